package g.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx's BackStackRecord (a transaction of one FragmentManager) under its obfuscated name;
 * hands on to FragmentManager.beginTransaction().
 */
public class BackStackRecord extends FragmentTransaction {
    private final androidx.fragment.app.FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    @Override
    public FragmentTransaction b(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    @Override
    public int d() {
        return transaction.commit();
    }
}
