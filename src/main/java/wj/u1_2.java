package wj;

import java.util.concurrent.CancellationException;

/**
 * Stands for kotlinx.coroutines' timeout cancellation that R8 merged into the hubs; the program never constructs it.
 * a is the coroutine that timed out.
 */
public class u1_2 extends CancellationException {
    public final Object a;

    public u1_2(String message, Object coroutine) {
        super(message);
        a = coroutine;
    }
}
