package c0;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Stands for Compose foundation's scrolling logic, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 11); the program never constructs it. k is the scope of the
 * scroll that ran last, and l the scope that a scroll's block runs in.
 */
public final class e2_2 {
    public ScrollScope k;
    public final Object l;

    public e2_2(ScrollScope latest, Object blockScope) {
        k = latest;
        l = blockScope;
    }
}
