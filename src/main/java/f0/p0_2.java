package f0;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stands for Compose's PaddingValues as app/coroutines/ComposeLambda kind 8 (the lazy list's
 * measure pass, never built) reads it: a and b the start and end padding for a layout direction,
 * the fields b and d the top and bottom padding in Dp.
 */
public abstract class p0_2 {
    public float b;
    public float d;

    public abstract float a(LayoutDirection layoutDirection);

    public abstract float b(LayoutDirection layoutDirection);
}
