package app.errors

/**
 * One throwable of a crash's cause chain as the crash report keeps it (Crashlytics' trimmed throwable data): its
 * message, class name, trimmed stack trace and the next cause.
 */
class ThrowableSnapshot(
    @JvmField val localizedMessage: String?,
    @JvmField val className: String,
    @JvmField val stackTrace: Array<StackTraceElement>,
    @JvmField val cause: ThrowableSnapshot?
)
