@file:Suppress("UNCHECKED_CAST")

package loading

import com.bumptech.glide.Glide
import dorlaren.GreetingCardRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The async body that preloads one greeting card's image into Glide's cache before the cards are
 * saved (kind 12, the one TaskCoroutine starts). get() blocks until the image is loaded, so it runs
 * on the IO dispatcher. A failed image is only logged and does not stop the update.
 */
class LoadCoroutine(val owner: Any?, val url: Any?, completion: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val context = (owner as GreetingCardRepository).context
                label = 1
                return suspend {
                    withContext(Dispatchers.IO) {
                        try {
                            Glide.with(context).load(url as String).submit().get()
                        } catch (e: Throwable) {
                            qv.c_2.a.d(e)
                        }
                    }
                }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadCoroutine(owner, url, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadCoroutine).invokeSuspend(Result.success(Unit))
}
