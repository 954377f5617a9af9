package r2;

import java.util.Map;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stands for Compose's MeasureScope as app/coroutines/ComposeLambda kind 8 (the lazy list's
 * measure pass, never built) reads it: Q whether it is a lookahead pass, b0 a Dp rounded to
 * pixels, the layout direction and layout (the placement block is that kind's own object).
 */
public interface m1_2 {
    boolean Q();

    int b0(float dp);

    LayoutDirection getLayoutDirection();

    p0_2 layout(int width, int height, Map alignmentLines, Object placementBlock);
}
