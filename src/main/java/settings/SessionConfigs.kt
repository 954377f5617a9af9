package settings

/**
 * The session settings fetched from the server. A setting the server did not send stays null;
 * fetchTime is when they were fetched, in milliseconds.
 */
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val fetchTime: Long?,
)
