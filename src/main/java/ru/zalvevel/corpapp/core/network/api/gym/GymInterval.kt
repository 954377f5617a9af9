package ru.zalvevel.corpapp.core.network.api.gym

/**
 * Brings a slot time such as "9:00" or "09:00:00" to the zero-padded "HH:mm" layout, so slots
 * compare as text in time order.
 */
fun String.handleGymInterval(): String {
    val (hours, minutes) = trim().split(":")
    return "%02d:%s".format(hours.toInt(), minutes)
}
