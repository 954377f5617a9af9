package yj;

/**
 * Stands for the closed result of kotlinx.coroutines' non-suspending channel send, a library
 * internal type that R8 merged into the hubs; the program never constructs it. a is the cause the
 * channel was closed with, null when it was closed normally.
 */
public final class j_2 extends k_2 {
    public final Throwable a;

    public j_2(Throwable cause) {
        a = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + a + ")";
    }
}
