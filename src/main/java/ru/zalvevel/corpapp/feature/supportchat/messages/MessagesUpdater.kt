/*
 * Fetches support-chat messages from the helpdesk API and stores them in the local database.
 * fetchMessages picks the start time from the stored last-update time, or 30 days back when none
 * is stored, and on success hands the list to saveMessages. saveMessages maps each response,
 * attaches a local file path where one matches, adds an introductory message when the table is
 * empty, inserts the batch and stores the new last-update time.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import android.content.Context
import io.reactivex.Completable
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi
import ru.zalvevel.corpapp.core.network.api.helpdesk.SupportMessageResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.feature.supportchat.toSupportMessage

class MessagesUpdater(
    private val context: Context,
    private val helpdeskApi: HelpdeskApi,
    private val messagesDao: SupportMessageDao,
    private val chatStorage: SupportChatStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {

    private fun saveMessages(messagesResp: List<SupportMessageResp>) {
        val messages = messagesResp.mapTo(ArrayList()) { message ->
            message.toSupportMessage()
                .also {
                    // Looks in the app's files directory for a file whose name contains the
                    // attachment id; with no match, or when the directory cannot be listed, the
                    // uri is set to null.
                    it.file?.uri = context.filesDir.listFiles()?.find { file ->
                        file.name.contains(it.file!!.id)
                    }?.absolutePath
                }
        }
        if (messagesDao.countMessages() == 0) {
            // Introductory message placed just before the oldest message of an empty chat
            messages.add(
                SupportMessage(
                    UUID.randomUUID().toString(),
                    if (messages.isEmpty()) {
                        // With nothing fetched and an empty table, the introduction gets the
                        // current time.
                        Instant.ofEpochMilli(
                            currentDateWrapper.getCurrentMillis()
                        )
                    } else {
                        // Example: an oldest message at 12:00:00 gives 11:59:59, so the
                        // introduction sorts before every fetched message.
                        messages.minOf { it.createdAt }.minusSeconds(1L)
                    },
                    context.getString(R.string.item_introduction),
                    true,
                    true,
                    false,
                    false,
                    true,
                    null
                )
            )
        }
        messagesDao.insertMessages(messages)
        // Stored as epoch seconds, the same unit fetchMessages reads back and falls back to.
        chatStorage.setLastUpdatedTime(
            Instant.ofEpochMilli(currentDateWrapper.getCurrentMillis()).epochSecond)
        if (!chatStorage.isSupportMessagesFirstUpdated()) {
            messagesDao.deleteAllMessages().blockingAwait()
            chatStorage.setSupportMessagesFirstUpdated(true)
        }
    }

    fun fetchMessages(): Completable {
        var lastUpdatedTime = chatStorage.getLastUpdatedTime()
        if (lastUpdatedTime == 0L)
            // Example: now at 1,700,000,000 s minus 2,592,000 s (30 days) gives 1,697,408,000.
            lastUpdatedTime = Instant.ofEpochMilli(
            currentDateWrapper.getCurrentMillis()
        ).minusSeconds(TimeUnit.DAYS.toSeconds(30L)).epochSecond

        return helpdeskApi.getSupportMessages(
            fromDateMs = lastUpdatedTime
        )
            .doOnSuccess {
                // Runs on the thread the API result arrives on; an exception thrown here becomes
                // the Completable's error.
                saveMessages(it)
            }.ignoreElement()
    }
}
