/*
 * Runs ViewModel work in viewModelScope and turns failures into toasts and callbacks. launch wraps
 * a suspend block: a cancellation goes only to the cancel callback, while any other Exception
 * first gets a toast chosen by its type in onError and then reaches the error callback. async
 * returns a Deferred tied to the same scope, and cancelJob stops a Job that is still running.
 */
package com.melsaza.basecomponent.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsaza.basecomponent.R
import com.melsaza.http.api.ApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.AppGlobals
import com.google.gson.JsonParseException as ParseException
import retrofit2.HttpException
import app.ui.switchmap.ToastUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    /**
     * 异常处理
     */
    private fun onError(e: Exception, showErrorToast: Boolean) {
        if (e is ApiException) {
            if (e.code == -1) {
                if (showErrorToast) {
                    val message = e.message
                    ToastUtils.showToast(
                        AppGlobals.instance,
                        message
                    )
                }
            } else {
                if (showErrorToast) {
                    ToastUtils.showToast(AppGlobals.instance, e.message)
                }
            }
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is HttpException) {
            if (showErrorToast) {
                ToastUtils.showToast(
                    AppGlobals.instance,
                    R.string.network_request_failed
                )
            }
        } else if (e is ParseException) {
            if (showErrorToast) {
                ToastUtils.showToast(
                    AppGlobals.instance,
                    R.string.api_data_parse_error
                )
            }
        } else {
            if (showErrorToast) {
                val application = AppGlobals.instance
                val message = e.message ?: return
                ToastUtils.showToast(application, message)
            }
        }
    }


    /**
     * 异步请求
     */
    fun <T : Any> async(block: suspend () -> T) = viewModelScope.async { block() }

    /**
     * 取消异步请求
     */
    fun cancelJob(job: Job?) {
        // Cancels only a non-null job that is still running; a null or finished job is left alone.
        if (null != job && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * 协程启动
     *
     * @param error 异常回调
     * @param cancel 取消请求
     * @param showErrorToast 是否要土司错误信息
     * @param block 请求执行体
     */
    fun launch(
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null,
        showErrorToast: Boolean = true,
        block: suspend () -> Unit
    ) = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is checked first, so clearing the ViewModel, which cancels
            // viewModelScope, raises no toast and no error callback.
            if (e is CancellationException) {
                cancel?.invoke(e)
            } else {
                onError(e, showErrorToast)
                error?.invoke(e)
            }
        }
    }


    /**
     * Observable flag for an invalid login state; nothing in this class sets it.
     */
    val loginStatusInvalid = MutableLiveData<Boolean>()

}
