package app.lawsuit.viewmodel.tasks

import app.home.data.HomeRepository
import com.melsaza.client.ui.lawsuit.viewmodel.LawsuitViewModel

suspend fun LawsuitViewModel.createConversationBlock(
    lawyerId_HX: String, clientId: String, client_HX: String?,
    clientName: String?, consultWay: Int, lawyerid: String, type: Int
) {
    // The repository is cast to HomeRepository; any other repository type throws
    // ClassCastException here.
    resultData.postValue(
        (repository.value as HomeRepository).createConversation(
            lawyerId_HX, clientId, client_HX, clientName, consultWay, lawyerid, type
        )
    )
}
