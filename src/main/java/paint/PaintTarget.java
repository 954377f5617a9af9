package paint;

/** Stands for Compose's Paint that app/render/Painter (a brush) applies itself to. */
public interface PaintTarget {
}
