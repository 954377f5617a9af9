/*
 * Displays a restaurant menu in a RecyclerView as a mixed list of four row kinds: dishes,
 * collapsible headers, categories and a logo. getItemViewType maps each UiItem subtype to an
 * ItemType ordinal, onCreateViewHolder maps that ordinal back to a layout and holder, and
 * onBindViewHolder casts the item to the subtype its holder expects. User actions are not handled
 * here; they leave through the four constructor callbacks. When a header's expanded flag changes,
 * DIFF_CALLBACK sends a Boolean payload, so the header animates its arrow instead of being fully
 * rebound.
 */
package ru.zalvevel.corpapp.feature.restaurant

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.time.OffsetTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.databinding.ItemRestaurantMenuDishBinding
import ru.zalvevel.slp.util.formatInteger
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getColorRes
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.resolveThemeColor

@StabilityInferred(parameters = 0)
class DishesAdapter(
    private val headerClickListener: (UiItem.Header) -> Unit,
    private val dishClickListener: (UiItem.Dish) -> Unit,
    private val plusClickListener: (UiItem.Dish) -> Unit,
    private val minusClickListener: (UiItem.Dish) -> Unit,
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The declaration order is part of the contract: getItemViewType returns ordinals and
     * onCreateViewHolder indexes values() with them, so reordering entries only stays consistent
     * because both sides use the same enum.
     */
    enum class ItemType {
        DISH,
        HEADER,
        CATEGORY,
        LOGO
    }

    /**
     * The when is exhaustive over UiItem subtypes, so adding a new subtype fails to compile until
     * it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is UiItem.Dish -> ItemType.DISH
            is UiItem.Header -> ItemType.HEADER
            is UiItem.Category -> ItemType.CATEGORY
            is UiItem.MenuLogo -> ItemType.LOGO
        }.ordinal

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Logo rows use an anonymous holder with static content, so no branch binds them; each
        // cast relies on the holder having been created for that item's view type.
        when (holder) {
            is DishViewHolder -> holder.bind(getItem(position) as UiItem.Dish)
            is HeaderViewHolder -> holder.bind(getItem(position) as UiItem.Header)
            is CategoryViewHolder -> holder.bind(getItem(position) as UiItem.Category)
        }
    }

    /**
     * Handles the partial rebind that DIFF_CALLBACK triggers through getChangePayload when only a
     * header's expanded state changed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // getChangePayload returns false rather than null for every other change, so a non-true
        // payload falls through to the full bind below.
        val payload0 = payloads.firstOrNull() as? Boolean
        if (payload0 == true) {
            // Example: the new item has isExpanded = true. expand becomes true, the flag is set to
            // false, and bind draws the collapsed state with the arrow at 180. setExpanded(true)
            // then restores the flag and rotates the arrow 90 degrees to 270, animating from the
            // old look to the new one.
            if (holder is HeaderViewHolder) {
                val item = getItem(position) as UiItem.Header
                val expand = item.isExpanded
                item.isExpanded = !expand
                holder.bind(item)
                holder.setExpanded(expand)
            }
            // A true payload never leads to a full bind; holders other than HeaderViewHolder are
            // left as they are.
            return
        }
        // The base implementation ignores payloads and calls the two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.values()[viewType]) {
            ItemType.DISH -> DishViewHolder(inflateLayout(R.layout.item_restaurant_menu_dish, parent))
            ItemType.HEADER -> HeaderViewHolder(inflateLayout(R.layout.item_restaurant_menu_header, parent))
            ItemType.CATEGORY -> CategoryViewHolder(inflateLayout(R.layout.item_restaurant_menu_category, parent))
            ItemType.LOGO -> object : RecyclerView.ViewHolder(inflateLayout(R.layout.item_restaurant_menu_logo, parent)) { }
        }


    /**
     * Category rows show a name, an optional dish count and an optional note; the count and note
     * appear only for active categories.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.category_name)
        private val dishesNumber: TextView = itemView.findViewById(R.id.dishes_number)
        private val description: TextView = itemView.findViewById(R.id.note)

        fun bind(item: UiItem.Category) {
            title.text = item.category.name
            title.setTextColor(itemView.context.resolveThemeColor(
                if (item.isActive)
                    android.R.attr.textColorPrimary
                else
                    android.R.attr.textColorSecondary
            ))

            // The count is hidden when it is null, zero or negative, or when the category is
            // inactive.
            if (item.dishesNumber != null && item.dishesNumber > 0 && item.isActive) {
                dishesNumber.text = itemView.getStringFormatted(R.string.restaurant_menu_dishes_number, item.dishesNumber)

                // Counts of 15 or more are shown in the orange color resource; for example, 14
                // uses the secondary text color and 15 uses orange.
                dishesNumber.setTextColor(
                    if (item.dishesNumber >= 15) itemView.context.getColorCompat(R.color.orange)
                    else itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                )

                dishesNumber.isVisible = true
            } else {
                dishesNumber.isVisible = false
            }

            if (!item.category.note.isNullOrEmpty() && item.isActive) {
                description.text = item.category.note
                description.isVisible = true
            } else {
                description.isVisible = false
            }

        }
    }

    /**
     * Dish rows show the photo, labels, price, cart quantity and plus/minus controls, and forward
     * clicks to the adapter's callbacks with the item bound at that time.
     */
    inner class DishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemRestaurantMenuDishBinding.bind(itemView)
        private fun onDishClick(item: UiItem.Dish, view: View) {
            dishClickListener(item)
        }

        private fun onPlusClick(item: UiItem.Dish, view: View) {
            plusClickListener(item)
        }

        private fun onMinusClick(item: UiItem.Dish, view: View) {
            minusClickListener(item)
        }

        // Consumes clicks on the price so they do not reach the dish item
        private fun onPriceClick(view: View) {

        }

        fun bind(item: UiItem.Dish) = with(binding) {
            // A null photo list and an empty one both end in the no-photo state with the image and
            // its tag cleared.
            item.dish.photos?.let { photos ->
                if (photos.isNotEmpty()) {
                    val firstPhoto = photos.first()
                    // The view's tag remembers the photo whose load last succeeded, so rebinding
                    // the same dish skips a new Glide request; a recycled view showing another
                    // dish has a different tag and reloads.
                    if (ivPhoto.tag as? String != firstPhoto) {
                        Glide.with(root)
                            .load(firstPhoto.toPhotoUrl())
                            .d()
                            .t0(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Clearing the tag makes the next bind try this photo again;
                                    // returning false lets Glide handle the failure itself.
                                    ivPhoto.tag = null
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // The tag is set only after success, and returning false lets
                                    // Glide put the drawable into ivPhoto as usual.
                                    ivPhoto.tag = firstPhoto
                                    return false
                                }
                            })
                            .into(ivPhoto)
                    }

                    groupNoPhoto.isVisible = false
                    ivPhoto.isVisible = true
                } else {
                    groupNoPhoto.isVisible = true
                    ivPhoto.isVisible = false
                    // Clearing the image and tag keeps a recycled view from showing the previous
                    // dish's photo or skipping a later load.
                    ivPhoto.setImageBitmap(null)
                    ivPhoto.tag = null
                }
            } ?: run {
                groupNoPhoto.isVisible = true
                ivPhoto.isVisible = false
                ivPhoto.setImageBitmap(null)
                ivPhoto.tag = null
            }

            // Each badge is shown only when the labels list holds that exact string; a null list
            // hides all of them.
            ivLabelNew.isVisible = item.dish.labels?.contains("new") == true
            ivLabelHit.isVisible = item.dish.labels?.contains("hit") == true
            ivLabelHot.isVisible = item.dish.labels?.contains("hot") == true
            ivLabelVegan.isVisible = item.dish.labels?.contains("vegetarian") == true
            ivLabelRightfoot.isVisible = item.dish.labels?.contains("rightfood") == true

            cardView.alpha = if (item.isActive)
                1F
            else
                0.5F

            nameText.text = item.dish.name
            nameText.setTextColor(root.context.resolveThemeColor(
                if (item.isActive)
                    android.R.attr.textColorPrimary
                else
                    android.R.attr.textColorSecondary
            ))
            weightText.text = item.dish.formattedWeight

            // The setup text is hidden only when both ingredients and additions are null or empty;
            // additions, if present, decide its text and color.
            val noIngredients =
                item.dish.ingredients.isNullOrEmpty() &&
                item.dish.additions.isNullOrEmpty()
            tvSetup.isVisible = !noIngredients

            if (!item.dish.additions.isNullOrEmpty()) {
                tvSetup.setText(R.string.restaurant_menu_additions)
                tvSetup.setTextColor(root.context.resolveThemeColor(com.google.android.material.R.attr.colorPrimary))
            } else {
                tvSetup.setText(R.string.restaurant_menu_ingredients)
                tvSetup.setTextColor(root.context.getColorRes(R.color.onSurfaceDeactivated))
            }

            val cartItems = item.cartItems
            // A sum is shown only when the cart has more than one entry, meaning the dish plus at
            // least one other item.
            if (cartItems != null && cartItems.size > 1) {
                // Cart entries other than the dish itself are matched to the dish's additions by
                // code; unmatched entries add nothing.
                val cartAdditionsItems = cartItems.filter { it.id != item.dish.code }
                var priceSum = 0.0
                item.dish.additions?.forEach { addition ->
                    cartAdditionsItems.find { it.id == addition.code }?.let { countedItem ->
                        priceSum += addition.price * countedItem.quantity
                    }
                }
                // Example: an addition priced 50 with cart quantity 2 and another priced 30 with
                // quantity 1 give 130.0, shown as "+ " and the formatted 130; toInt drops any
                // fraction.
                tvAdditionsSum.text = "+ " + root.getStringFormatted(R.string.dish_price_fmt, priceSum.toInt().formatInteger())
                tvAdditionsSum.isVisible = true
            } else {
                // isInvisible keeps the view's space in the layout, unlike the isVisible toggles
                // used elsewhere.
                tvAdditionsSum.isInvisible = true
            }

            // The quantity comes from the cart entry whose id equals the dish code, or 0 when
            // there is none.
            val quantity = item.cartItems?.find { it.id == item.dish.code }?.quantity ?: 0

            tvQuantity.text = quantity.toString()
            tvQuantity.isVisible = quantity > 0

            var price = item.dish.price
            // The shown price is the total for the quantity in the cart: price 250 with quantity 3
            // shows 750, while quantity 0 shows the unit price.
            if (quantity > 0) price *= quantity
            priceText.text = root.getStringFormatted(R.string.dish_price_fmt, price.toInt().formatInteger())

            // Starts a 100 ms transition on contentLayout, so the visibility and background
            // changes made below animate rather than jump.
            val transition = AutoTransition()
            transition.setDuration(100)
            TransitionManager.beginDelayedTransition(
                contentLayout,
                transition
            )

            val background: Int
            val plusButtonColor: Int
            // Three states by quantity: 0 shows only plus, 1 to 9 shows both buttons, and 10 or
            // more hides plus, so quantity 10 leaves only minus.
            if (quantity == 0) {
                ivMinus.isVisible = false
                ivPlus.isVisible = true

                background = R.drawable.ic_background_primary_8_bottom_4
                plusButtonColor = root.context.resolveThemeColor(
                    if (item.isActive)
                        com.google.android.material.R.attr.colorPrimary
                    else
                        android.R.attr.textColorPrimary
                )
            } else if (quantity < 10) {
                ivMinus.isVisible = true
                ivPlus.isVisible = true

                background = if (item.isActive)
                    R.drawable.ic_background_onsurface_fill_8_bottom_4
                else
                    R.drawable.ic_background_primary_8_bottom_4

                plusButtonColor = root.context.resolveThemeColor(
                    if (item.isActive)
                        R.attr.dark_onSurface
                    else
                        android.R.attr.textColorPrimary
                )
            } else {
                ivMinus.isVisible = true
                ivPlus.isVisible = false

                background = if (item.isActive)
                    R.drawable.ic_background_onsurface_fill_8_bottom_4
                else
                    R.drawable.ic_background_primary_8_bottom_4

                plusButtonColor = root.context.resolveThemeColor(
                    if (item.isActive)
                        R.attr.dark_onSurface
                    else
                        android.R.attr.textColorPrimary
                )
            }

            // The background and tint chosen in the branches above are applied together, so every
            // branch must assign both vals.
            contentLayout.setBackgroundResource(background)

            priceText.setTextColor(plusButtonColor)
            ivMinus.imageTintList = ColorStateList.valueOf(plusButtonColor)
            ivPlus.imageTintList = ColorStateList.valueOf(plusButtonColor)

            // Listeners are set again on every bind so that they capture the item now shown in
            // this recycled view.
            ivMinus.setOnClickListener { onMinusClick(item, it) }
            ivPlus.setOnClickListener { onPlusClick(item, it) }
            // Only the plus button follows isActive; minus stays enabled for inactive items.
            ivPlus.isEnabled = item.isActive

            priceText.setOnClickListener { onPriceClick(it) }
            root.setOnClickListener { onDishClick(item, it) }
        }
    }

    /**
     * Header rows show a category's name and serving time, and expand or collapse with an animated
     * arrow; bind must run before setExpanded, which uses the stored header with non-null
     * assertions.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val time: TextView = itemView.findViewById(R.id.time)
        private val dishesNumber: TextView = itemView.findViewById(R.id.dishes_number)
        private val description: TextView = itemView.findViewById(R.id.note)
        private val arrow: ImageView = itemView.findViewById(R.id.arrow)
        /**
         * The hour has no leading zero, so nine o'clock five is shown as 9:05.
         */
        private val formatter = DateTimeFormatter.ofPattern("H:mm")

        /**
         * Set by bind and read by setExpanded, which the payload path in the adapter calls after
         * bind.
         */
        private var header: UiItem.Header? = null

        // Header clicks are ignored while the arrow is rotating
        private var animating = false

        /**
         * Writes the new state into the stored header, rotates the arrow towards it, and shows or
         * hides the count and note to match.
         */
        fun setExpanded(expand: Boolean) {
            header?.isExpanded = expand
            // The arrow only turns from 180 to 270 when expanding, or from 270 to 180 when
            // collapsing; any other start leaves a zero rotation, though the animation and its
            // listener still run.
            val rotationBy = if (arrow.rotation == 180f && expand)
                90f
            else if (arrow.rotation == 270f && !expand)
                -90f
            else 0f
            // The listener sets animating for the length of the rotation, so the item click
            // handler in bind ignores taps until it ends or is cancelled.
            arrow.animate()
                .rotationBy(rotationBy)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })

            // Collapsing always hides the note, because noteText is null unless expand is true.
            val noteText = if (expand) header?.category?.note else null

            // Same count rule as in bind, with the 15-or-more orange threshold, applied only when
            // expanding.
            if (expand && (header!!.dishesNumber != null && header!!.dishesNumber!! > 0)) {
                dishesNumber.text = itemView.getStringFormatted(R.string.restaurant_menu_dishes_number, header!!.dishesNumber)

                dishesNumber.setTextColor(
                    if (header!!.dishesNumber!! >= 15) itemView.context.getColorCompat(R.color.orange)
                    else itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                )

                dishesNumber.isVisible = true
            } else {
                dishesNumber.isVisible = false
            }


            // The note is shown only for an active header; its text is read again from the
            // header's category.
            if (!noteText.isNullOrEmpty() && header!!.isActive) {
                description.text = header!!.category.note
                description.isVisible = true
            } else {
                description.isVisible = false
            }
        }

        fun bind(item: UiItem.Header) {
            header = item

            // The category's from and to times are read as times at offset +05:00 and then shifted
            // to the device's current offset. Example: 12:00 at +05:00 is shown as 10:00 on a
            // device at +03:00.
            val menuOffsetId = "+05:00"
            val menuZoneId: ZoneOffset = ZoneOffset.of(menuOffsetId)
            val menuFromTime = OffsetTime.of(item.category.fromTime, menuZoneId)
            val menuToTime = OffsetTime.of(item.category.toTime, menuZoneId)
            val fromTime = menuFromTime.withOffsetSameInstant(OffsetTime.now().offset).toLocalTime()
            val toTime = menuToTime.withOffsetSameInstant(OffsetTime.now().offset).toLocalTime()
            val fromTimeString = fromTime.format(formatter)
            val toTimeString = toTime.format(formatter)

            val titleTextColor = itemView.context.resolveThemeColor(
                if (item.isActive)
                    android.R.attr.textColorPrimary
                else
                    android.R.attr.textColorSecondary
            )
            val timeTextColor = itemView.context.resolveThemeColor(
                if (item.isActive)
                    android.R.attr.textColorPrimary
                else
                    android.R.attr.textColorSecondary
            )

            title.text = item.category.name
            title.setTextColor(titleTextColor)
            time.text = itemView.getStringFormatted(R.string.restaurant_menu_time, fromTimeString, toTimeString)
            time.setTextColor(timeTextColor)

            // The count and note appear only on expanded headers, with the same positive-count and
            // 15-or-more color rules as category rows.
            if (item.isExpanded && (item.dishesNumber != null && item.dishesNumber > 0)) {
                dishesNumber.text = itemView.getStringFormatted(R.string.restaurant_menu_dishes_number, item.dishesNumber)

                dishesNumber.setTextColor(
                    if (item.dishesNumber >= 15) itemView.context.getColorCompat(R.color.orange)
                    else itemView.context.resolveThemeColor(android.R.attr.textColorSecondary)
                )

                dishesNumber.isVisible = true
            } else {
                dishesNumber.isVisible = false
            }

            if (item.isExpanded && !item.category.note.isNullOrEmpty() && item.isActive) {
                description.text = item.category.note
                description.isVisible = true
            } else {
                description.isVisible = false
            }

            // 270 marks expanded and 180 collapsed; setExpanded depends on these exact values to
            // pick its rotation.
            arrow.rotation = if (item.isExpanded)
                270F
            else
                180F

            arrow.imageTintList = ColorStateList.valueOf(titleTextColor)

            // The listener captures this bound item, so the adapter receives the header as it was
            // at bind time.
            itemView.setOnClickListener {
                if (!animating) {
                    headerClickListener(item)
                }
            }
        }
    }

    companion object {
        /**
         * Supplies item identity and change detection to ListAdapter; the payload it returns
         * drives the partial header rebind in onBindViewHolder.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiItem>() {
            // Dishes match by dish code, headers and categories by category code, and items of
            // different subtypes never match.
            override fun areItemsTheSame(old: UiItem, new: UiItem): Boolean =
                if (old is UiItem.Dish && new is UiItem.Dish)
                    old.dish.code == new.dish.code
                else if (old is UiItem.Header && new is UiItem.Header)
                    old.category.code == new.category.code
                else if (old is UiItem.Category && new is UiItem.Category)
                    old.category.code == new.category.code
                else if (old is UiItem.MenuLogo && new is UiItem.MenuLogo)
                    // At most one logo row is expected, so any two logo items count as the same
                    // row.
                    true
                else
                    false

            // Relies on the UiItem subtypes' equals; a mutable field such as a header's isExpanded
            // takes part only if equals includes it.
            override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem): Boolean =
                oldItem == newItem

            // Returns true only for two headers whose expanded flags differ; every other case
            // returns false, which onBindViewHolder treats as a full rebind.
            override fun getChangePayload(oldItem: UiItem, newItem: UiItem): Any? =
                oldItem is UiItem.Header && newItem is UiItem.Header && oldItem.isExpanded != newItem.isExpanded
        }
    }
}
