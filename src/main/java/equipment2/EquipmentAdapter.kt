package equipment2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.ItemDiffCallback
import app.ui.colors.ColorUtils
import app.ui.helpers.NumberFormatter
import app.ui.helpers.UiHelpers
import app.ui2.ClickHandler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.equipment.EquipmentUiItem
import equipment.SimpleTextUiItem
import equipment.UiItem

class EquipmentAdapter(
    val isForMovement: Boolean,
    val listener: SelectItemsLambda
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The returned ordinal is mapped back through ViewKind.entries in onCreateViewHolder. Any
     * other item type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SimpleTextUiItem -> ViewKind.TEXT.ordinal
            is EquipmentUiItem -> ViewKind.ITEM_WITH_COUNTS.ordinal
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides how the item is cast, so a holder bound to the wrong item type
        // throws ClassCastException.
        if (holder is TextItemViewHolder) {
            val text = (getItem(position) as SimpleTextUiItem).text
            holder.textView.text = text
            return
        }
        if (holder is ItemViewHolder) {
            val uiItem = getItem(position) as EquipmentUiItem
            val itemView = holder.itemView
            val item = uiItem.item
            holder.item = uiItem
            val statusText = holder.statusText
            val isSelected = uiItem.isSelected
            statusText.text = if (isSelected) {
                UiHelpers.getString(
                    itemView,
                    if (holder.adapter.isForMovement) R.string.equipment_selected_for_movement
                    else R.string.equipment_selected_for_responsible_task
                )
            } else {
                // A null status leaves the status text empty.
                item.status?.title
            }
            // Both branches set a color, so a recycled holder never keeps the green of a
            // previously selected item.
            statusText.setTextColor(
                if (isSelected) ColorUtils.getColor(itemView, "getContext(...)", R.color.green)
                else ColorUtils.getAttrColor(itemView, "getContext(...)", android.R.attr.textColor)
            )
            val article = item.article
            val barcode = item.barcode
            val count = item.count
            // Blank or whitespace-only values hide their view instead of showing an empty row.
            holder.articleText.visibility = if (article.isNotBlank()) View.VISIBLE else View.GONE
            holder.articleText.text = item.article
            holder.barcodeText.visibility = if (barcode.isNotBlank()) View.VISIBLE else View.GONE
            holder.barcodeText.text = barcode
            // The count is hidden only when it is exactly 1.0.
            holder.countText.visibility = if (count == 1.0) View.GONE else View.VISIBLE
            // Shows "total/count" when the total differs from the current count
            val countValue = if (item.totalCount != count) {
                "${NumberFormatter.formatDouble(item.totalCount)}/${NumberFormatter.formatDouble(count)}"
            } else {
                NumberFormatter.formatDouble(count)
            }
            holder.countText.text = "$countValue ${item.unit}"
            holder.nameText.text = item.name
            holder.priceText.text = UiHelpers.getString(
                itemView,
                R.string.currency_rub_template,
                NumberFormatter.formatInt(item.price.toInt())
            )
            holder.priceText.requestLayout()
            holder.infoView.visibility = if (!uiItem.hideInfo) View.VISIBLE else View.GONE
            // A new listener is set on every bind and replaces the one left by the previous item.
            holder.infoView.setOnClickListener(ClickHandler(21, holder.adapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be an ordinal from getItemViewType. Any other value throws
        // IndexOutOfBoundsException.
        return when (ViewKind.entries[viewType]) {
            ViewKind.TEXT -> TextItemViewHolder(
                UiHelpers.inflate(R.layout.equ_item_place_header, parent)
            )
            ViewKind.ITEM_WITH_COUNTS -> ItemViewHolder(this, UiHelpers.inflate(R.layout.equ_item_equipment, parent))
        }
    }

    companion object {

        val DIFF_CALLBACK = ItemDiffCallback(27)
    }
}
