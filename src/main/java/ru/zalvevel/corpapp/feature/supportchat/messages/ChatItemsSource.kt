/*
 * Turns the stored support messages into a flat list of chat items, grouping them by calendar day
 * in the system time zone. A date label follows each day's run of messages. Labels for today and
 * yesterday are fixed words measured against the injected current time; older days get a formatted
 * date with a suffix.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import android.content.Context
import io.reactivex.Flowable
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.isSameDay
import ru.zalvevel.slp.util.toZonedDateTimeInZone

class ChatItemsSource(
    private val context: Context,
    private val messageDao: SupportMessageDao,
    private val currentDateWrapper: CurrentDateWrapper
) {
    private fun formatDateHeader(time: ZonedDateTime): String {
        // The current time is converted by toZonedDateTimeInZone, while message times use the
        // system default zone.
        val now = toZonedDateTimeInZone(currentDateWrapper.getCurrentMillis())
        return when {
            now.isSameDay(time) -> "Сегодня"
            now.minusDays(1).isSameDay(time) -> "Вчера"
            else -> {
                time.toLocalDate().formatDate(context, true) + " г."
            }
        }
    }

    fun observeItems(): Flowable<List<ChatItem>> {
        return messageDao.observeAllMessages()
            .map { messages ->
                val result = mutableListOf<ChatItem>()
                // An empty table gives an empty list with no header at all.
                if (messages.isEmpty()) return@map result
                val firstMessage = messages.first()
                var prevTime = firstMessage.createdAt.atZone(ZoneId.systemDefault())
                // The date header is placed after the messages of its day
                messages.forEach { msg ->
                    val time = msg.createdAt.atZone(ZoneId.systemDefault())
                    // Trace: messages on days 1, 1 and 2 give message, message, day-1 header,
                    // message. The header added after the loop then closes day 2.
                    if (!time.isSameDay(prevTime)) {
                        result.add(ChatItemHeader(formatDateHeader(prevTime)))
                        prevTime = time
                    }
                    result.add(ChatItemMessage(msg))
                }
                result.add(ChatItemHeader(formatDateHeader(prevTime)))
                result.toList()
            }
            .doOnNext {
                messageDao.deleteAllMessages().blockingAwait()
            }
    }
}
