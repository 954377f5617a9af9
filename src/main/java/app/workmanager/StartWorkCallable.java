/*
 * Checks queued work in one of two modes chosen by kind. Kind 0 reads the spec held by the wrapper
 * and returns TRUE when the work is not ENQUEUED or is due later, and FALSE otherwise. Any other
 * kind rereads the stored state by id and, only if it is still ENQUEUED, writes RUNNING and
 * returns TRUE.
 */
package app.workmanager;

import java.util.concurrent.Callable;

public final class StartWorkCallable implements Callable {

	public final int kind;
	public final k7.g0_2 wrapper;

	public StartWorkCallable(k7.g0_2 wrapper, int kind) {
		this.kind = kind;
		this.wrapper = wrapper;
	}

	@Override
	public final Object call() {
		switch (this.kind) {
			case 0:
				k7.g0_2 workerParams = this.wrapper;
				r7.m_2 workSpec = workerParams.a;
				j7.g0_2 workInfoState = workSpec.b;
				String id = workSpec.c;
				j7.g0_2 enqueued = j7.g0_2.ENQUEUED;
				if (workInfoState != enqueued) {
					String tag = k7.h0_2.a_4;
					j7.v_2.e().a(tag, id + " is not in ENQUEUED state. Nothing more to do");
					return Boolean.TRUE;
				}
				// Delays only while the clock is before workSpec.a(): with a() 5000 ms ahead this
				// returns TRUE, and once that time has passed it falls through to FALSE.
				if ((workSpec.c() || (workSpec.b == enqueued && workSpec.k > 0)) && System.currentTimeMillis() < workSpec.a()) {
					j7.v_2.e().a(k7.h0_2.a_4, "Delaying execution for " + id + " because it is being executed before schedule.");
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			default:
				r7.p_2 workSpecDao = this.wrapper.i_2;
				String workSpecId = this.wrapper.c;
				j7.g0_2 enqueuedState = j7.g0_2.ENQUEUED;
				boolean started = false;
				// The state is read back from the DAO, so work that has already moved on returns
				// FALSE with no writes.
				if (workSpecDao.a(workSpecId) == enqueuedState) {
					workSpecDao.f(j7.g0_2.RUNNING, workSpecId);
					((Number) ul.d_2.r(workSpecDao.a, false, true, new r7.n_2(workSpecId, 7))).intValue();
					workSpecDao.g(-256, workSpecId);
					started = true;
				}
				return Boolean.valueOf(started);
		}
	}
}
