/*
 * Sends a new support issue as chat messages: the description goes out first as a text message,
 * then each attached file as its own file message. Each message is built by the message creator
 * and sent by the uploader, and the shared chat storage marks an issue as open once every upload
 * has completed.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue

import io.reactivex.Completable
import io.reactivex.Observable
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.feature.supportchat.MessageCreator
import ru.zalvevel.corpapp.feature.supportchat.MessageUploader

class IssueCreator(
    private val messageCreator: MessageCreator,
    private val messageUploader: MessageUploader,
    private val chatStorage: SupportChatStorage
) {

    fun createIssue(description: String, files: List<FileData>): Completable {
        return messageCreator.createTextMessage(description)
            .flatMapCompletable {
                messageUploader.upload(it)
            }
            .andThen(
                Observable.fromIterable(files).flatMapSingle {
                    // This throws on a null uri; the view model keeps only entries with a uri
                    // before calling here. Results arrive in completion order, so file uploads
                    // need not finish in list order.
                    messageCreator.createFileMessage(it.uri!!, it.name)
                }
            )
            .flatMapCompletable { messageUploader.upload(it) }
            .doOnComplete {
                // Any failed creation or upload ends the chain with an error, so this flag is set
                // only after full success.
                chatStorage.setIssue(true)
            }
    }
}
