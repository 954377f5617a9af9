package textlayout;

import coords.Coordinates;

/**
 * Stands for Compose's text-field state as the selection check in com.bumptech.glide.f reads it:
 * the coordinates the text was laid out at, null before layout. The program never constructs it.
 */
public abstract class LayoutStateHolder {
    public abstract Coordinates coordinates();
}
