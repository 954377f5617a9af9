package flowutil;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

/**
 * kotlinx-coroutines-rx2's rxSingle as R8 inlined it under this name: transformWith is a Single that
 * runs the suspending block in the context on each subscription (Room's RxRoom.createSingle).
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    @SuppressWarnings("unchecked")
    public static xh.n_2 transformWith(CoroutineContext context, Function2 block) {
        return xh.n_2.of(RxSingleKt.rxSingle(context, block));
    }
}
