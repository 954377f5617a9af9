package c0

/**
 * Stands for Compose foundation's ContentInViewNode.Request, a library internal type that R8 merged
 * into app/coroutines/TaskCoroutine (kind 23): a the requested bounds, b the caller's continuation.
 */
class e_2(@JvmField val a: aq.n_2, @JvmField val b: wj.k_2)
