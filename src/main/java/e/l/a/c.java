// A web-page helper (AgentWeb-like, not served): builder b, ready step c_2; the page is a plain android.webkit.WebView made by c0 and loaded by t0.
package e.l.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

public class c {

    public static final String u = "AgentWeb";

    /** WebCreator */
    public final c0 c_3;
    /** UrlLoader */
    public final t0 o;

    public c(b builder, Object unused) {
        c_3 = new c0(builder);
        o = new t0(c_3);
    }

    /** Builder, filled field by field by the caller. */
    public static class b {
        final Activity activity;
        /** parent */
        public ViewGroup b;
        /** layout params in the parent */
        public ViewGroup.LayoutParams c_3;
        public WebChromeClient d_3;
        /** indicator colour */
        public int e_4;
        /** indicator height, dp */
        public int f;
        /** security type */
        public d g;
        /** open-other-page way */
        public a0.c i;
        /** indicator shown */
        public boolean j;
        /** error layout */
        public int k;
        /** reload view id inside the error layout */
        public int l;
        /** 0: built for an activity, 1: for a fragment */
        public int m;

        public b(Activity activity) {
            this.activity = activity;
        }
    }

    /** Security type. STRICT_CHECK matters only for JavaScript interfaces, and none are added. */
    public enum d {
        STRICT_CHECK
    }

    /** The ready step: a() makes the page views once. */
    public static class c_2 {
        public final c a_4;
        private boolean ready;

        public c_2(c web) {
            a_4 = web;
        }

        public c_2 a() {
            if (!ready) {
                a_4.c_3.create();
                ready = true;
            }
            return this;
        }
    }
}
