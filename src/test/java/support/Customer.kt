package support

import app.base.ui.BaseRepository
import app.network.ApiProvider
import com.melsaza.basecomponent.store.ClientUserInfo
import com.melsaza.basecomponent.store.UserInfoStore

/** Signs the customer with this phone in through the backend (a new phone makes a new customer) and stores them. */
fun signInCustomer(phone: String): ClientUserInfo {
    val repository = BaseRepository()
    val user = backend {
        val code = ApiProvider.api.getMsgCode(repository.getRequestBody("""{"Phone":"$phone"}""")).apiData()
        ApiProvider.api.submitLogin(repository.getRequestBody(
            """{"UserName":"$phone","code":"$code","province":"江苏省","city":"南通市","area":"崇川区"}""")).apiData()
    }
    UserInfoStore.setUserInfo(user)
    return user
}
