package o0;

/**
 * Stands for Compose's text context menu state as app/async/FactorySupplier kind 18 (never built)
 * uses it: close dismisses the menu. The program never constructs it.
 */
public interface g_2 {
    void close();
}
