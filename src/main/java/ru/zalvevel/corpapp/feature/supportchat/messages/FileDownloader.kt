/*
 * Downloads a support message's attached file into the app's files directory and tracks progress
 * on the message itself. The message is re-inserted through the dao at each stage: first with
 * downloading set, then with the local path on success or with downloadError on failure. Anything
 * reading stored messages therefore sees each state change.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import android.content.Context
import io.reactivex.Completable
import java.io.File
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi

class FileDownloader(
    private val context: Context,
    private val helpdeskApi: HelpdeskApi,
    private val messageDao: SupportMessageDao
) {

    fun download(message: SupportMessage): Completable {
        return Completable.fromCallable {
            message.file!!.downloading = true
            message.file!!.downloadError = false
            messageDao.insertMessage(message)
        }.andThen(
            helpdeskApi.downloadSupportFile(message.file!!.id)
        )
            .doOnSuccess {
                val fileid = message.file!!.id
                // The extension is the text after the last dot, so "a.tar.gz" is stored as
                // "<id>.gz".
                val ext = message.file!!.name.split(".").takeIf { it.isNotEmpty() }?.lastOrNull() ?: ""
                val destFile = File(context.filesDir, "$fileid.$ext")
                destFile.writeBytes(it.bytes())
                message.file!!.uri = destFile.absolutePath
                message.file!!.downloading = false
                messageDao.insertMessage(message)
            }
            .doOnError {
                // The flags are saved, and the error still reaches the subscriber.
                message.file!!.downloadError = true
                message.file!!.downloading = false
                messageDao.insertMessage(message)
            }
            .ignoreElement()
    }
}
