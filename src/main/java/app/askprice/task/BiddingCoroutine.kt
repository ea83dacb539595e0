package app.askprice.task

import com.melsaza.client.bean.api.APIAddZenqiuryBean
import com.melsaza.client.ui.askprice.viewmodel.AskPriceModel

// Creates the inquiry, then loads the customer-service contact for it
fun AskPriceModel.bidding(request: APIAddZenqiuryBean) {
    launch {
        // The await runs the calls in order, because addZenquiryKeFu needs the id from
        // addZenquiry.
        val enquiry = async { repository.addZenquiry(request) }.await()
        addZenquiryResult.value = repository.addZenquiryKeFu(enquiry.id)
    }
}
