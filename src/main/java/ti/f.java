package ti;

import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's Schedulers under their renamed name: a is the computation scheduler (the one the
 * delay operators use), b the io scheduler.
 */
public final class f {
    public static final xh.m_2 a = new xh.m_2(Schedulers.computation());
    public static final xh.m_2 b = new xh.m_2(Schedulers.io());

    private f() {
    }
}
