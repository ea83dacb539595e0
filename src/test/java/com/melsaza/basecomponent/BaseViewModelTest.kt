/*
 * Checks BaseViewModel's launch error handling and BaseListViewModel's paging. launch turns each
 * failure kind into a toast and sends cancellation only to its cancel callback. The paging test
 * feeds getListData loaders that record the page number they were asked for, so the recorded
 * sequence shows how mPage advances, repeats after a failure and resets on refresh. The list test
 * idles the Robolectric main looper after each call before reading the LiveData values.
 */
package com.melsaza.basecomponent

import android.os.Looper
import app.load.state.LoadState
import com.google.gson.JsonSyntaxException
import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.http.api.ApiException
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resets the toast record, launches a block that throws, and returns the latest toast text, or
     * null if none was shown. The toast is read right after launch with no idling, so the failure
     * must be handled before launch returns.
     */
    private fun toastAfter(failure: Exception): String? {
        ShadowToast.reset()
        BaseViewModel().launch { throw failure }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun errorsAreToastedByKind() {
        // An ApiException shows its own message as the toast.
        assertEquals("余额不足", toastAfter(ApiException(0, "余额不足")))
        val networkFailed = app.getString(R.string.network_request_failed)
        // A refused connection and an HTTP 500 response both map to the same network-failure text.
        assertEquals(networkFailed, toastAfter(ConnectException("refused")))
        assertEquals(networkFailed, toastAfter(HttpException(Response.error<Any>(500, "".toResponseBody()))))
        assertEquals(app.getString(R.string.api_data_parse_error), toastAfter(JsonSyntaxException("bad")))
        assertEquals("boom", toastAfter(IllegalStateException("boom")))
        // An exception without a message produces no toast at all.
        assertNull(toastAfter(IllegalStateException()))
    }

    @Test
    fun cancellationGoesOnlyToCancel() {
        ShadowToast.reset()
        var cancelled = false
        var failed = false
        // The error callback must stay untouched, because cancellation is not treated as a failure
        // and shows no toast.
        BaseViewModel().launch(error = { failed = true }, cancel = { cancelled = true }) {
            throw CancellationException("left")
        }
        assertTrue(cancelled)
        assertFalse(failed)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listPagesRefreshAndLoadMore() {
        val model = object : BaseListViewModel<String>() {}
        val asked = mutableListOf<Int>()
        // Each loader appends mPage at the moment it runs, so asked records the page number of
        // every request in order.
        fun page(vararg items: String): suspend () -> MutableList<String> = {
            asked += model.mPage
            items.toMutableList()
        }
        val failing: suspend () -> MutableList<String> = { asked += model.mPage; throw ConnectException() }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        // A refresh (false) replaces the list and sets both the refresh and reload flags to false.
        model.getListData(false, page("a", "b")); idle()
        assertEquals(listOf("a", "b"), model.listData.value)
        assertEquals(false, model.refreshStatus.value)
        assertEquals(false, model.reloadStatus.value)

        // Loading more appends the new page and marks the load COMPLETED.
        model.getListData(true, page("c")); idle()
        assertEquals(listOf("a", "b", "c"), model.listData.value)
        assertEquals(LoadState.COMPLETED, model.loadMoreStatus.value)

        // A failed load-more reports ERROR. The empty page that follows reports END and leaves the
        // list as it was.
        model.getListData(true, failing); idle()
        assertEquals(LoadState.ERROR, model.loadMoreStatus.value)
        model.getListData(true, page()); idle()
        assertEquals(LoadState.END, model.loadMoreStatus.value)
        assertEquals(listOf("a", "b", "c"), model.listData.value)

        model.getListData(false, failing); idle()
        // A failed refresh sets reloadStatus to true, while refreshStatus returns to false.
        assertEquals(true, model.reloadStatus.value)
        assertEquals(false, model.refreshStatus.value)
        // a failed page is asked for again; a refresh starts from the first page
        assertEquals(listOf(1, 2, 3, 3, 1), asked)
    }
}
