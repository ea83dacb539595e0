/*
 * Handles any exception from the SMS-code request by clearing message to an empty string and
 * resetting statusCode to 0.
 */
package app.login.viewmodel

import com.melsaza.client.ui.login.viewmodel.LoginViewModel

class GetMsgCodeErrorHandler(private val viewModel: LoginViewModel) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        viewModel.message.value = ""
        viewModel.statusCode.value = 0
    }
}
