/*
 * Reads the meeting record id, passed to the record screen, out of a navigation Bundle.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

public data class MeetingRecordFragmentArgs(
    public val recordId: Long,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MeetingRecordFragmentArgs {
            bundle.setClassLoader(MeetingRecordFragmentArgs::class.java.classLoader)
            val recordId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would look like a real id of 0; a missing key throws instead.
            if (bundle.containsKey("recordId")) {
                recordId = bundle.getLong("recordId")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return MeetingRecordFragmentArgs(recordId)
        }
    }
}
