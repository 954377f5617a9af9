package a2;

/**
 * Stands for Compose's Brush as app/coroutines/UnaryAction kind 0 (Compose's rectangular border
 * draw step, never built) passes it on to the draw scope; the program never constructs it.
 */
public interface s {
}
