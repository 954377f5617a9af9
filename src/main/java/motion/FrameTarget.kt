package motion

/** What a frame loop drives: onFrame gets the play time, already divided by the motion scale. */
fun interface FrameTarget {
    fun onFrame(playTimeNanos: Long)
}
