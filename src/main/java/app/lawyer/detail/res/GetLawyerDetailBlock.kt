/*
 * Loads the detail for an id from detailRepository and posts it to detail.
 */
package app.lawyer.detail.res

import com.melsaza.client.ui.lawyerdetail.viewmodel.LawyerDetailViewModel

suspend fun LawyerDetailViewModel.getLawyerDetailBlock(id: Int) {
    detail.postValue(detailRepository.getLawyerDetail(id))
}
