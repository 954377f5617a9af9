package a2;

/**
 * Stands for Compose's Path (the border's outline) as app/coroutines/BorderCache (the border
 * modifier's cache, never built) keeps it; the program never constructs it.
 */
public interface l_2 {
}
