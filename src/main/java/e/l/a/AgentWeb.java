// A web-page helper (AgentWeb-like, not served): its Builder and its Ready step; the page is a plain android.webkit.WebView made by WebCreator and loaded by UrlLoader.
package e.l.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

public class AgentWeb {

    public final WebCreator webCreator;
    public final UrlLoader urlLoader;

    public AgentWeb(Builder builder, Object unused) {
        webCreator = new WebCreator(builder);
        urlLoader = new UrlLoader(webCreator);
    }

    /** Builder, filled field by field by the caller. */
    public static class Builder {
        final Activity activity;
        public ViewGroup parent;
        /** layout params in the parent */
        public ViewGroup.LayoutParams layoutParams;
        public WebChromeClient chromeClient;
        public int indicatorColor;
        /** indicator height, dp */
        public int indicatorHeight;
        public SecurityType securityType;
        /** how links to other apps are opened */
        public WebClientSettings.OpenOtherPageWays openOtherPageWays;
        public boolean indicatorShown;
        public int errorLayout;
        /** reload view id inside the error layout */
        public int reloadId;
        /** 0: built for an activity, 1: for a fragment */
        public int builtFor;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    /** Security type. STRICT_CHECK matters only for JavaScript interfaces, and none are added. */
    public enum SecurityType {
        STRICT_CHECK
    }

    /** The ready step: create() makes the page views once. */
    public static class Ready {
        public final AgentWeb web;
        private boolean ready;

        public Ready(AgentWeb web) {
            this.web = web;
        }

        public Ready create() {
            if (!ready) {
                web.webCreator.create();
                ready = true;
            }
            return this;
        }
    }
}
