/*
 * Sends a locally stored support message to the helpdesk server and keeps its database row in step
 * with progress. upload saves the row as uploading. It then either posts the message metadata
 * directly or, for a file not yet uploaded, sends the bytes first and then posts metadata
 * referencing the returned file id. On success the row is replaced by a copy carrying the server
 * id. On any error the row is saved with uploadError set.
 */
package ru.zalvevel.corpapp.feature.supportchat

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi
import ru.zalvevel.corpapp.core.network.api.helpdesk.UploadSupportMessageReq
import ru.zalvevel.slp.helper.encodeBase64ToString

class MessageUploader(
    private val context: Context,
    private val helpdeskApi: HelpdeskApi,
    private val messageDao: SupportMessageDao
) {
    fun upload(message: SupportMessage): Completable {
        return Completable.fromCallable {
            message.uploading = true
            message.uploadError = false
            messageDao.insertMessage(message)
        }.andThen(
            if (message.file == null || message.file!!.uploaded) {
                sendMessageMetadata(message)
            } else {
                uploadFileMessage(message)
            }
        ).doOnError {
            message.uploading = false
            message.uploadError = true
            messageDao.insertMessage(message)
        }
    }

    private fun uploadFileMessage(message: SupportMessage): Completable {
        return Single.fromCallable {
            val fileBytes = File(message.file!!.uri!!).readBytes()
            fileBytes
        }.flatMap { fileBytes ->
            helpdeskApi.uploadSupportFile(
                filename = message.file!!.name.toByteArray(charset = Charsets.UTF_8).encodeBase64ToString(),
                body = fileBytes.toRequestBody()
            ).map { resp ->
                val fileData = resp.toFileData()
                // The local copy is renamed to the server file id plus the last dot-separated part
                // of the server filename. For example, id "42" with "a.b.png" gives "42.png",
                // while "readme" gives "42.readme".
                val ext = fileData.name.split(".").lastOrNull() ?: ""
                val file = File(context.filesDir, "${fileData.id}.${ext}")
                File(message.file!!.uri!!).renameTo(file)
                fileData.uri = file.absolutePath
                // Saving uploaded=true before the metadata call lets a later retry skip resending
                // the bytes.
                fileData.uploaded = true
                message.file = fileData
                messageDao.insertMessage(message)
                message
            }
        }.flatMapCompletable(::sendMessageMetadata)
    }

    private fun sendMessageMetadata(message: SupportMessage): Completable {
        return helpdeskApi.uploadSupportMessage(
            request = UploadSupportMessageReq(
                message = message.message,
                fileId = message.file?.id
            )
        ).doOnSuccess { resp ->
            val sentMessage = message.copy(id = resp.id, uploading = false)
            // Passes the old local id together with the copy that carries the server id and
            // uploading=false.
            messageDao.replaceMessage(message.id, sentMessage)
        }.ignoreElement()
    }
}
