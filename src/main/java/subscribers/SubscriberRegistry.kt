package subscribers

import com.google.firebase.sessions.api.SessionSubscriber
import java.util.concurrent.ConcurrentHashMap
import registrations.SubscriberSlot

/**
 * The session subscribers of this process, by name. A subscriber registers itself once; sessions
 * read them all before they decide whether to listen to the app's lifecycle.
 */
object SubscriberRegistry {
    private val slots = ConcurrentHashMap<SessionSubscriber.Name, SubscriberSlot>()

    fun register(subscriber: SessionSubscriber) {
        slots[subscriber.sessionSubscriberName] = SubscriberSlot(subscriber)
    }

    suspend fun awaitSubscribers(): Map<SessionSubscriber.Name, SubscriberSlot> = HashMap(slots)
}
