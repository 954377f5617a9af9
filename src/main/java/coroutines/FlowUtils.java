package coroutines;

import io.reactivex.Single;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

/** kotlinx-coroutines-rx2's rxSingle under the renamed name: a Single of a suspend block's result. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Single single(CoroutineContext context, Function2 block) {
        return RxSingleKt.rxSingle(context, block);
    }
}
