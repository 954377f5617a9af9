/*
 * Sends feedback text through FeedbackSender off the main thread and reports the outcome as
 * LiveData on the UI scheduler. submit records the message before sending, so retryConnection can
 * resend it. A loading flag brackets each request. Success posts a sent event, and failure goes to
 * handleApiError.
 */
package ru.zalvevel.corpapp.feature.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val feedbackSender: FeedbackSender,
    @IoScheduler private val ioScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Only submit sets this, and retryConnection dereferences it with !!, so a retry before any
     * submit throws.
     */
    private var lastMessage: String? = null
    private val sendEnabled = MutableLiveData<Boolean>()
    private val sentEvent = MutableLiveData<EmptyEvent>()

    private fun sendFeedback(text: String) {
        val disposable = feedbackSender.sendFeedback(text)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.postValue(true)
            }
            .doFinally {
                // doFinally clears loading after both success and error.
                mutableLoading.postValue(false)
            }
            .doOnError {
                handleApiError(it, false)
            }
            .subscribe(
                { sentEvent.postValue(EmptyEvent()) },
                { Timber.d(it) }
            )
        addDisposable(disposable)
    }

    override fun postNetworkError(throwable: Throwable) {
        // Network failures show the retry dialog, which leads to retryConnection.
        dialogLiveData.postValue(true)
    }

    override fun retryConnection() {
        super.retryConnection()
        sendFeedback(lastMessage!!)
    }

    fun getSentEvent(): LiveData<EmptyEvent> = sentEvent
    fun getSendEnabled(): LiveData<Boolean> = sendEnabled

    fun emitSentEvent() {
        sentEvent.postValue(EmptyEvent())
    }

    fun updateSendEnabled(message: String) {
        val enabled = message.isNotEmpty()
        // Only changes are posted. The initial null always posts, then "a" followed by "ab" posts
        // true once.
        if (enabled != sendEnabled.value) sendEnabled.postValue(enabled)
    }

    fun submit(message: String) {
        lastMessage = message
        sendFeedback(message)
    }
}
