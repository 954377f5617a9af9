/*
 * Handles a selection from a list of option strings by its index and acts on an EventsFragment.
 * The constructor values are untyped and are cast on each call, so wrong types fail with
 * ClassCastException inside invoke. The chosen string is checked against the target key first,
 * then the healthy-food key, then the allowed restaurant keys, so a string matching more than one
 * is handled by the first match.
 */
package app.ui3

import app.dialogs.DialogBuilder
import app.util.startActivityFor
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp
import ru.zalvevel.corpapp.feature.events.EventsFragment
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity
import java.io.Serializable

class DeferredAction(
    val items: Any?,
    val targetKey: Any?,
    val host: Any?,
    val healthyFoodKey: Serializable?,
    val allowedKeys: Serializable?,
    val entries: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val options = items as ArrayList<*>
        val target = targetKey as String
        val fragment = host as EventsFragment
        val healthyFood = healthyFoodKey as String
        val restaurantKeys = allowedKeys as ArrayList<*>
        val restaurantItems = entries as ArrayList<*>
        // p1 must be an Int within the bounds of options, or the lookup throws.
        val selected = options[p1 as Int] as String
        if (selected == target) {
            fragment.viewModel.onCreateWhFoodRecordsClicked()
        } else if (selected == healthyFood) {
            startActivityFor(fragment.requireActivity(), CreateHealthyFoodRecordsActivity::class.java)
        } else if (restaurantKeys.contains(selected)) {
            // The first menu entry with a matching name is used; if none matches, nothing happens
            // even though the key was allowed.
            val item = restaurantItems.firstOrNull { element -> (element as MenuResp).name == selected } as MenuResp?
                ?: return Unit

            // An item with a message only shows it; otherwise the restaurant record form is opened
            val message = item.blockMessage
            // A message made only of whitespace counts as absent, so the form is opened instead.
            if (message != null && message.isNotBlank()) {
                val activity = fragment.activity
                // Without an attached activity no dialog is shown, but the return below still
                // keeps the form from opening.
                if (activity != null) {
                    DialogBuilder.create(activity, item.name, message, null, "EventsFragment", 60).show()
                }
                return Unit
            }
            // The menu id is stored before the activity is started.
            fragment.restaurantMenuStorage.setSelectedMenuId(item.menuId)
            startActivityFor(fragment.requireActivity(), CreateMilaRexActivity::class.java)
        }
        // A selection matching none of the keys is ignored.
        return Unit
    }
}
