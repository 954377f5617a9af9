/*
 * Rebuilds the quiz screen's navigation argument from a Bundle, requiring the quisId key and
 * throwing IllegalArgumentException instead of returning args when it is absent or null.
 */
package ru.zalvevel.corpapp.feature.quiz

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuizFragmentArgs(val quisId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            bundle.setClassLoader(QuizFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("quisId")) {
                throw IllegalArgumentException("Required argument \"quisId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check, so null is
            // rejected separately here.
            val quisId = bundle.getString("quisId")
                ?: throw IllegalArgumentException("Argument \"quisId\" is marked as non-null but was passed a null value.")
            return QuizFragmentArgs(quisId)
        }
    }
}
