/*
 * Holds the navigation arguments for the notifications screen and rebuilds them from a Bundle,
 * with groupId required.
 */
package ru.zalvevel.corpapp.feature.notifications

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationsFragmentArgs(

    val groupId: Long

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsFragmentArgs {
            // The class loader is set before reading so that values in the bundle can be
            // unmarshalled.
            bundle.classLoader = NotificationsFragmentArgs::class.java.classLoader
            val __groupId: Long
            // There is no default value. A bundle without the key makes construction fail with
            // IllegalArgumentException.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getLong("groupId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"groupId\" is missing and does not have an android:defaultValue"
                )
            }
            return NotificationsFragmentArgs(__groupId)
        }
    }
}
