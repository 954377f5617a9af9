package dorlaren

import com.bumptech.glide.Glide
import greetingcard.viewmodel.DorlaRenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
    (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val context = (owner as DorlaRenViewModel).context
        val url = (image as GreetingCardImage).url
        return suspend {
            withContext(Dispatchers.IO) {
                val future = Glide.with(context).load(url).submit()
                try {
                    future.get()
                } finally {
                    Glide.with(context).clear(future)
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }
}
