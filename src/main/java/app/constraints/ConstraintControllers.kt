/*
 * Builds a list of controller entries from a tracker bundle and answers two queries over it. The
 * second constructor takes the trackers out of the fields of its c1_2 argument and wraps each one
 * in an o7 entry. It adds an n7.d_2 entry, built from the connectivity manager, only on API 28 and
 * above; older levels get null in that slot. findController scans the list under the object's
 * lock. trackMatching filters the list by a spec and joins the flows of the matching entries.
 */
package app.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.c1_2
import o8.l_2
import app.network.f
import app.database2.m_2

class ConstraintControllers {
    val controllers: ArrayList<Any?>

    constructor() {
        controllers = ArrayList()
    }

    constructor(trackers: c1_2) {
        // trackers.d backs five entries: two o7.c_2 wrappers with arguments 2 and 3, plus o7.f and
        // o7.e_2.
        val tracker = trackers.d as f
        controllers = xi.m_2.b0(
            arrayOf<Any?>(
                o7.c_2(trackers.b as f, 0),
                o7.c_2(trackers.c as p7.a_2),
                o7.c_2(trackers.e as f, 4),
                o7.c_2(tracker, 2),
                o7.c_2(tracker, 3),
                o7.f(tracker),
                o7.e_2(tracker),
                if (Build.VERSION.SDK_INT >= 28) {
                    val context = trackers.a as Context
                    val manager = context.getSystemService("connectivity") as ConnectivityManager
                    n7.d_2(manager)
                } else {
                    null
                },
            )
        )
    }

    /**
     * Returns the value of the first entry whose class the given class can be assigned to, or null.
     */
    @Synchronized
    fun findController(controller: Class<*>): l_2? {
        // The scan runs in list order, so when several entries match, the earliest one wins.
        for (i in 0 until controllers.size) {
            val entry = controllers[i] as f9.d_2
            // An entry matches when its class equals the argument or is a supertype of it.
            if (entry.a.isAssignableFrom(controller)) {
                return entry.b
            }
        }
        return null
    }

    /**
     * Combines the flows of the controllers that apply to [spec].
     */
    fun trackMatching(spec: m_2): zj.i {
        // Every kept entry gets the same spec.j value. Unlike findController, this method does not
        // take the lock.
        val flows = controllers
            .filter { (it as o7.d_2).a(spec) }
            .map { (it as o7.d_2).c(spec.j) }
        val flowArray = (xi.n_2.U0(flows) as Collection<zj.i>).toTypedArray()
        return zj.m0_2.g(a5.r_2(1, flowArray))
    }
}
