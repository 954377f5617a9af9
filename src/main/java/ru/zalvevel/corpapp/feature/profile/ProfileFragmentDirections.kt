/*
 * Navigation directions out of the profile screen. The single action goes to the change-phone
 * destination and carries the phone in a Bundle under the key "phone". The private constructor
 * means directions are obtained only through the companion function.
 */
package ru.zalvevel.corpapp.feature.profile

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

@StabilityInferred(parameters = 0)
internal class ProfileFragmentDirections private constructor() {

    private data class ActionProfileFragmentToChangePhoneFragment(
        val phone: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_changePhoneFragment

        /**
         * A new Bundle is built on every read, from the stored phone.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("phone", phone)
                }
            }
    }

    companion object {
        /**
         * Returned as NavDirections, so callers never see the private data class.
         */
        fun actionProfileFragmentToChangePhoneFragment(phone: String): NavDirections =
            ActionProfileFragmentToChangePhoneFragment(phone)
    }
}
