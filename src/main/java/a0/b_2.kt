package a0

/**
 * Two lambdas of Compose foundation that R8 merged under this name, picked by kind (the program never
 * constructs them): 16 is a bring-into-view request's cancellation handler, which takes request b off
 * queue a (app/coroutines/TaskCoroutine kind 23); 17 is a drag's step, which scrolls nested-scroll
 * scope a by each delta through scrolling logic b (TaskCoroutine kind 10).
 */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 16) {
            val requests = (a as c0.h_2.RequestQueue).a
            val index = (0 until requests.c).firstOrNull { requests.a[it] === b } ?: return
            System.arraycopy(requests.a, index + 1, requests.a, index, requests.c - index - 1)
            requests.c--
            requests.a[requests.c] = null
        } else {
            (a as c0.c2_2).scrollByWithOverscroll(b as c0.e2_2, value)
        }
    }
}
