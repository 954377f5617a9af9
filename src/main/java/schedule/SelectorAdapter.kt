package schedule

import io.reactivex.functions.Function

/** A Kotlin function as RxJava's Function (DispatchLambda kind 17 builds it with kind 29). */
class SelectorAdapter(kind: Int, private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(value: Any): Any = function(value)
}
