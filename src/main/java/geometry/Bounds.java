package geometry;

/** A rectangle's edges in pixels (com.bumptech.glide.f: the bounds a selection handle must lie in). */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
