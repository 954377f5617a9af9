package app.jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx.coroutines' launch with its default arguments, under the name the lock screen uses; a
 * null context or start means the default (the mask says which were left out).
 */
public final class BlockingRunner {

    private BlockingRunner() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LockoutTimer launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new LockoutTimer(BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block));
    }
}
