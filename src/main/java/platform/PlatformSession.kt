package platform

import android.view.View

/**
 * Stands for Compose's internal platform text-input session that R8 merged into
 * app/sessions/SessionsCoroutine (kind 22) and app/animation/ListCollector (kind 21); the program
 * never constructs it. view is the view it serves, platformApi the platform's input object.
 */
class PlatformSession(@JvmField val view: View, private val platformApi: Any?) {
    fun platformApi(): Any? = platformApi
}
