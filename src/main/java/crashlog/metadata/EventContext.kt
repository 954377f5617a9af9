package crashlog.metadata

/** What a crash event is recorded with (Crashlytics' event metadata): the session, the time and the event's own keys. */
class EventContext(val sessionId: String, val timestamp: Long, val eventKeys: Map<*, *> = emptyMap<String, String>())
