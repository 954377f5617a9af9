package registrations

import com.google.firebase.sessions.api.SessionSubscriber

/** One registered session subscriber, such as crash reporting. */
class SubscriberSlot(val subscriber: SessionSubscriber)
