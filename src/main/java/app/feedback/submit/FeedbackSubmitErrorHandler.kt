/*
 * Handles a failed feedback submission: an ApiException with code 1 sets the view model's success
 * to true, and every exception's message is posted to content.
 */
package app.feedback.submit

import com.melsaza.client.ui.feedback.viewmodel.CFeedbackViewModel
import com.melsaza.http.api.ApiException

internal class FeedbackSubmitErrorHandler(
    private val model: CFeedbackViewModel
) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        if (e is ApiException && e.code == 1) {
            model.success.postValue(true)
        }
        model.content.postValue(e.message)
    }

}
