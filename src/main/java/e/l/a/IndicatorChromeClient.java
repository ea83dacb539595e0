// The web-page helper's WebChromeClient: a plain android.webkit.WebChromeClient that also moves the page-load indicator.
package e.l.a;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class IndicatorChromeClient extends WebChromeClient {

    View indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.setScaleX(newProgress / 100f);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
