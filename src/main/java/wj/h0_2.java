package wj;

/**
 * Stands for kotlinx.coroutines' internal dispatch exception that R8 merged into the hubs; the program never
 * constructs it. a is the exception the dispatcher threw.
 */
public class h0_2 extends Exception {
    public final Throwable a;

    public h0_2(Throwable cause) {
        super(cause);
        a = cause;
    }
}
