package ti;

import io.reactivex.schedulers.Schedulers;

import xh.m_2;

/**
 * RxJava's Schedulers under its renamed name: a is the computation scheduler (timers), b the I/O one.
 */
public final class f {
    public static final m_2 a = new m_2(Schedulers.computation());
    public static final m_2 b = new m_2(Schedulers.io());

    private f() {
    }
}
