package yh;

import io.reactivex.Scheduler;

/**
 * RxAndroid's main-thread (handler) scheduler under its renamed name, a Scheduler like xh.m_2.
 */
public class e_2 extends xh.m_2 {
    public e_2(Scheduler scheduler) {
        super(scheduler);
    }
}
