package timeouts;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import support.TimeoutHeap;

/**
 * Stands for the I/O library's asynchronous timeout that R8 merged into ixnorex.PhotoGallery (its
 * watchdog queue): the shared lock, condition and heap, the idle head node, and each node's
 * deadline, state and heap slot. The program never constructs one.
 */
public class WatchdogTimeout {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition CONDITION = LOCK.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final TimeoutHeap HEAP = new TimeoutHeap();
    public static WatchdogTimeout head;

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadline;
    public long timeoutAt;
    public int state;
    public int heapIndex = -1;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadline;
    }

    /** Called on the watchdog thread once this node's time has passed. */
    public void timedOut() {
    }
}
