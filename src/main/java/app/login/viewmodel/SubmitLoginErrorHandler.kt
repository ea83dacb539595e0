/*
 * ApiException code 2 nulls userInfo and returns early, skipping the statusCode reset. Other
 * ApiExceptions post their message to account. Every other case resets statusCode to 0.
 */
package app.login.viewmodel

import com.melsaza.client.ui.login.viewmodel.LoginViewModel
import com.melsaza.http.api.ApiException

class SubmitLoginErrorHandler(private val viewModel: LoginViewModel) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        if (e is ApiException) {
            if (e.code == 2) {
                viewModel.userInfo.value = null
                return
            } else {
                viewModel.account.postValue(e.message)
            }
        }
        viewModel.statusCode.value = 0
    }
}
