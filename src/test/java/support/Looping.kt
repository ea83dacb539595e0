package support

import android.os.Looper
import com.melsaza.basecomponent.base.BaseViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (work on other threads, such as HTTP calls, included). */
fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Runs a backend call through the app's HTTP client and returns its result. */
fun <T> backend(call: suspend () -> T): T {
    var result: Result<T>? = null
    val job = BaseViewModel().launch(error = { result = Result.failure(it) }) { result = Result.success(call()) }
    idleUntil { job.isCompleted }
    return result!!.getOrThrow()
}
