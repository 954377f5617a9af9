/*
 * Builds outgoing support chat messages and stores them in the local database before any network
 * call. Each method returns a Single that does its work only when subscribed, and that Single
 * emits the stored message. A text message keeps the typed text. A file message first copies the
 * picked file into app-private storage under a random name and points its FileData at that copy.
 * Both kinds start with a random id, read true and uploading false, and MessageUploader later
 * sends them using that id.
 */
package ru.zalvevel.corpapp.feature.supportchat

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import java.io.File
import java.time.Instant
import java.util.UUID
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getMimeType

class MessageCreator(
    private val context: Context,
    private val messageDao: SupportMessageDao,
    private val currentDateWrapper: CurrentDateWrapper,
) {

    fun createTextMessage(message: String): Single<SupportMessage> {
        return Single.fromCallable {
            val id = UUID.randomUUID().toString()
            val messageObj = SupportMessage(
                id = id,
                createdAt = Instant.ofEpochMilli(currentDateWrapper.getCurrentMillis()),
                message = message,
                fromOperator = false,
                read = true,
                uploading = false,
                uploadError = false,
                isHello = false,
                file = null
            )
            messageDao.insertMessage(messageObj)
            messageObj
        }
    }

    fun createFileMessage(tempUri: String, filename: String): Single<SupportMessage> {
        return Single.fromCallable {
            // Content URIs are read through the content resolver, and anything else is treated as
            // a filesystem path. In both cases the whole file is loaded into memory.
            val fileBytes = if (tempUri.startsWith("content")) {
                context.contentResolver.openInputStream(Uri.parse(tempUri))!!.use { it.readBytes() }
            } else {
                File(tempUri).readBytes()
            }
            // The extension is the text after the last dot, lowercased, or empty when there is
            // none. For example, "Report.PDF" gives "pdf", and "notes" gives "", so the copy is
            // named with a trailing dot.
            val ext = filename.substringAfterLast('.', "").lowercase()
            // This random name also serves as the FileData id until the upload replaces FileData
            // with the server's version.
            val fileName = UUID.randomUUID().toString()
            val file = File(context.filesDir, "${fileName}.${ext}").apply {
                writeBytes(fileBytes)
            }
            val id = UUID.randomUUID().toString()
            // Size is measured from the written copy, and contentType comes from the original
            // filename. uploaded=false tells MessageUploader to send the bytes first.
            val message = SupportMessage(
                id = id,
                createdAt = Instant.ofEpochMilli(currentDateWrapper.getCurrentMillis()),
                message = null,
                fromOperator = false,
                read = true,
                uploading = false,
                uploadError = false,
                isHello = false,
                file = FileData(
                    id = fileName,
                    name = filename,
                    size = file.length(),
                    contentType = filename.getMimeType(),
                    downloading = false,
                    downloadError = false,
                    uploaded = false,
                    uri = file.absolutePath
                )
            )
            messageDao.insertMessage(message)
            message
        }
    }
}
