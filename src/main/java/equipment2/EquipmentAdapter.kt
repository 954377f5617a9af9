/*
 * Shows a list of text headers and equipment rows in a RecyclerView, using ListAdapter with a
 * shared diff callback. getItemViewType maps each item to a ViewKind ordinal. onCreateViewHolder
 * turns that ordinal back into a ViewKind and inflates the matching layout. onBindViewHolder then
 * fills the holder by its type. isForMovement picks the status wording for selected rows, and any
 * item that is neither SimpleTextUiItem nor EquipmentUiItem throws.
 */
package equipment2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.ItemDiffCallback
import calendar.Utils
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.formatInteger
import app.ui.helpers.UiHelpers
import app.ui2.ClickHandler
import ru.zalvevel.corpapp.R
import equipment.EquipmentUiItem
import equipment.SimpleTextUiItem
import equipment.UiItem

class EquipmentAdapter(
    val isForMovement: Boolean,
    val listener: SelectItemsLambda
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The ordinals returned here must match the ViewKind.entries lookup in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SimpleTextUiItem -> ViewKind.TEXT.ordinal
            is EquipmentUiItem -> ViewKind.ITEM_WITH_COUNTS.ordinal
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are created per item type, so the casts below hold for the item at this
        // position.
        if (holder is TextItemViewHolder) {
            val text = (getItem(position) as SimpleTextUiItem).text
            holder.textView.text = text
            return
        }
        if (holder is ItemViewHolder) {
            val uiItem = getItem(position) as EquipmentUiItem
            val itemView = holder.itemView
            val item = uiItem.item
            // Stores the current item on the holder, replacing the item from any earlier binding
            // of this recycled holder.
            holder.boundItem = item
            val statusText = holder.placeView
            val isSelected = uiItem.isSelected
            // Selected rows show a selection message worded for movement or for a responsible
            // task; unselected rows show the place name.
            statusText.text = if (isSelected) {
                UiHelpers.getStringFormatted(
                    itemView,
                    if (holder.adapter.isForMovement) R.string.equipment_selected_for_movement
                    else R.string.equipment_selected_for_responsible_task
                )
            } else {
                // A missing place leaves the status text empty.
                item.place?.name
            }
            // Both branches set a colour on every bind, so a reused holder never keeps green from
            // an earlier selected row.
            statusText.setTextColor(
                if (isSelected) Utils.getColorFromView(itemView, "getContext(...)", R.color.green)
                else Utils.getThemeColorFromView(itemView, "getContext(...)", android.R.attr.textColor)
            )
            val article = item.article
            val barcode = item.barcode
            val count = item.count
            // A blank article or barcode hides its view instead of showing an empty line.
            holder.articleView.visibility = if (article.isNotBlank()) View.VISIBLE else View.GONE
            holder.articleView.text = item.article
            holder.barcodeView.visibility = if (barcode.isNotBlank()) View.VISIBLE else View.GONE
            holder.barcodeView.text = barcode
            // A count of exactly 1.0 hides the count view, although its text is still set below.
            holder.countView.visibility = if (count == 1.0) View.GONE else View.VISIBLE
            // Shows "counted/count" when the counted amount differs from the count
            val countValue = if (item.counted != count) {
                "${item.counted.formatDouble()}/${count.formatDouble()}"
            } else {
                count.formatDouble()
            }
            holder.countView.text = "$countValue ${item.unit}"
            holder.nameView.text = item.name
            // The price is truncated by toInt before formatting, so 1999.99 is shown as 1999.
            holder.priceView.text = UiHelpers.getStringFormatted(
                itemView,
                R.string.currency_rub_template,
                item.price.toInt().formatInteger()
            )
            // Asks for a new layout pass now that the price text has changed.
            holder.priceView.requestLayout()
            // The info icon is shown only when hideInfo is false.
            holder.infoIcon.visibility = if (!uiItem.hideInfo) View.VISIBLE else View.GONE
            // A new click listener bound to this adapter replaces the one set in any earlier bind.
            holder.infoIcon.setOnClickListener(ClickHandler(21, holder.adapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; a value outside the entries range would throw here.
        return when (ViewKind.entries[viewType]) {
            ViewKind.TEXT -> TextItemViewHolder(
                UiHelpers.inflateView(R.layout.equ_item_place_header, parent)
            )
            ViewKind.ITEM_WITH_COUNTS -> ItemViewHolder(this, UiHelpers.inflateView(R.layout.equ_item_equipment, parent))
        }
    }

    /**
     * The declaration order fixes the integer view types used by both lookups.
     */
    private enum class ViewKind { TEXT, ITEM_WITH_COUNTS }

    companion object {

        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(27) as DiffUtil.ItemCallback<UiItem>
    }
}
