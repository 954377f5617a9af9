package work.constraints

import androidx.work.Logger

/** Log tag used when logging messages around constrained work. */
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

suspend fun f9.e_2.countMatchingWork(work: r7.m_2): Int {
    val tracked = b(work)
    val withCallback = zj.u_2(tracked, cr.f(work, null, 6), 1)
    val filtered = a5.r_2(2, withCallback)
    // Throws ClassCastException if the collected result has a different type.
    return (zj.m0_2.i(filtered) as n7.b_2).a
}
