package popup

/**
 * The frame callback a popup waits on: the frame itself is what the caller waits for, so the
 * callback only passes the frame time on.
 */
object FrameTick {
    @JvmField
    val CALLBACK: (Long) -> Long = { frameTimeNanos -> frameTimeNanos }
}
