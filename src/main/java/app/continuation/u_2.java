package app.continuation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The runtime's top-level functions under their short names (those of e1.u_2), with f
 * LaunchedEffect and l collectAsState.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 extends e1.u_2 {

    private u_2() {
    }

    public static void f(Object composer, Object key, Object block) {
        ComposeRuntime.launchedEffect((Composer) composer, key, (Function2) block);
    }

    public static <S extends State> S l(StateFlow flow, Object composer) {
        return (S) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, (Composer) composer, 0, 0);
    }
}
