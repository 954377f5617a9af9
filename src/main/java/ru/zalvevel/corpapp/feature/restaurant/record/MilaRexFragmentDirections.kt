/*
 * Builds the navigation action from this screen to the item screen. The companion factory wraps
 * the item id in a private NavDirections, whose arguments bundle carries it under "recordItemId"
 * for the destination.
 */
package ru.zalvevel.corpapp.feature.restaurant.record

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class MilaRexFragmentDirections {
    private data class ActionMilaRexFragmentToMilaRexItemFragment(
        val recordItemId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurant_record_fragment_to_restaurant_recordItem_fragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read.
                val result = Bundle()
                result.putString("recordItemId", this.recordItemId)
                return result
            }
    }

    companion object {
        fun actionMilaRexFragmentToMilaRexItemFragment(recordItemId: String,
                ): NavDirections = ActionMilaRexFragmentToMilaRexItemFragment(recordItemId)
    }
}
