/*
 * Holds the single navigation argument, a record id, and rebuilds it from a Bundle; toString,
 * hashCode and equals all depend only on recordId.
 */
package ru.zalvevel.corpapp.feature.transport.record

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TransportRecordFragmentArgs(
    val recordId: String
) : NavArgs {
    override fun toString(): String {
        return "TransportRecordFragmentArgs(recordId=$recordId)"
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0 makes the result equal recordId.hashCode(): 31 * 0 + h = h.
        result = 31 * result + recordId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another TransportRecordFragmentArgs can be equal.
        if (javaClass != other?.javaClass) return false

        other as TransportRecordFragmentArgs

        if (recordId != other.recordId) return false

        return true
    }

    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransportRecordFragmentArgs {
            // Set before reading so that unparcelled values use this class's loader.
            bundle.setClassLoader(TransportRecordFragmentArgs::class.java.classLoader)
            val __recordId : String?
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getString("recordId")
                if (__recordId == null) {
                    throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return TransportRecordFragmentArgs(__recordId)
        }
    }
}
