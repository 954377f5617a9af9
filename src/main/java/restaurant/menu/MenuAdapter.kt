/*
 * Binds a restaurant menu list with four kinds of row to RecyclerView holders: dish cards,
 * collapsible meal-period headers, category rows and a logo. c turns each row's class into an
 * ItemType ordinal, and h turns that same ordinal back into an inflated layout and holder, so the
 * enum order links the two. f does the full bind for each kind of row. g handles a payload of true
 * only for header rows: it animates the expand arrow and toggles the waiting and info texts, and
 * otherwise falls back to f. Header holders keep the last bound HeaderItem, which g reads.
 */
package restaurant.menu

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.card.MaterialCardView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.contacts.ActionClickListener
import app.events.list.AnimationCallbacks
import app.ui.helpers.NumberFormatter
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout as inflateView
import ru.zalvevel.slp.util.resolveThemeColor
import c7.a_2
import c7.s
import com.bumptech.glide.Glide
import j6.j0_2
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetTime
import java.time.ZoneOffset
import ru.zalvevel.corpapp.R

/**
 * The four callbacks are kept as public JVM fields, and the rows are diffed by the shared
 * ITEM_CALLBACK passed to the base class.
 */
class MenuAdapter(
    @JvmField val headerClickListener: (Any?) -> Any?,
    @JvmField val onDishClick: (Any?) -> Any?,
    @JvmField val onPlusClick: (Any?) -> Any?,
    @JvmField val onMinusClick: (Any?) -> Any?
) : j0_2<UiItem, RecyclerView.ViewHolder>(ITEM_CALLBACK) {
    companion object {
        /**
         * This is one instance, created with the companion, and every MenuAdapter hands it to the
         * base constructor.
         */
        val ITEM_CALLBACK = MenuDiffCallback()
    }

    /** Replaces the rows (diffed with ITEM_CALLBACK). */
    fun setItems(items: List<UiItem>) = k(items)

    /**
     * Returns the ordinal of the ItemType that matches the row's class. For example, a HeaderItem
     * yields ItemType.Header.ordinal, which h maps back to the header layout. A UiItem of any
     * other class throws NoWhenBranchMatchedException, so a new row class needs a branch both here
     * and in h.
     */
    override fun c(position: Int): Int {
        val item = j(position)

        return when (item) {
            is DishItem -> ItemType.Dish
            is HeaderItem -> ItemType.Header
            is CategoryItem -> ItemType.Category
            is Logo -> ItemType.Logo
            else -> throw NoWhenBranchMatchedException()
        }.ordinal
    }

    /**
     * This is the full bind. Each holder class expects one specific row class at the position and
     * casts to it, so a mismatch between c and h would show up here as a ClassCastException.
     * Holders other than the three handled here, such as the logo holder, get nothing bound.
     */
    override fun f(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DishCardHolder -> {
                val item = j(position) as DishItem
                val dish = item.dish
                val cartItems = item.cartItems
                val available = item.available
                val binding = holder.binding
                val adapter = holder.adapter

                val imageView = (binding.j as ImageView)

                // Only the first photo is used. A null or empty list shows the group in binding.c
                // instead of the image.
                if (!dish.photos.isNullOrEmpty()) {
                    val url = dish.photos!!.first()
                    val oldUrl = imageView.tag as? String

                    // Reload only when the view does not already show this photo
                    if (oldUrl == null || oldUrl != url) {
                        // The load is skipped when the view's tag already equals this URL, which
                        // avoids fetching again on a rebind. The raw URL goes to the listener,
                        // while Glide loads the form built by RestaurantPhotos.
                        Glide.with((binding.a as LinearLayout))
                            .load(RestaurantPhotos.buildPhotoUrl(url))
                            .centerCrop()
                            .listener(ImageLoadListener(0, url, binding))
                            .into(imageView)
                    }

                    (binding.c as Group).setVisibility(View.GONE)
                    imageView.setVisibility(View.VISIBLE)
                } else {
                    (binding.c as Group).isVisible = true
                    imageView.isVisible = false
                    // Clearing the bitmap stops a recycled view from keeping the previous dish's
                    // photo while it is hidden.
                    imageView.setImageBitmap(null)
                }

                // Each label string toggles its own badge independently, and a null label list
                // hides all five.
                val labels = dish.labels
                (binding.f as ImageView).setVisibility(if (labels?.contains("new") == true) View.VISIBLE else View.GONE)
                (binding.d as ImageView).setVisibility(if (labels?.contains("hit") == true) View.VISIBLE else View.GONE)
                (binding.e as ImageView).setVisibility(if (labels?.contains("hot") == true) View.VISIBLE else View.GONE)
                (binding.h as ImageView).setVisibility(if (labels?.contains("vegetarian") == true) View.VISIBLE else View.GONE)
                (binding.g as ImageView).setVisibility(if (labels?.contains("rightfood") == true) View.VISIBLE else View.GONE)
                (binding.b as MaterialCardView).alpha = if (available) 1f else 0.5f

                (binding.n as TextView).text = dish.name
                (binding.n as TextView).setTextColor(
                    (binding.a as LinearLayout).context.resolveThemeColor(
                        if (available) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
                    )
                )
                (binding.r as TextView).text = dish.weightWithUnit

                // The setup text stays visible when either ingredients or additions are present.
                // It is hidden only when both are null or empty.
                val hideDish =
                    dish.ingredients.isNullOrEmpty() && dish.additions.isNullOrEmpty()
                (binding.q as TextView).setVisibility(if (hideDish) View.GONE else View.VISIBLE)

                // Additions take precedence. A dish with both ingredients and additions gets the
                // add-setup text in the primary color, and a dish with only ingredients gets the
                // plain setup text in green.
                if (!dish.additions.isNullOrEmpty()) {
                    (binding.q as TextView).setText(R.string.restaurant_menu_setup_add)
                    (binding.q as TextView).setTextColor(
                        (binding.a as LinearLayout).context.resolveThemeColor(R.attr.colorPrimary)
                    )
                } else {
                    (binding.q as TextView).setText(R.string.restaurant_menu_setup)
                    (binding.q as TextView).setTextColor((binding.a as LinearLayout).context.getColor(R.color.green))
                }

                // The extra sum counts only cart entries whose itemId matches one of the dish's
                // additions. Example: additions priced 30.0 and 45.0 with quantities 2 and 1 give
                // 105.0, shown as "+ " with 105 in the currency template. With one entry or none,
                // the line is INVISIBLE rather than GONE, so it keeps its space.
                if (cartItems != null && cartItems.size > 1) {
                    val selectedAdditions = cartItems.filter { it.itemId != dish.code }
                    var totalPrice = 0.0
                    dish.additions?.forEach { dishAddition ->
                        val selectedAddition = selectedAdditions.find { it.itemId == dishAddition.code }

                        selectedAddition?.let {
                            // An addition the dish lists but the cart lacks adds nothing. The sum
                            // is truncated by toInt when it is displayed.
                            totalPrice += dishAddition.price * it.quantity
                        }
                    }

                    (binding.m as TextView).text =
                        "+ " + (binding.a as LinearLayout).getStringFormatted(
                            R.string.currency_rub_template,
                            NumberFormatter.format(totalPrice.toInt())
                        )
                    (binding.m as TextView).setVisibility(View.VISIBLE)
                } else {
                    (binding.m as TextView).setVisibility(View.INVISIBLE)
                }

                // The dish's own quantity comes from the cart entry whose itemId equals the dish
                // code. Null cartItems or no such entry give 0.
                val count = cartItems?.find { it.itemId == dish.code }?.quantity ?: 0

                (binding.p as TextView).setText(count.toString())
                (binding.p as TextView).setVisibility(if (count > 0) View.VISIBLE else View.GONE)

                // Example: a price of 150.0 and a count of 3 show 450, while a count of 0 shows
                // the unit price of 150. The value is truncated to Int before formatting.
                val newFloatPrice = if (count > 0) (dish.price * count) else dish.price
                (binding.o as TextView).setText(
                    (binding.a as LinearLayout).getStringFormatted(
                        R.string.currency_rub_template,
                        NumberFormatter.format(
                            newFloatPrice.toInt()
                        )
                    )
                )

                val animation = a_2().apply {
                    N(100L)
                }
                s.a((binding.l as LinearLayout), animation)

                // Each branch of the when below assigns both values exactly once. They are then
                // applied to the price block and to both control icons.
                @ColorInt val color: Int
                @DrawableRes val bgRes: Int
                when {
                    // The count picks which controls show. At 0 only binding.k is shown, below 10
                    // both binding.i and binding.k are shown, and from 10 up only binding.i is
                    // shown.
                    count == 0 -> {
                        (binding.i as ImageView).isVisible = false
                        (binding.k as ImageView).isVisible = true
                        bgRes = R.drawable.restaurant_bg_price
                        color = (binding.a as LinearLayout).context.resolveThemeColor(
                            if (available) {
                                R.attr.colorPrimary
                            } else {
                                // At count 0, an unavailable dish uses textColor for the price
                                // instead of the primary color.
                                android.R.attr.textColor
                            }
                        )
                    }

                    count < 10 -> {
                        (binding.i as ImageView).isVisible = true
                        (binding.k as ImageView).isVisible = true
                        // Above zero, the secondary price background is used only for available
                        // dishes; unavailable ones keep the plain background.
                        bgRes = if (available) {
                            R.drawable.restaurant_bg_price_secondary
                        } else {
                            R.drawable.restaurant_bg_price
                        }

                        color = if (available) {
                            (binding.a as LinearLayout).context.resolveThemeColor(R.attr.colorOnSecondary)
                        } else {
                            (binding.a as LinearLayout).context.resolveThemeColor(android.R.attr.textColor)
                        }
                    }

                    else -> {
                        (binding.i as ImageView).isVisible = true
                        (binding.k as ImageView).isVisible = false
                        bgRes = if (available) {
                            R.drawable.restaurant_bg_price_secondary
                        } else {
                            R.drawable.restaurant_bg_price
                        }

                        color = if (available) {
                            (binding.a as LinearLayout).context.resolveThemeColor(R.attr.colorOnSecondary)
                        } else {
                            (binding.a as LinearLayout).context.resolveThemeColor(android.R.attr.textColor)
                        }
                    }
                }

                (binding.l as LinearLayout).setBackgroundResource(bgRes)
                (binding.o as TextView).setTextColor(color)

                (binding.i as ImageView).imageTintList = ColorStateList.valueOf(color)
                (binding.k as ImageView).imageTintList = ColorStateList.valueOf(color)

                (binding.i as ImageView).setOnClickListener(DishClickListener(adapter, item, 0))
                (binding.k as ImageView).setOnClickListener(DishClickListener(adapter, item, 1))
                (binding.k as ImageView).isEnabled = available

                (binding.o as TextView).setOnClickListener(
                    DefaultClickListener(0)
                )

                (binding.a as LinearLayout).setOnClickListener(DishClickListener(adapter, item, 2))
            }

            is HeaderHolder -> {
                // The bound row is stored on the holder because g later reads its waiting time,
                // info and availability from there.
                val item = j(position) as HeaderItem
                holder.header = item
                val expandIcon = holder.expandIcon
                val time = holder.time
                val title = holder.title
                val info = holder.info
                val waiting = holder.waiting
                val waitingTime = item.waiting

                // Menu times are treated as wall-clock times at a fixed +05:00 offset and shifted
                // to the device's current offset. For example, 12:00 becomes 10:00 on a device at
                // +03:00.
                val moscowOffset = ZoneOffset.of("+05:00")
                val dateItem = item.menuItem

                val fromTime = OffsetTime.of(
                    dateItem.fromTime,
                    moscowOffset
                ).withOffsetSameInstant(OffsetTime.now().offset).toLocalTime()
                val toTime = OffsetTime.of(
                    dateItem.toTime,
                    moscowOffset
                ).withOffsetSameInstant(OffsetTime.now().offset).toLocalTime()

                val startTime = fromTime.format(holder.formatter)
                val endTime = toTime.format(holder.formatter)

                // The title and the arrow share one color, while the time uses a second attribute.
                // Both switch to textColorSecondary when the period is unavailable.
                val color = holder.itemView.context.resolveThemeColor(
                    if (item.available) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
                )
                val timeColor = holder.itemView.context.resolveThemeColor(
                    if (item.available) android.R.attr.textColor else android.R.attr.textColorSecondary
                )

                title.text = dateItem.name
                title.setTextColor(color)
                time.text = holder.itemView.getStringFormatted(
                    R.string.restaurant_menu_time,
                    startTime,
                    endTime
                )
                time.setTextColor(timeColor)

                // The waiting label shows only for an expanded header with a positive waiting
                // time. A value of 15 or more turns it red, and 1 to 14 use the secondary text
                // color. A null or non-positive value hides it.
                if (item.expanded) {
                    if (waitingTime != null) {
                        if (waitingTime > 0) {
                            waiting.text = holder.itemView.getStringFormatted(
                                R.string.restaurant_waiting_short,
                                waitingTime
                            )

                            val colorInt = if (waitingTime >= 15) {
                                holder.itemView.context.getColor(R.color.red)
                            } else {
                                holder.itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                            }
                            waiting.setTextColor(colorInt)
                            waiting.isVisible = true
                        } else {
                            waiting.isVisible = false
                        }
                    } else {
                        waiting.isVisible = false
                    }
                } else {
                    waiting.isVisible = false
                }

                val dishName = dateItem.info
                // The info text needs all three conditions: the header is expanded, the text is
                // non-empty and the period is available.
                if (item.expanded && !dishName.isNullOrEmpty() && item.available) {
                    info.text = dateItem.info
                    info.isVisible = true
                } else {
                    info.isVisible = false
                }

                // The resting angles are 270 when expanded and 180 when collapsed. g relies on
                // these exact values to choose its animation delta.
                expandIcon.rotation = if (item.expanded) 270f else 180f
                expandIcon.imageTintList = ColorStateList.valueOf(color)

                holder.itemView.setOnClickListener(ActionClickListener(holder, holder.adapter, item, 3))
            }

            is StatusTextHolder -> {
                // Category rows have no expand state, so their waiting and info texts depend only
                // on availability and content.
                val item = j(position) as CategoryItem

                val dateItem = item.subMenuItem
                val info = holder.info
                val sign = holder.waiting
                val waiting = item.waiting
                val text = holder.text

                text.text = dateItem.name

                val color = holder.itemView.context.resolveThemeColor(
                    if (item.available) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
                )

                text.setTextColor(color)

                // Unlike a header, an unavailable category hides the waiting label even with a
                // positive wait. The same threshold of 15 picks red.
                if (waiting != null && waiting > 0 && item.available) {
                    sign.text = holder.itemView.getStringFormatted(
                        R.string.restaurant_waiting_short,
                        waiting
                    )

                    val colorInt = if (waiting >= 15) {
                        holder.itemView.context.getColor(R.color.red)
                    } else {
                        holder.itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                    }

                    sign.setTextColor(colorInt)
                    sign.isVisible = true
                } else {
                    sign.isVisible = false
                }

                val dishName = dateItem.info

                if (!dishName.isNullOrEmpty() && item.available) {
                    info.text = dateItem.info
                    info.isVisible = true
                } else {
                    info.isVisible = false
                }
            }
        }
    }

    /**
     * This is the partial bind. A first payload equal to true is treated as an expand toggle and
     * handled only for header holders; any other holder that receives it is left unchanged. An
     * empty list or any other first payload triggers the full bind in f.
     */
    override fun g(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.firstOrNull() == true) {
            when (holder) {
                is HeaderHolder -> {
                    val item = j(position) as HeaderItem
                    val isExpanded = item.expanded
                    val icon = holder.expandIcon
                    val info = holder.info
                    val waiting = holder.waiting

                    // This keeps the stored header's expanded flag in step with the new row,
                    // because the waiting and info texts below are read from the stored header,
                    // not from the new item.
                    holder.header?.expanded = isExpanded

                    icon.animate()
                        .rotationBy(
                            when {
                                // The arrow rotates by 90 degrees only from the opposite resting
                                // angle, so 180 goes to 270 on expand and back on collapse. If the
                                // icon already sits at the target angle, the delta is 0, which
                                // avoids over-rotating on a repeated payload.
                                isExpanded && icon.rotation == 180f -> 90f
                                !isExpanded && icon.rotation == 270f -> -90f
                                else -> 0f
                            }
                        )
                        .setListener(AnimationCallbacks(1, holder))

                    if (isExpanded) {
                        // This requires that f has bound this holder before, because the stored
                        // header must be non-null here.
                        val wait = holder.header!!.waiting
                        if (wait != null) {
                            if (wait > 0) {
                                waiting.text = holder.itemView.getStringFormatted(
                                    R.string.restaurant_waiting_short,
                                    wait
                                )
                                val color = if (wait >= 15) {
                                    holder.itemView.context.getColor(R.color.red)
                                } else {
                                    holder.itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                                }

                                waiting.setTextColor(color)
                                waiting.isVisible = true
                            } else {
                                waiting.isVisible = false
                            }
                        } else {
                            waiting.isVisible = false
                        }
                    } else {
                        waiting.isVisible = false
                    }

                    // The same rule as the full bind applies: info shows only when the header is
                    // expanded, the text is non-empty and the period is available.
                    if (isExpanded && !holder.header?.menuItem?.info.isNullOrEmpty() && holder.header!!.available) {
                        info.text = holder.header!!.menuItem.info
                        info.isVisible = true
                    } else {
                        info.isVisible = false
                    }
                }
            }
        } else {
            // Without the toggle payload, the full bind redraws every view of the row.
            f(holder, position)
        }
    }

    /**
     * viewType must be an ordinal produced by c. values() is indexed directly, so both methods
     * depend on the same enum order.
     */
    override fun h(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (ItemType.values()[viewType]) {
            ItemType.Dish -> {
                val view = inflateView(R.layout.restaurant_item_menu_dish, parent)
                // Dish and header holders receive the adapter itself, while category and logo
                // holders receive only the view.
                DishCardHolder(MenuAdapter@this, view)
            }

            ItemType.Header -> {
                val view = inflateView(R.layout.restaurant_item_menu_header, parent)
                HeaderHolder(MenuAdapter@this, view)
            }

            ItemType.Category -> {
                val view = inflateView(R.layout.restaurant_item_menu_category, parent)
                StatusTextHolder(view)
            }

            ItemType.Logo -> {
                val view = inflateView(R.layout.restaurant_item_menu_logo, parent)
                EmptyHolder(view)
            }
        }
    }
}
