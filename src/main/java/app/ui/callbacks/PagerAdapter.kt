/*
 * Displays menu type headers and menu items for a MenuAdapter host, whose expanded flag decides
 * whether each item's composition text shows. A full bind sets composition visibility straight
 * from that flag. A bind whose first payload is a Boolean animates the composition open or closed
 * instead.
 */
package app.ui.callbacks

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.UiHelpers
import ru.zalvevel.corpapp.feature.healthy_food.create_records.animateHeight
import ru.zalvevel.corpapp.R

class PagerAdapter(@JvmField val host: MenuAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Callers fill this list directly and the adapter only reads it, so changes need a matching
	 * notify call to appear.
	 */
	@JvmField val items = ArrayList<MenuListRow>()

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {
		return when (items[position]) {
			is TypeHeader -> PagerRowType.TYPE_HEADER.ordinal
			is MenuItemRow -> PagerRowType.MENU_ITEM.ordinal
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		when (PagerRowType.types[viewType]) {
			PagerRowType.TYPE_HEADER -> SimpleViewHolder(
				UiHelpers.inflateView(R.layout.healthy_food_item_menu_type, parent),
			)

			PagerRowType.MENU_ITEM -> MenuViewHolder(
				this,
				UiHelpers.inflateView(R.layout.healthy_food_item_menu, parent),
			)
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is SimpleViewHolder -> {
				holder.textView.text = (items[position] as TypeHeader).text
			}

			is MenuViewHolder -> {
				val item = items[position] as MenuItemRow
				holder.nameView.text = item.item.name
				holder.compositionView.text = item.item.composition

				holder.compositionView.visibility = when {
					holder.adapter.host.expanded -> View.VISIBLE
					else -> View.GONE
				}
			}
		}
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: List<Any>,
	) {
		// Only the first payload is examined. Any other payload or holder type falls through to
		// the full bind.
		val param = payloads.firstOrNull()
		if (holder is MenuViewHolder && param is Boolean) {
			val view = holder.itemView
			val composView = holder.compositionView

			if (param) {
				// Expanding
				(view as ViewGroup).layoutTransition = LayoutTransition()
				composView.visibility = View.VISIBLE
			} else {
				// Collapsing
				(view as ViewGroup).layoutTransition = null
				animateHeight(
					composView,
					composView.height,
					0,
					holder::updateComposition,
				)
			}
			// Returning here keeps the full bind from also setting composition visibility
			// directly.
			return
		}
		onBindViewHolder(holder, position)
	}
}
