/*
 * The private constructor blocks instances; only an empty companion object remains.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

class MessagesFragmentDirections private constructor() {
    companion object
}
