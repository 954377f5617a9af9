package app.ui3

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.dialog.AlertHelper
import app.extensions.startActivityFor
import app.restaurant.IntervalItem
import kotlin.jvm.internal.Ref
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
        if (kind == 0) {
            // Places every child of the box with the box size and alignment.
            val placeables = items as Array<Placeable?>
            val measurables = targetKey as List<*>
            val measureScope = host as MeasureScope
            val boxWidth = healthyFoodKey as Ref.IntRef
            val boxHeight = allowedKeys as Ref.IntRef
            val measurePolicy = entries as BoxMeasurePolicy
            val placementScope = p1 as Placeable.PlacementScope
            var index = 0
            for (placeable in placeables) {
                // Every slot must have been filled during measuring; a null slot throws here.
                placeable as Placeable
                placementScope.placeInBox(
                    placeable,
                    measurables[index] as Measurable,
                    measureScope.layoutDirection,
                    boxWidth.element,
                    boxHeight.element,
                    measurePolicy.alignment
                )
                index++
            }
            return Unit
        }

        val options = items as ArrayList<*>
        val target = targetKey as String
        val fragment = host as EventsFragment
        val healthyFood = healthyFoodKey as String
        val restaurantKeys = allowedKeys as ArrayList<*>
        val restaurantItems = entries as ArrayList<*>
        // p1 is an index into options; an index out of range throws.
        val selected = options[p1 as Int] as String
        // Checks run in this order, so a name equal to both target and healthyFood only triggers
        // onTargetSelected.
        if (selected == target) {
            fragment.viewModel.onTargetSelected()
        } else if (selected == healthyFood) {
            startActivityFor(fragment.requireActivity(), CreateHealthyFoodRecordsActivity::class.java)
        } else if (restaurantKeys.contains(selected)) {
            // A selected name with no matching item does nothing.
            val item = restaurantItems.firstOrNull { element -> (element as IntervalItem).name == selected } as IntervalItem?
                ?: return Unit

            // An item with a message only shows it; otherwise the restaurant record form is opened
            val message = item.message
            // A blank message counts as no message.
            if (message != null && message.isNotBlank()) {
                val activity = fragment.activity
                // A detached fragment gets no alert, but the form is still not opened.
                if (activity != null) {
                    AlertHelper.show(activity, item.name, message, null, "EventsFragment", 60).show()
                }
                return Unit
            }
            // The selected menu id is stored before the form is started.
            fragment.restaurantStorage.setSelectedMenuId(item.id)
            startActivityFor(fragment.requireActivity(), CreateMilaRexActivity::class.java)
        }
        return Unit
    }
}
