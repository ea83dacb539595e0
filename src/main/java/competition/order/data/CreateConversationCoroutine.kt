/*
 * Runs consult creation as a suspend function object. invoke takes the model's repository, passes
 * the stored constructor fields to createConversation, and posts the returned JsonObject to
 * model.offerState, so the caller gets the result by observing the model rather than as a return
 * value.
 */
package competition.order.data

import com.melsaza.client.ui.competition.viewmodel.CompetitionOrderLawyerOfferModel

class CreateConversationCoroutine(
    private val model: CompetitionOrderLawyerOfferModel,
    //律师的环信
    private val lawyerIdHX: String,
    //客户的id
    private val clientId: String,
    //客户的环信
    private val clientHX: String?,
    //客户的名字
    private val clientName: String?,
    private val consultWay: Int,
    //律师的id
    private val lawyerId: String,
    //会话类型
    private val type: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository: CompetitionOrderRepository = model.repository.value
        model.offerState.postValue(
            repository.createConversation(
                lawyerIdHX, clientId, clientHX, clientName, consultWay, lawyerId, type
            )
        )
    }
}
