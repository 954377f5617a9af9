package app.platform

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Stands for Compose's internal API 34 call holder that R8 merged into app/animation/ListCollector
 * (kind 21, a text-input session's stylus handwriting requests); the program never constructs
 * that kind. notifyView starts stylus handwriting in the view.
 */
object Api34Calls {
    fun notifyView(inputMethodManager: Any?, view: View) {
        (inputMethodManager as InputMethodManager).startStylusHandwriting(view)
    }
}
