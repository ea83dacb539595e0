package g.k.a;

import androidx.fragment.app.Fragment;

/**
 * androidx.fragment.app.FragmentTransaction under its obfuscated members
 * (WeldeLixDetailActivity): b = replace, d = commit.
 */
public abstract class FragmentTransaction {

    public abstract FragmentTransaction b(int containerViewId, Fragment fragment);

    public abstract int d();
}
