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

public class c0 {

    public WebView l;

    private final c.b builder;
    private View errorView;
    private boolean failed;

    c0(c.b builder) {
        this.builder = builder;
    }

    void create() {
        Activity activity = builder.activity;
        FrameLayout frame = new FrameLayout(activity);
        l = new WebView(activity);
        frame.addView(l, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = l.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        WebChromeClient chromeClient = builder.d_3 != null ? builder.d_3 : new v0();
        if (builder.j) {
            View indicator = new View(activity);
            indicator.setBackgroundColor(builder.e_4);
            indicator.setPivotX(0);
            indicator.setScaleX(0);
            int height = (int) (builder.f * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (chromeClient instanceof v0) {
                ((v0) chromeClient).indicator = indicator;
            }
        }
        l.setWebChromeClient(chromeClient);

        if (builder.k != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.k, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = builder.l != 0 ? errorView.findViewById(builder.l) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                l.reload();
            });
        }
        l.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) stays in this WebView; with DISALLOW, links to other apps are not opened.
                return builder.i == a0.c.DISALLOW && !url.startsWith("http:") && !url.startsWith("https:");
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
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
                if (!failed && errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        builder.b.addView(frame, builder.c_3);
    }
}
