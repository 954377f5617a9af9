package c2;

/**
 * Stands for Compose's CanvasDrawScope as app/coroutines/BorderCache (the border modifier's cache, never
 * built) keeps it; the program never constructs it.
 */
public interface b_2 {
}
