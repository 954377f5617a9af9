package ru.zalvevel.corpapp.feature.supportchat.messages

/**
 * Sealed, so all subclasses sit in this module and package, and a `when` over them can be
 * exhaustive.
 */
sealed class ChatItem
