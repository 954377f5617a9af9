package layout;

/**
 * Stands for Compose's placeable as the merged layout code reads it: the measured width and height
 * of the Compose placeable it stands for (placeable), which app/render/TaskLambda places.
 */
public final class Placeable {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }
}
