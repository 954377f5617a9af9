package greetingcard.viewmodel

import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import kotlin.coroutines.Continuation

/**
 * Another version's view model with a load state (SuspendingTask kind 29); no caller builds that
 * kind, so this is a plain class with only the members the case reads: state, load and onLoaded.
 */
abstract class StatusViewModel : BaseErrorHandler() {
    val state = i0_2()

    abstract fun load(force: Boolean, continuation: Continuation<Any?>): Any?

    abstract fun onLoaded()

    companion object {
        @JvmStatic
        fun onLoaded(viewModel: StatusViewModel) = viewModel.onLoaded()
    }
}
