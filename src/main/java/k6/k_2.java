package k6;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands for Room's observed-table states, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 26); the program never constructs it. a guards b (how many
 * observers each table has), c (whether each table is tracked now) and d (whether b changed since
 * the last sync); e is held while the triggers are brought in line, and f is true meanwhile.
 */
public final class k_2 {
    public final ReentrantLock a = new ReentrantLock();
    public final long[] b;
    public final boolean[] c;
    public boolean d;
    public final ReentrantLock e = new ReentrantLock();
    public boolean f;

    public k_2(int tableCount) {
        b = new long[tableCount];
        c = new boolean[tableCount];
    }
}
