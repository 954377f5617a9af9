package i0;

import androidx.compose.runtime.MutableState;

/**
 * Stands for the lazy list's nearest-range state as app/coroutines/ComposeLambda kind 8 (never
 * built) reads it: a the state holding the range, b the scroll index it was computed for.
 */
public final class z_2 {
    public MutableState a;
    public int b;
}
