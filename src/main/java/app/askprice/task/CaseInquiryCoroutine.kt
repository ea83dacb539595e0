/*
 * Fetches the case inquiry result for a request in a coroutine and publishes it through
 * caseInquiryResult.
 */
package app.askprice.task

import com.melsaza.basecomponent.bean.APICaseInquiryResult
import com.melsaza.client.ui.askprice.viewmodel.AskPriceModel

fun AskPriceModel.getCaseInquiryResult(request: APICaseInquiryResult){
    launch {
        caseInquiryResult.value = repository.getCaseInquiryResult(request)
    }
}
