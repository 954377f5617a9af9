package e1

/**
 * Stands for Compose runtime's frame callbacks that R8 merged into one class: kind 0 is
 * withFrameMillis's, handing the frame time a in milliseconds to the callback (SuspendingTask kind 2).
 */
class y0(@JvmField val a: Function1<Any?, Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(frameTimeNanos: Any?): Any? {
        check(kind == 0) { "kind $kind is not built" }
        return a.invoke((frameTimeNanos as Long) / 1_000_000L)
    }
}
