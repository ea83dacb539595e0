/*
 * Asks the view model's repository to create a conversation from the lawyer and client details it
 * was given, then posts the repository's result to resultLiveData for observers.
 */
package app.filtersearch.task

import com.melsaza.client.ui.filtersearch.viewmodel.FilterSearchViewModel

class CreateConversationCoroutine(
    private val model: FilterSearchViewModel,
    private val lawyerId_HX: String,
    private val clientId: String,
    private val client_HX: String?,
    private val clientName: String?,
    private val consultWay: Int,
    private val lawyerid: String,
    private val type: Int
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // postValue hands the result to observers on the main thread, so this may run on any
        // thread.
        model.resultLiveData.postValue(
            model.repository.createConversation(
                lawyerId_HX,
                clientId,
                client_HX,
                clientName,
                consultWay,
                lawyerid,
                type
            )
        )
    }
}
