/*
 * Requests an SMS code for phone, puts the returned string in message, then resets statusCode to
 * 0.
 */
package app.login.viewmodel

import com.melsaza.client.ui.login.viewmodel.LoginViewModel

class GetMsgCodeAction(
    private val viewModel: LoginViewModel,
    private val phone: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.message.value = viewModel.repository.value.getAppCustomerMsgCode(phone)
        viewModel.statusCode.value = 0
    }
}
