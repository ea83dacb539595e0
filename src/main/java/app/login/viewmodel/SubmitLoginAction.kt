/*
 * Submits the login through the repository and saves the returned user to UserInfoStore.
 */
package app.login.viewmodel

import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.ui.login.viewmodel.LoginViewModel

class SubmitLoginAction(
    private val viewModel: LoginViewModel,
    private val username: String, private val msgCode: String,
    private val province: String, private val city: String, private val area: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val userInfo = viewModel.repository.value.submitAppCustomerLogin(
            username, msgCode, province, city, area
        )
        // The user is stored first, so observers of userInfo already find it in the store.
        UserInfoStore.setUserInfo(userInfo)
        viewModel.userInfo.value = userInfo
    }
}
