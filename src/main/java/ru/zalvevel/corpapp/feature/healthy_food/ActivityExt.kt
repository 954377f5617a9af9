/*
 * Shows bottom sheets that list healthy-food menus or places as tappable rows in a shared list
 * layout. Each row calls back with its item and then closes the sheet. Both functions inflate one
 * row per list entry into the container, then create and show the dialog.
 */
package ru.zalvevel.corpapp.feature.healthy_food

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.slp.util.formatInteger
import ru.zalvevel.slp.util.inflateLayout

fun Activity.showMenuBottomSheet(
    menus: List<HealthyFoodMenuResp.Menu>,
    onSelected: (HealthyFoodMenuResp.Menu) -> Unit,
) {
    val view = View.inflate(this, R.layout.bottomsheet_simple_list, null)
    val container = view.findViewById<LinearLayout>(R.id.container)

    // Row click listeners capture this variable while it is still null. It is assigned before
    // show, so a tap can reach the dialog and cancel it.
    var dialog: Dialog? = null

    menus.forEach { menu ->
        val menuView = inflateLayout(R.layout.item_healthy_food_menu, container)
        container.addView(menuView)
        menuView.findViewById<TextView>(R.id.tvTitle).text = menu.name
        menuView.findViewById<TextView>(R.id.tvPrice).text =
            getString(
                R.string.rub_sign,
                formatInteger(menu.price.toInt())
            )
        // The selection callback runs before the sheet is cancelled. An empty list shows an empty
        // sheet.
        menuView.setOnClickListener {
            onSelected(menu)
            dialog?.cancel()
        }
    }

    dialog = BottomSheetDialog(this)
    dialog.setContentView(view)

    dialog.show()
}

/**
 * Reuses the menu row layout for places, so the price view shows the place description.
 */
fun Activity.showPlaceBottomSheet(
    places: List<HealthyFoodPlaceResp>,
    onSelected: (HealthyFoodPlaceResp) -> Unit,
) {
    val view = View.inflate(this, R.layout.bottomsheet_simple_list, null)
    val container = view.findViewById<LinearLayout>(R.id.container)

    var dialog: Dialog? = null

    places.forEach { place ->
        val menuView = inflateLayout(R.layout.item_healthy_food_menu, container)
        container.addView(menuView)
        menuView.findViewById<TextView>(R.id.tvTitle).text = place.name
        // Takes place.description in the slot that showMenuBottomSheet fills with a formatted
        // ruble price.
        menuView.findViewById<TextView>(R.id.tvPrice).text = place.description
        menuView.setOnClickListener {
            onSelected(place)
            dialog?.cancel()
        }
    }

    dialog = BottomSheetDialog(this)
    dialog.setContentView(view)

    dialog.show()
}
