package applications

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the application details screen: the application code, which the list
 * puts under the "code" key (app/disease/ActionDispatcher).
 */
data class ApplicationDetailsFragmentArgs(val code: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationDetailsFragmentArgs {
            bundle.setClassLoader(ApplicationDetailsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            return ApplicationDetailsFragmentArgs(code)
        }
    }
}
