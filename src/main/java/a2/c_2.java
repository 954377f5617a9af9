package a2;

/**
 * Stands for Compose's Canvas as app/coroutines/BorderCache (the border modifier's cache, never
 * built) keeps it; the program never constructs it.
 */
public interface c_2 {
}
