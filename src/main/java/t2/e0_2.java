package t2;

/**
 * Stands for Compose's ContentDrawScope as app/coroutines/UnaryAction kind 0 (Compose's rectangular
 * border draw step, never built) draws on it: a draws the node's own content, drawRect fills or
 * strokes a rectangle with a brush (offset and size packed as in Compose's Offset and Size).
 */
public interface e0_2 {
    void a();

    void drawRect(a2.s brush, long topLeft, long size, float alpha, c2.e_2 style);
}
