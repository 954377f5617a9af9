package timeouts;

import java.util.concurrent.locks.Condition;

import support.TimeoutHeap;

/**
 * Stands for the I/O library's asynchronous timeout that R8 merged into ixnorex.PhotoGallery (its
 * watchdog queue): the shared condition and heap, the idle timeouts, the idle head node, and each
 * node's timeout, deadline, time it is due, state and heap slot; its deadline (deadlineNanoTime) is
 * okio's Timeout's. The program never constructs one.
 */
public class WatchdogTimeout extends okio.Timeout {
    public static Condition CONDITION;
    public static long IDLE_TIMEOUT_MILLIS;
    public static long IDLE_TIMEOUT_NANOS;
    public static TimeoutHeap HEAP;
    public static WatchdogTimeout head;

    public long timeoutNanos;
    public boolean hasDeadline;
    public long timeoutAt;
    public int state;
    public int heapIndex;
}
