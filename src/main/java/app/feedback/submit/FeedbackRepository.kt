/*
 * Wraps the feedback text in a JSON object under the "data" key and posts it through the
 * submitFeedback API call.
 */
package app.feedback.submit

import app.network.ApiProvider
import app.repository.base.BasePlatRepository

class FeedbackRepository : BasePlatRepository() {
    suspend fun submitFeedback(data: String):Any? = mGson.toJson(mapOf("data" to data)).let { getRequestBody(it) }.let { ApiProvider.api.submitFeedback(it).apiData() }

}
