package app.ui.compose;

// Scrollable state: runs a scroll block and reports scroll progress and available directions
public interface ScrollBehavior {
    Object fling(androidx.compose.foundation.MutatePriority velocity, kotlin.jvm.functions.Function2 block, cj.c_2 continuation);
    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    float consumeDelta(float delta);
}
