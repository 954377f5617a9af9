package hl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.rx2.RxSingleKt;

/**
 * kotlinx-coroutines-rx2's builders under their renamed name: B is rxSingle, a Single that runs the
 * suspending block in the context on each subscription.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    private g_2() {
    }

    public static ii.h_2 B(CoroutineContext context, Function2 block) {
        return new ii.h_2(RxSingleKt.rxSingle(context, block));
    }
}
