/*
 * Builds the navigation action from the events list to the event screen, putting the event's uuid
 * into a new Bundle under "eventUuid"; the companion factory is the only way to create it, as both
 * constructors are private.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EventsListFragmentDirections private constructor() {
  private data class ActionEventsListFragmentToEventFragment(
    public val eventUuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsListFragment_to_eventFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventUuid", this.eventUuid)
        return result
      }
  }

  public companion object {
    public fun actionToEventFragment(eventUuid: String): NavDirections =
        ActionEventsListFragmentToEventFragment(eventUuid)
  }
}
