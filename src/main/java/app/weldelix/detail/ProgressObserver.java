/*
 * Mirrors the observed loading flag on the page's button bar and keeps the bar visible.
 */
package app.weldelix.detail;

import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {

    public final WeldeLixDetailPage page;

    @Override
    public final void onChanged(Object obj) {
        Boolean loading = (Boolean) obj;
        page.buttonBar.setLoading(loading);
        // The bar is shown on every update, whether the value is true or false, so it never hides
        // in response to loading.
        page.buttonBar.show();
    }

    public ProgressObserver(WeldeLixDetailPage weldeLixDetailPage) {
        this.page = weldeLixDetailPage;
    }
}
