package ru.zalvevel.corpapp.feature.supportchat.messages

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage

/**
 * Sealed, so all subclasses sit in this module and package, and a `when` over them can be
 * exhaustive.
 */
sealed class ChatItem

/**
 * A day's date label, placed after that day's messages.
 */
data class ChatItemHeader(val text: String) : ChatItem()

data class ChatItemMessage(val message: SupportMessage) : ChatItem()
