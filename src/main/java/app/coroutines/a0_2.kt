package app.coroutines

/**
 * Stands for library lambdas with empty bodies that R8 merged into one class: kind 1 is the
 * placement of an empty lazy list's layout (ComposeLambda), kind 2 the frame callback of a loop that
 * only waits for the next frame (SuspendingTask kinds 2 and 4).
 */
class a0_2(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        check(kind == 1 || kind == 2) { "kind $kind is not built" }
        return Unit
    }
}
