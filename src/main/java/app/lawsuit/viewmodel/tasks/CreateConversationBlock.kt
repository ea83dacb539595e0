/*
 * Asks the repository to create a conversation, passing all seven arguments through unchanged,
 * then posts whatever it returns to resultData.
 */
package app.lawsuit.viewmodel.tasks

import com.melsaza.client.ui.lawsuit.viewmodel.LawsuitViewModel

suspend fun LawsuitViewModel.createConversationBlock(
    lawyerId_HX: String, clientId: String, client_HX: String?,
    clientName: String?, consultWay: Int, lawyerid: String, type: Int
) {
    resultData.postValue(
        repository.value.createConversation(
            lawyerId_HX, clientId, client_HX, clientName, consultWay, lawyerid, type
        )
    )
}
