package c0

/**
 * Stands for Compose foundation's ContentInViewNode, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 23, bringing a child into view); the program never constructs it.
 * Only the members read: s the queue of pending requests (its a the requests, newest last), v whether
 * the scroll animation runs, B0 starts it, A0 whether a rect is already as visible as it can be in the
 * node's viewport (the mask asks for the defaults).
 */
abstract class h_2(@JvmField val s: RequestQueue) {
    @JvmField
    var v = false

    abstract fun B0(unused: Long)

    abstract fun isMaxVisible(rect: z1.c_2): Boolean

    class RequestQueue(@JvmField val a: g1.e_2<Any?>)

    companion object {
        @JvmStatic
        fun A0(node: h_2, rect: z1.c_2, size: Long, unused: Long, mask: Int): Boolean = node.isMaxVisible(rect)
    }
}
