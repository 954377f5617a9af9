package e1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;

import app.continuation.ComposeRuntime;
import app.continuation.ComposeUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The runtime's top-level functions under their short names: B Updater.set, t the key hash set, x
 * Updater.init, D updateChangedFlags, v mutableStateOf, d DisposableEffect, w a composition local's
 * current value, s a coroutine context's frame clock (its a is withFrameNanos). Each hands on to
 * ComposeUpdater, ComposeRuntime or the runtime.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class u_2 {

    protected u_2() {
    }

    public static void B(Object composer, Object value, Object block) {
        ComposeUpdater.set(composer, value, block);
    }

    public static void t(Object composer, int hash, Object block) {
        ComposeUpdater.setKeyHash(composer, hash, block);
    }

    public static void x(Object composer, Object block) {
        ComposeUpdater.init(composer, block);
    }

    public static int D(int flags) {
        return ComposeUpdater.updateChangedFlags(flags);
    }

    public static <T> MutableState<T> v(T value) {
        return ComposeRuntime.mutableStateOf(value);
    }

    public static void d(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, (Composer) composer, 0);
    }

    public static Object w(Object composer, Object local) {
        return ((Composer) composer).consume((CompositionLocal) local);
    }

    public static FrameClock s(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** The runtime's MonotonicFrameClock as the merged code calls it: a is withFrameNanos. */
    public static final class FrameClock {
        public final MonotonicFrameClock clock;

        FrameClock(MonotonicFrameClock clock) {
            this.clock = clock;
        }

        public Object a(Function1 onFrame, Object continuation) {
            return clock.withFrameNanos(onFrame, (Continuation) continuation);
        }
    }
}
