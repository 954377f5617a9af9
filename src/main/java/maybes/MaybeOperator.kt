package maybes

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.functions.Function

/**
 * RxJava's Maybe.map under the merged name DispatchLambda kind 17 uses (kind 2, the only kind
 * built): each subscriber gets [source]'s value mapped by [mapper].
 */
class MaybeOperator(private val source: Maybe<Any>, private val mapper: Function<Any, Any>, kind: Int) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        source.map(mapper).subscribe(observer)
    }
}
