package wj;

/**
 * Stands for kotlinx.coroutines' internal completed-exceptionally state that R8 merged into the hubs; the program
 * never constructs it. a is the cause, b whether it was handled.
 */
public class s {
    public final Throwable a;
    public boolean b;

    public s(Throwable cause, boolean handled) {
        a = cause;
        b = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
