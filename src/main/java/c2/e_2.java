package c2;

/**
 * Stands for Compose's DrawStyle (fill or stroke) as app/coroutines/UnaryAction kind 0 (never built)
 * passes it on to the draw scope; the program never constructs it.
 */
public interface e_2 {
}
