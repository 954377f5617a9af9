package insets;

/**
 * Stands for a shape's corner state as app/continuation/ResumeDispatcher kind 9 (never built)
 * reads it: rounded, radius and offset in Dp.
 */
public final class OffsetState {
    public boolean rounded;
    public float radius;
    public float offset;
}
