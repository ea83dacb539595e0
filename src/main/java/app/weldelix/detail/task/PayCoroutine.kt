/*
 * Runs the repository payment for amount and desc and posts the result to payLiveData, which works
 * from any thread.
 */
package app.weldelix.detail.task

import com.melsaza.client.ui.weldelix.viewmodel.SGDetailViewModel
import java.math.BigDecimal

suspend fun payCoroutine(
    viewModel: SGDetailViewModel,
    amount: BigDecimal,
    desc: String
) {
    viewModel.payLiveData.postValue(viewModel.repository.goPay(amount, desc))
}
