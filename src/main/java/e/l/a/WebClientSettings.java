// The web-page helper's WebViewClient settings: OpenOtherPageWays = how links to other apps are opened (DISALLOW: never), applied in WebCreator.
package e.l.a;

public class WebClientSettings {

    public enum OpenOtherPageWays {
        DISALLOW
    }
}
