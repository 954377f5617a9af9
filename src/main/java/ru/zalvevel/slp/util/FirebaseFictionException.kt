/*
 * Exception whose message is msg, or "prefix: msg" when prefix is given.
 */
package ru.zalvevel.slp.util

class FirebaseFictionException(val msg: String, val prefix: String?) : Exception(
    prefix?.let { "$it: $msg" } ?: msg
)
