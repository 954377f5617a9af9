@file:Suppress("UNCHECKED_CAST")

package dorlaren

import com.bumptech.glide.Glide
import greetingcard.viewmodel.DorlaRenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage

/**
 * The async body that preloads one greeting card image into Glide's cache before the image list
 * is published (kind 0, the one TaskCoroutine starts). get() blocks until the image is loaded, so
 * it runs on the IO dispatcher, with the image screen's context.
 */
class ImageLoadCoroutine(val owner: Any?, val image: Any?, completion: Continuation<Any?>?, val kind: Int) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val context = (owner as DorlaRenViewModel).context
                val url = (image as GreetingCardImage).url
                label = 1
                return suspend {
                    withContext(Dispatchers.IO) { Glide.with(context).load(url).submit().get() }
                }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ImageLoadCoroutine(owner, image, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ImageLoadCoroutine).invokeSuspend(Result.success(Unit))
}
