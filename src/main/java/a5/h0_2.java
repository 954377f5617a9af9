package a5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stands for the close block of DataStore's file-change flow, a library internal type that R8
 * merged into app/coroutines/TaskCoroutine (kind 5); the program never constructs it. Kind 1 runs
 * when the flow's channel closes and disposes the watcher handle b.
 */
public final class h0_2 implements Function0<Unit> {
    public final int a;
    public final Object b;

    public h0_2(int kind, Object handle) {
        a = kind;
        b = handle;
    }

    @Override
    public Unit invoke() {
        ((DisposableHandle) b).dispose();
        return Unit.INSTANCE;
    }
}
