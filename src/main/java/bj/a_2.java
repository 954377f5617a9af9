package bj;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's CoroutineSingletons under its renamed name: COROUTINE_SUSPENDED is the marker a
 * suspending call returns when it suspends.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
