package app.instrumentation

/**
 * The kind value picks the branch in methods that serve several kinds, and target is cast to
 * whatever type each method expects, so a mismatched target throws ClassCastException.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any, Any?> {

    /**
     * The middle argument is ignored.
     */
    constructor(kind: Int, unused: Any?, target: Any?) : this(kind, target)

    override fun accept(value: Any?) {
        // Every consumer variant forwards the value to the wrapped function.
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }

    override fun apply(value: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return (target as (Any?) -> Any?).invoke(value)
    }
}
