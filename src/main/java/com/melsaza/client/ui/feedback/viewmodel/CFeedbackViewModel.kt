/*
 * Holds the feedback text and a success flag as live data. The repository is wrapped in a Lazy, so
 * callers read feedbackRepo.value to create it.
 */
package com.melsaza.client.ui.feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import app.feedback.submit.FeedbackRepository
import com.melsaza.basecomponent.base.BaseViewModel

class CFeedbackViewModel : BaseViewModel() {
    val feedbackRepo = lazy { FeedbackRepository() }
    val content = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()
}
