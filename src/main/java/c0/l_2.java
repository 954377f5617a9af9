package c0;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;

/**
 * Stands for Compose foundation's default scrollable state, a library internal type that R8
 * merged into app/coroutines/TaskCoroutine (kinds 8 and 9); the program never constructs it. b is
 * the mutex one scroll at a time holds, c the scope a scroll runs in and d whether a scroll is
 * running.
 */
public final class l_2 {
    public final MutatorMutex b;
    public final ScrollScope c;
    public final MutableState<Boolean> d;

    public l_2(MutatorMutex mutex, ScrollScope scope, MutableState<Boolean> scrolling) {
        b = mutex;
        c = scope;
        d = scrolling;
    }
}
