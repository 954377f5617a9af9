package ki;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableInterval;

import java.util.concurrent.TimeUnit;

/**
 * RxJava's ObservableInterval under its renamed name, in seconds (the only unit the files use):
 * 0, 1, 2, ... after the initial delay and then once each period.
 */
public final class m_2 extends xh.g_2 {
    public m_2(long initialDelay, long period, Scheduler scheduler) {
        super(new ObservableInterval(initialDelay, period, TimeUnit.SECONDS, scheduler));
    }
}
