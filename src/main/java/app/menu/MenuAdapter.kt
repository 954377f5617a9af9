/*
 * Lists healthy food menu rows of five UiItem kinds in a RecyclerView. c maps the item at a
 * position to a MenuItemViewType ordinal. h turns that ordinal back into a view type and inflates
 * the matching holder. f fills whichever holder it receives from the item at that position. Taps
 * on a menu name's image go to the listener given at construction.
 */
package app.menu

import android.view.View
import android.view.ViewGroup
import app.attachments.ChatItemDiffCallback
import app.ui.helpers.NumberFormatter
import app.ui.helpers.UiHelpers
import j6.j0_2
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem

class MenuAdapter(
    val listener: HealthyFoodRecordCallback
) : j0_2<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Row types: c returns an ordinal and h reads it back through entries.
     */
    private enum class MenuItemViewType {
        ITEM_MENU_NAME, ITEM_MENU_COMPOSITION_TEXT, ITEM_MENU_NAME_TEXT, ITEM_MENU_PRICE, ITEM_MENU_TYPE_TEXT
    }

    companion object {
        val DIFF_CALLBACK = ChatItemDiffCallback(5)
    }

    /**
     * Covers all five UiItem kinds, so a new kind needs a new enum constant here and a new branch
     * in h as well.
     */
    override fun c(position: Int): Int {
        return when (j(position)) {
            is UiItem.MenuName -> MenuItemViewType.ITEM_MENU_NAME
            is UiItem.MenuItemComposition -> MenuItemViewType.ITEM_MENU_COMPOSITION_TEXT
            is UiItem.MenuItemName -> MenuItemViewType.ITEM_MENU_NAME_TEXT
            is UiItem.MenuItemPrice -> MenuItemViewType.ITEM_MENU_PRICE
            is UiItem.MenuItemType -> MenuItemViewType.ITEM_MENU_TYPE_TEXT
        }.ordinal
    }

    override fun f(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on h having built the holder for the view type that c reported at
        // this position; a mismatch would throw ClassCastException.
        if (holder is CompositionImageViewHolder) {
            val menuItem = j(position) as UiItem.MenuName

            holder.textView.text = menuItem.name
            // The image shows only for expandable names, so only those rows offer the click that
            // reaches listener.
            holder.imageView.visibility = when (menuItem.expandable) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            val adapter = holder.adapter
            // holder.adapter is the MenuAdapter passed in by h, so the click calls this adapter's
            // listener with the bound item.
            holder.imageView.setOnClickListener { adapter.listener(menuItem) }
        } else if (holder is TextViewHolder) {
            val menuItem1 = j(position) as UiItem.MenuItemType

            holder.textView.text = menuItem1.text
        } else if (holder is NameViewHolder) {
            val menuItemName = j(position) as UiItem.MenuItemName

            holder.nameView.text = menuItemName.text
        } else if (holder is CompositionViewHolder) {
            val menuItemComposition = j(position) as UiItem.MenuItemComposition

            holder.compositionView.text = menuItemComposition.text
        } else if (holder is PriceViewHolder) {
            val menuItemPrice = j(position) as UiItem.MenuItemPrice
            // The item view serves as the context argument for both formatted strings.
            val context = holder.itemView

            holder.priceView.text = UiHelpers.getStringFormatted(
                context,
                R.string.currency_rub_template,
                NumberFormatter.format(menuItemPrice.price)
            )
            holder.amountView.text = UiHelpers.getStringFormatted(
                context,
                R.string.qty_template,
                NumberFormatter.format(menuItemPrice.amount)
            )
            // The divider is hidden under the last price row only, so no line trails the final
            // entry.
            holder.dividerView.visibility = when {
                menuItemPrice.isLast -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    override fun h(i: Int, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return when (MenuItemViewType.entries[i]) {
            // Composition rows and name text rows inflate the same layout but use different
            // holders, so they differ only in which view receives the text.
            MenuItemViewType.ITEM_MENU_COMPOSITION_TEXT -> CompositionViewHolder(
                UiHelpers.inflateView(R.layout.healthy_food_item_menu, viewGroup)
            )

            MenuItemViewType.ITEM_MENU_NAME -> CompositionImageViewHolder(
                this,
                UiHelpers.inflateView(R.layout.healthy_food_item_menu_name, viewGroup)
            )

            MenuItemViewType.ITEM_MENU_NAME_TEXT -> NameViewHolder(UiHelpers.inflateView(R.layout.healthy_food_item_menu, viewGroup))
            MenuItemViewType.ITEM_MENU_PRICE -> PriceViewHolder(UiHelpers.inflateView(R.layout.healthy_food_item_menu_price, viewGroup))
            MenuItemViewType.ITEM_MENU_TYPE_TEXT -> TextViewHolder(UiHelpers.inflateView(R.layout.healthy_food_item_menu_type, viewGroup))
        }
    }
}
