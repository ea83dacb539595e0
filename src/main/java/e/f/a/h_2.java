// ImmersionBar under its obfuscated name: hands on to com.gyf.immersionbar.ImmersionBar (served).
package e.f.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class h_2 {

    /** The bar params; callers write the status bar colour into l.a, applied by e(). */
    public final BarParams l = new BarParams();

    private final com.gyf.immersionbar.ImmersionBar bar;

    h_2(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
        l.a = bar.getBarParams().statusBarColor;
    }

    /** with(activity) */
    public static h_2 o(Activity activity) {
        return new h_2(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /** with(fragment) */
    public static h_2 p(Fragment fragment) {
        return new h_2(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    /** statusBarColor(colour resource) */
    public h_2 j(int colorRes) {
        bar.statusBarColor(colorRes);
        l.a = bar.getBarParams().statusBarColor;
        return this;
    }

    /** statusBarDarkFont(dark, alpha) */
    public h_2 k(boolean darkFont, float statusAlpha) {
        bar.statusBarDarkFont(darkFont, statusAlpha);
        return this;
    }

    /** titleBar(view id) */
    public h_2 l(int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    /** init() */
    public void e() {
        bar.getBarParams().statusBarColor = l.a;
        bar.init();
    }

    public static class BarParams {
        /** statusBarColor */
        public int a;
    }
}
