package vectors;

/**
 * Stands for Compose animation's two-value vector as election2.ElectionResultHandlers (kinds 12 and
 * 13, an offset's converter) reads it: v1 and v2. The program never constructs one.
 */
public final class Vector2D {
    public final float v1;
    public final float v2;

    public Vector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
