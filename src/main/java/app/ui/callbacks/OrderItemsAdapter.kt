/*
 * Shows an order as a list of date header rows and menu item rows, choosing each row's layout from
 * the row's type. Item rows show the name, quantity and line price. Their minus, plus and remove
 * buttons get click listeners built from the row's item and the holder's adapter.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import ru.zalvevel.corpapp.R
import app.ui.helpers.NumberFormatter
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.slp.util.getStringFormatted

class OrderItemsAdapter(
	@JvmField val onAddClick: (Any?, Any?) -> Any?,
	@JvmField val onQuantityChanged: (Any?, Any?) -> Any?,
	@JvmField val onRemoveClick: (Any?, Any?) -> Any?,
) : ListAdapter<DayRow, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<DayRow>) {

	/**
	 * Only MenuDayContent rows get the item type. Every other row gets the header type, and
	 * binding later casts such rows to DateHeader.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (getItem(position)) {
			is MenuDayContent -> OrderItemType.ORDER_ITEM.ordinal
			else -> OrderItemType.DATE_HEADER.ordinal
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		when (OrderItemType.types[viewType]) {
			OrderItemType.DATE_HEADER -> TextViewHolder(
				parent.inflateView(R.layout.healthy_food_item_order_item_header),
			)

			OrderItemType.ORDER_ITEM -> ItemViewHolder(
				this, parent.inflateView(R.layout.healthy_food_item_order_item),
			)
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is TextViewHolder -> {
				val item = getItem(position) as DateHeader

				// DATE_FORMAT gives the short Russian weekday name, so a header reads as that
				// name, a comma, then the date from formatDate without the year.
				holder.textView.text = "${DATE_FORMAT.format(item.date)}, " +
						item.date.formatDate(holder.itemView.context, includeYear = false)
			}

			is ItemViewHolder -> {
				val item = getItem(position) as MenuDayContent
				with(holder.binding) {
					nameView.text = item.menu.name
					quantityView.text = item.count.toString()
					// The line total is the unit price times the count, rounded to the nearest
					// whole number before it fills the rouble template; for example, 12.5 × 3 =
					// 37.5 becomes 38.
					priceView.text = root.getStringFormatted(
						R.string.currency_rub_template,
						(item.menu.price * item.count).roundToInt().format(),
					)

					// Listeners are set or cleared on every bind because holders are reused. At
					// count 0 the minus button gets no listener, so this row offers no way to go
					// below zero.
					if (item.count > 0) minusButton.setOnClickListener(
						MenuClickListener(
							holder.adapter,
							item,
							MenuTapType.REMOVE,
						)

					)
					else minusButton.setOnClickListener(null)

					// At 99 the plus button loses its listener, so taps here cannot raise the
					// count past 99.
					if (item.count < 99) plusButton.setOnClickListener(
						MenuClickListener(
							holder.adapter,
							item,
							MenuTapType.ADD
						)
					)
					else plusButton.setOnClickListener(null)

					// Remove is wired whatever the count is, including 0.
					removeButton.setOnClickListener(
						MenuClickListener(
							holder.adapter,
							item,
							MenuTapType.REMOVE_FULLY
						)
					)
				}
			}
		}
	}

	companion object {
		/**
		 * One shared instance is cast to an item callback for DayRow in the adapter's constructor.
		 */
		val DIFF_CALLBACK = ItemDiffCallback()

		val DATE_FORMAT: DateTimeFormatter =
			DateTimeFormatter.ofPattern("E", Locale("ru"))
	}
}

private fun ViewGroup.inflateView(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

private fun Int.format(): String = NumberFormatter.format(this)
