/*
 * A suspend function object that, when invoked, sends the stored feedback text through the view
 * model's feedback repository.
 */
package app.feedback.submit

import com.melsaza.client.ui.feedback.viewmodel.CFeedbackViewModel

internal class FeedbackSubmitCoroutine(
    private val model: CFeedbackViewModel,
    private val data: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.feedbackRepo.value.submitFeedback(data)
    }

}
