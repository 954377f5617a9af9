package sessionstate

/**
 * The current session with the times (ms) the app last went to the background and last came back
 * to the foreground; null while that has not happened in this session.
 */
class SessionDetails(val session: Session, val backgroundTime: Long?, val foregroundTime: Long?) {
    /** One session: index counts the sessions since the first one, firstId. */
    class Session(val id: String, val firstId: String, val index: Int)

    companion object {
        /** A set bit in mask keeps the current value: 1 session, 2 backgroundTime, 4 foregroundTime. */
        @JvmStatic
        fun copyWith(details: SessionDetails, session: Session?, backgroundTime: Long?, foregroundTime: Long?, mask: Int) =
            SessionDetails(
                if (mask and 1 != 0) details.session else session!!,
                if (mask and 2 != 0) details.backgroundTime else backgroundTime,
                if (mask and 4 != 0) details.foregroundTime else foregroundTime,
            )
    }
}
