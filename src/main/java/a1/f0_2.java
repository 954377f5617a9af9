package a1;

import androidx.compose.runtime.Composer;

/**
 * Stands for a composable content lambda with one argument that app/coroutines/ComposeLambda (kind 1)
 * recomposes: a composes it for the value. The program never builds that kind.
 */
public interface f0_2 {
    void a(Object value, Composer composer, int changed);
}
