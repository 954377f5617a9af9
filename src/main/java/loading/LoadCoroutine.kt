package loading

import com.bumptech.glide.Glide
import dorlaren.GreetingCardRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The async body that preloads one greeting card's image into Glide's cache before the cards are
 * saved (kind 12, the one TaskCoroutine starts). get() blocks until the image is loaded, so it runs
 * on the IO dispatcher. A failed image is only logged and does not stop the update.
 */
class LoadCoroutine(val owner: Any?, val url: Any?, completion: Continuation<Any?>?, val kind: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val context = (owner as GreetingCardRepository).context
        return suspend {
            withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).load(url as String).submit().get()
                } catch (e: Throwable) {
                    Timber.d(e)
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }
}
