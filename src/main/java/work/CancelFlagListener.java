package work;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The listener the merged work code attaches to a completer's future: when it runs, the flag the
 * task checks is set, so the task sees the cancellation. kind tells the two merged copies apart.
 */
public final class CancelFlagListener implements Runnable {
    public final AtomicBoolean flag;

    public final int kind;

    public CancelFlagListener(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
