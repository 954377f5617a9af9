/*
 * Gives UriTrigger value equality: instances are equal only when they have the same class and
 * matching uri and forDescendants.
 */
package app.work

import android.net.Uri

/**
 * Content URI trigger: a [uri] together with a [forDescendants] flag.
 */
class UriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal triggers always hash alike.
        return uri.hashCode() * 31 + forDescendants.hashCode()
    }
}
