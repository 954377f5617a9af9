/*
 * Carries the eventUuid navigation argument for EventFragment. fromBundle rebuilds it from a
 * Bundle and throws IllegalArgumentException when the key is missing or holds null, so a fragment
 * reading its args always gets a non-null uuid.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EventFragmentArgs(
  val eventUuid: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(EventFragmentArgs::class.java.classLoader)
      val __eventUuid : String?
      if (bundle.containsKey("eventUuid")) {
        __eventUuid = bundle.getString("eventUuid")
        if (__eventUuid == null) {
          throw IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventUuid\" is missing and does not have an android:defaultValue")
      }
      return EventFragmentArgs(__eventUuid)
    }
  }
}
