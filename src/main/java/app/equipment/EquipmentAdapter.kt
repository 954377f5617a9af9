/*
 * Shows equipment in a list with two row kinds: place headers built from SimpleTextUiItem and
 * equipment rows built from EquipmentUiItem. getItemViewType turns the item's class into an
 * EquipmentViewType ordinal, and onCreateViewHolder turns that ordinal back into an entry and
 * inflates the matching layout. onBindViewHolder casts the item to the class expected by that
 * holder and fills its views. Changes to the list are diffed with the shared ITEM_DIFF_CALLBACK,
 * and the info icon's click goes to notAllowedClickListener.
 */
package app.equipment

import android.view.View
import android.view.ViewGroup
import app.birthdays.ItemDiffCallback
import equipment.EquipmentUiItem
import equipment.SimpleTextUiItem
import equipment.UiItem
import app.factories.FactoryProvider
import lists.ListAdapterBase
import lists.ViewHolderBase
import ru.zalvevel.corpapp.R
import utils.ClickAction
import utils.formatInteger
import utils.formatNumber
import utils.getStringFor
import utils.inflateView

class EquipmentAdapter(
    val notAllowedClickListener: FactoryProvider,
) : ListAdapterBase<UiItem, ViewHolderBase>(ITEM_DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Any other UiItem subtype throws IllegalStateException, so each new item class needs its
        // own branch here.
        val rv = when (getItem(position)) {
            is SimpleTextUiItem -> EquipmentViewType.PLACE_HEADER
            is EquipmentUiItem -> EquipmentViewType.EQUIPMENT_ITEM
            else -> throw IllegalStateException()
        }.ordinal
        return rv
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // Holders of any other type are left as they are.
        when (holder) {
            is TextViewHolder -> {
                val item = getItem(position) as SimpleTextUiItem
                holder.text.text = item.text
            }
            is ItemViewHolder -> {
                val item = getItem(position) as EquipmentUiItem
                val infoIcon = holder.infoIcon
                val secondLineView = holder.secondLineView
                val firstLineView = holder.firstLineView
                val listener = notAllowedClickListener
                val equipment = item.item
                // The holder's equipment is reassigned on every bind, so a recycled holder carries
                // the item at its current position.
                holder.equipment = equipment
                val placeView = holder.placeView
                val place = equipment.place
                val secondLine = equipment.secondLine
                val firstLine = equipment.firstLine
                val amount = equipment.amount
                placeView.text = place?.name
                // Blank lines use GONE so that they take up no space in the row.
                firstLineView.visibility = if (!firstLine.isBlank()) View.VISIBLE else View.GONE
                firstLineView.text = firstLine
                secondLineView.visibility = if (!secondLine.isBlank()) View.VISIBLE else View.GONE
                secondLineView.text = secondLine
                // shows "actual/amount unit" when the two amounts differ
                val amountText = (
                    if (equipment.actualAmount != amount) {
                        // With actualAmount 3 and amount 5, the two formatted numbers are joined
                        // by a slash. When both are 5, only one number is shown, followed by a
                        // space and the unit in either case.
                        formatNumber(equipment.actualAmount) + "/" + formatNumber(amount)
                    } else {
                        formatNumber(amount)
                    }
                ) + " " + equipment.unit
                holder.amountView.text = amountText
                holder.nameView.text = equipment.name
                // The price goes through toInt before formatting, so no fractional part reaches
                // the text.
                holder.priceView.text = getStringFor(
                    holder.itemView,
                    R.string.currency_rub_template,
                    formatInteger(equipment.price.toInt())
                )
                // Unlocked items hide the info icon, but the click listener is still attached and
                // can only fire while the icon is visible.
                infoIcon.visibility = if (item.locked) View.VISIBLE else View.GONE
                // A new ClickAction replaces the listener on every bind, so a recycled icon never
                // keeps the listener of its previous item.
                infoIcon.setOnClickListener(ClickAction(1, listener))
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        // viewType must be an ordinal produced by getItemViewType. Any other value throws on the
        // entries lookup.
        return when (EquipmentViewType.entries[viewType]) {
            EquipmentViewType.PLACE_HEADER -> TextViewHolder(inflateView(R.layout.equ_item_place_header, parent))
            EquipmentViewType.EQUIPMENT_ITEM -> ItemViewHolder(inflateView(R.layout.equ_item_equipment, parent))
        }
    }

    companion object {
        /**
         * One callback instance is shared by every adapter of this class.
         */
        @JvmField
        val ITEM_DIFF_CALLBACK = ItemDiffCallback(26)
    }
}
