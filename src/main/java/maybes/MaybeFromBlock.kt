package maybes

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeOnSubscribe

/**
 * RxJava's Maybe.create under the merged name DispatchLambda kind 17 uses (kind 0, the only kind
 * built): each subscriber runs [source].
 */
class MaybeFromBlock(kind: Int, private val source: MaybeOnSubscribe<Any>) : Maybe<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        Maybe.create(source).subscribe(observer)
    }
}
