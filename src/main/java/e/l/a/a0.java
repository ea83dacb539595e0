// The web-page helper's WebViewClient settings: c = how links to other apps are opened (DISALLOW: never), applied in c0.
package e.l.a;

public class a0 {

    public enum c {
        DISALLOW
    }
}
