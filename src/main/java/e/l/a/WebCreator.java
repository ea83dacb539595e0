// The web-page helper's WebView creator: a plain android.webkit.WebView in the builder's parent, with a top progress line and the error view shown on a load error.
package e.l.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * AgentWeb.Ready.create calls create() at most once. webView stays null until then, so
 * UrlLoader.loadUrl needs create() to have run first.
 */
public class WebCreator {

    public WebView webView;

    private final AgentWeb.Builder builder;
    private View errorView;
    /**
     * This is true from a main-frame load error until the next page starts. It stops
     * onPageFinished from hiding the error view after a failed load.
     */
    private boolean failed;

    WebCreator(AgentWeb.Builder builder) {
        this.builder = builder;
    }

    void create() {
        Activity activity = builder.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        // The WebView fills a FrameLayout, so the indicator and the error view can lie on top of
        // it.
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // A caller's own chrome client is kept. The indicator is only wired to the default
        // IndicatorChromeClient, so with a custom client the line stays at zero width.
        WebChromeClient chromeClient = builder.chromeClient != null ? builder.chromeClient : new IndicatorChromeClient();
        if (builder.indicatorShown) {
            View indicator = new View(activity);
            indicator.setBackgroundColor(builder.indicatorColor);
            // Pivot 0 makes the line grow from its left edge as scaleX rises. A scale of 0 keeps
            // it invisible until progress arrives.
            indicator.setPivotX(0);
            indicator.setScaleX(0);
            // dp is converted to px with rounding: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75,
            // which becomes 8 px.
            int height = (int) (builder.indicatorHeight * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (chromeClient instanceof IndicatorChromeClient) {
                ((IndicatorChromeClient) chromeClient).indicator = indicator;
            }
        }
        webView.setWebChromeClient(chromeClient);

        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            // If there is no reload id, or the id is not found, the whole error view takes the
            // tap.
            View reload = builder.reloadId != 0 ? errorView.findViewById(builder.reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels the load. With any setting other than DISALLOW, every URL,
            // including non-http schemes, is left to the WebView.
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) stays in this WebView; with DISALLOW, links to other apps are not opened.
                return builder.openOtherPageWays == WebClientSettings.OpenOtherPageWays.DISALLOW && !url.startsWith("http:") && !url.startsWith("https:");
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Each new load clears the failure mark, so a reload that succeeds lets
                // onPageFinished hide the error view.
                failed = false;
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Called for the main frame only.
                failed = true;
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The failed flag keeps a load that errored from hiding its error view here.
                if (!failed && errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        // builder.parent must be set before create() runs.
        builder.parent.addView(frame, builder.layoutParams);
    }
}
