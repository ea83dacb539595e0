// ImmersionBar under the name WeldeLixDetailActivity imports: the same class as h_2, which hands on to com.gyf.immersionbar.ImmersionBar.
package e.f.a;

import android.app.Activity;

public class ImmersionBar extends h_2 {

    ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        super(bar);
    }

    /** with(activity) */
    public static ImmersionBar o(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }
}
