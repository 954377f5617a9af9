package app.disease

import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import kotlin.coroutines.Continuation

/**
 * Another version's view model that runs one action (SuspendingTask kind 11); no caller builds
 * that kind, so this is a plain class with only the members the case reads: loading while the
 * component runs, doneEvent once it has run.
 */
abstract class ActionViewModel : BaseErrorHandler() {
    val loading = i0_2()
    val doneEvent = i0_2()
    abstract val component: Component

    interface Component {
        fun run(continuation: Continuation<Any?>): Any?
    }
}
