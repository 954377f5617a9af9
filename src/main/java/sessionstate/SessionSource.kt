package sessionstate

/** Where a new session came from: FALLBACK is one the app started itself when an update failed. */
enum class SessionSource {
    FALLBACK,
}
