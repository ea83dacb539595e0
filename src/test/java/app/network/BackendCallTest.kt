/*
 * Calls the backend through BasePlatRepository inside BaseViewModel.launch and checks both the
 * data path and the error path. The first test chains two calls in one coroutine and uses a
 * province code from the first answer in the second call. The second test checks that a refused
 * envelope and an HTTP failure each end in their own toast, and that the error callback receives
 * an ApiException.
 */
package app.network

import app.network.api.ApiService
import app.repository.base.BasePlatRepository
import com.melsaza.basecomponent.R
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.http.api.ApiException
import com.melsaza.http.api.Host
import com.melsaza.http.api.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class BackendCallTest {

    /**
     * Plain instances of the view model and the repository; launch returns a Job that the tests
     * wait on.
     */
    private val vm = BaseViewModel()
    private val repository = BasePlatRepository()

    @Test
    fun areasThenTheCitiesOfOneComeBackAsBeans() {
        var provinces: List<AreaBean>? = null
        var cities: List<AreaBean>? = null
        val job = vm.launch {
            provinces = repository.getArea()
            // The province code found in the first answer feeds the second call, so the order
            // inside the block matters.
            cities = repository.getParentArea(provinces!!.first { it.name == "江苏省" }.code)
        }
        idleUntil { job.isCompleted }
        // Top-level areas must carry parent code "0" and level 1, and their cities must carry
        // level 2.
        assertTrue(provinces!!.all { it.parentcode == "0" && it.level == 1 })
        assertTrue(cities!!.map { it.name }.containsAll(listOf("南京市", "苏州市")))
        assertTrue(cities!!.all { it.level == 2 })
    }

    @Test
    fun aRefusedOrUnknownCallReachesTheErrorBranchAndItsToast() {
        var error: Exception? = null
        // Resetting the toasts makes the latest toast come from this test.
        ShadowToast.reset()
        // an envelope with success != 1: a parent code is required
        val refused = vm.launch(error = { error = it }) { repository.getParentArea("") }
        idleUntil { refused.isCompleted }
        assertEquals("缺少parentCode", ShadowToast.getTextOfLatestToast())

        // a path the backend does not have: HTTP 404, the network-failure toast
        val unknown = vm.launch {
            // A Retrofit client is built directly for a host and a path the backend lacks,
            // bypassing the repository.
            RetrofitClient.getRetrofit(Host.url("http://update.example:2263/nowhere/")).create(ApiService::class.java).checkUpdate("10")
        }
        idleUntil { unknown.isCompleted }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_request_failed), ShadowToast.getTextOfLatestToast())
        // Only the refused call passes an error callback, so this checks the type of that call's
        // exception.
        assertTrue(error is ApiException)
    }
}
