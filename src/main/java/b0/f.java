package b0;

import androidx.compose.runtime.Composer;

/**
 * Stands for a composable content lambda that app/coroutines/ComposeLambda (kind 3) recomposes:
 * a composes it for the value. The program never builds that kind.
 */
public interface f {
    void a(d_2 value, Composer composer, int changed);
}
