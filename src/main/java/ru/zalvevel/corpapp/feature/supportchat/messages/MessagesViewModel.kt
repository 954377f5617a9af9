/*
 * Drives the support-chat screen. It exposes read-only LiveData for chat items, issue state, send
 * and update errors and a navigation event. Each RxJava chain runs its work on ioScheduler, and
 * results that touch LiveData are delivered on uiScheduler. Construction starts the sequence:
 * stored messages are deleted, the item and issue-state streams are observed, and then checkIssue
 * runs and, on success, calls refreshMessages. Loading turns true when the issue check subscribes,
 * and false when that check fails or the refresh ends. Every subscription is added to the base
 * class's disposables.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.supportchat.MessageCreator
import ru.zalvevel.corpapp.feature.supportchat.MessageUploader
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val issueChecker: IssueChecker,
    private val chatItemsSource: ChatItemsSource,
    private val messagesUpdater: MessagesUpdater,
    private val fileDownloader: FileDownloader,
    private val messageUploader: MessageUploader,
    private val messageCreator: MessageCreator,
    private val messagesDao: SupportMessageDao,
    private val chatStorage: SupportChatStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    private val issueLoading: MutableLiveData<Boolean?> = MutableLiveData()
    fun getIssueLoading(): LiveData<Boolean?> = issueLoading
    private val messages: MutableLiveData<List<ChatItem>?> = MutableLiveData()
    fun getMessages(): LiveData<List<ChatItem>?> = messages
    private val sendError: MutableLiveData<Boolean?> = MutableLiveData()
    fun getSendError(): LiveData<Boolean?> = sendError
    private val updateError: MutableLiveData<Boolean?> = MutableLiveData()
    fun getUpdateError(): LiveData<Boolean?> = updateError
    private val navigateEvent: MutableLiveData<EmptyEvent?> = MutableLiveData()
    fun getNavigateEvent(): LiveData<EmptyEvent?> = navigateEvent


    init {
        // Deletion runs asynchronously on ioScheduler, so it may still be running when the
        // observers below get their first items.
        clearOutdatedMessages()
        observeMessages()
        observeLoading()
        checkIssue()
    }

    /**
     * Deletes every stored message; a failure is only logged.
     */
    private fun clearOutdatedMessages() {
        messagesDao.deleteAllMessages()
            .subscribeOn(ioScheduler)
            .subscribe(
                { },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }


    /**
     * issueLoading follows the issue state from storage, not network progress. The base's loading
     * carries the progress.
     */
    private fun observeLoading() {
        chatStorage.observeIssue().observeOn(uiScheduler)
            .subscribe({ issueLoading.value = it }, { Timber.d(it) }).also { addDisposable(it) }
    }

    private fun observeMessages() {
        chatItemsSource.observeItems().subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { messages.value = it },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }

    private fun refreshMessages() {
        messagesUpdater.fetchMessages()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doFinally { mutableLoading.value = false }
            .doOnError { updateError.value = true }
            .subscribe(
                {
                    // Navigates only when the stored issue state has arrived and is false; null
                    // (nothing emitted yet) or true keeps the screen in place.
                    if (issueLoading.value == false) navigateEvent.value = EmptyEvent()
                },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }

    private fun checkIssue() {
        issueChecker.checkIssues()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doOnError {
                sendError.value = true
                mutableLoading.value = false
            }
            .subscribe(
                { refreshMessages() },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }





    private fun uploadMessage(message: SupportMessage) {
        // Both the message and its file are copied, because a data-class copy is shallow; the
        // uploader then works on instances separate from the caller's.
        messageUploader.upload(message.copy(file = message.file?.copy()))
            .subscribeOn(ioScheduler)
            .subscribe(
                { },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }


    fun sendTextMessage(message: String) {
        messageCreator.createTextMessage(message)
            .subscribeOn(ioScheduler)
            .subscribe({ uploadMessage(it) }, { Timber.d(it) })
            .also {
                addDisposable(it)
            }
    }

    fun attachFile(uri: String, filename: String) {
        messageCreator.createFileMessage(uri, filename)
            .subscribeOn(ioScheduler)
            .subscribe({ uploadMessage(it) }, { Timber.d(it) })
            .also { addDisposable(it) }
    }


    fun downloadFile(message: SupportMessage) {
        // The same copying as in uploadMessage keeps the caller's message and file apart from the
        // instances the downloader gets.
        fileDownloader.download(message.copy(file = message.file?.copy()))
            .subscribeOn(ioScheduler)
            .subscribe(
                { },
                { Timber.d(it) }
            ).also { addDisposable(it) }
    }

    fun resendMessage(message: SupportMessage) {
        uploadMessage(message)
    }

    fun retryRefresh() {
        updateError.value = false
        // Re-runs only the fetch, not the issue check; refreshMessages clears loading again in
        // doFinally.
        mutableLoading.value = true
        refreshMessages()
    }

    fun resetSendError() {
        sendError.value = false
        // Re-runs the whole chain: the issue check, then the refresh if the check succeeds.
        checkIssue()
    }

    fun emitEmptyEvent() {
        // Posts a new EmptyEvent instance on each call, whatever the issue state.
        navigateEvent.value = EmptyEvent()
    }
}
