package app.mapevents

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint

/**
 * A map tap receiver under the name the hubs implement: osmdroid hands a confirmed single tap to
 * [onMapClick]; a long press is left unconsumed.
 */
interface MapClickListener : MapEventsReceiver {

    fun onMapClick(point: GeoPoint?): Boolean

    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean = onMapClick(p)

    override fun longPressHelper(p: GeoPoint?): Boolean = false
}
