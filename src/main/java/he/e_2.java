package he;

/**
 * Coroutine-context keys that R8 merged into one class: a says which (20 is the key of
 * app/async/DatabaseContextElement). Each instance is a key of its own.
 */
public final class e_2 implements aj.g_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
