/*
 * Binds a mixed list of equipment-screen rows into RecyclerView rows, with one view holder class
 * for each UiItem subtype: movement, user, department and employers headers, movements, employees,
 * department children and equipment items. The private ItemType enum links the steps.
 * getItemViewType returns an ordinal, and onCreateViewHolder turns that ordinal back into a holder
 * with its inflated layout. A full bind sets texts, colors and the expand arrow's rotation
 * directly. A bind whose first payload is true only animates that arrow by a quarter turn. List
 * changes go through ListAdapter, which diffs them with DIFF_CALLBACK.
 */
package equipment

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.ItemDiffCallback
import app.events.list.AnimationCallbacks
import app.greetings.ItemClickAction
import ru.zalvevel.corpapp.feature.equipment.isCurrentItem as isExpired
import ru.zalvevel.slp.util.formatInteger as formatInt
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout as inflateView
import ru.zalvevel.slp.util.withAlpha
import ru.zalvevel.slp.util.getColorRes as getColorFromView
import ru.zalvevel.slp.util.resolveThemeColor as getThemeColorFromView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R

/**
 * Items must be one of the eight UiItem subtypes matched in getItemViewType, because any other
 * subtype makes that method throw.
 */
class EquipmentAdapter(
    val headerActions: EquipmentClickHandler,
    val userActions: EquipmentClickHandler,
    val departmentActions: EquipmentClickHandler,
    val employerActions: EquipmentClickHandler,
    val employeeActions: EquipmentClickHandler,
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * The cast to ItemCallback<UiItem> cannot be checked at runtime because of generic
         * erasure, hence the suppression; a wrong element type would only surface inside diffing.
         */
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(24) as DiffUtil.ItemCallback<UiItem>

        /**
         * Formats a movement's creation moment with a zero-padded day and month and 24-hour time.
         * The zone is read once, when the companion is initialized, so a later change of the
         * device zone does not reach this formatter.
         */
        private val DATE_TIME_FORMATTER = DateTimeFormatter
            .ofPattern("dd.MM.yyyy HH:mm")
            .withZone(ZoneId.systemDefault())

        /**
         * Unlike DATE_TIME_FORMATTER, the day here is not zero-padded (pattern d) while the month
         * is; it formats the counted date of an equipment item.
         */
        private val DATE_FORMATTER = DateTimeFormatter
            .ofPattern("d.MM.yyyy")
            .withZone(ZoneId.systemDefault())
    }

    /**
     * Returns the ordinal of the matching ItemType, which onCreateViewHolder reads back through
     * ItemType.entries. A new UiItem subtype therefore needs a branch here and in
     * onCreateViewHolder; without one, IllegalStateException is thrown.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MovementsHeaderItem -> ItemType.MOVEMENTS_HEADER.ordinal
            is MovementUiItem -> ItemType.MOVEMENT.ordinal
            is OfDepartmentHeaderUiItem -> ItemType.OF_DEPARTMENT_HEADER.ordinal
            is OfUserHeaderUiItem -> ItemType.OF_USER_HEADER.ordinal
            is EmployeeUiItem -> ItemType.EMPLOYEE.ordinal
            is EquipmentUiItem -> ItemType.EQUIPMENT.ordinal
            is DepartmentChildUiItem -> ItemType.EMPLOYERS_GROUP.ordinal
            is OfEmployersHeaderUiItem -> ItemType.OF_EMPLOYERS_HEADER.ordinal
            else -> throw IllegalStateException()
        }
    }

    /**
     * A full bind sets every shown field from the item, including the arrow rotation without
     * animation. Each branch casts the item to the type its holder was created for. That holds
     * only while getItemViewType and onCreateViewHolder stay in step; a mismatch raises
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MovementsHeaderViewHolder -> { with (holder) {
                item as MovementsHeaderItem
                titleView.text = itemView.getStringFormatted(
                    when (item.movementType.ordinal) {
                        0 -> R.string.equipment_movements_type_incoming
                        1 -> R.string.equipment_movements_type_outgoing
                        2 -> R.string.equipment_movements_type_rejected
                        else -> throw NoWhenBranchMatchedException()
                    },
                    item.itemsCount
                )
                itemView.setBackgroundColor(backgroundColor)
                itemView.setOnClickListener(ItemClickAction(28, holder, adapter))
                // Header arrows rest at 180 degrees when collapsed and 270 when expanded. Setting
                // the exact value here lets the payload bind recognise the state by comparing
                // rotation with those two numbers.
                expandIcon
                    .also { ic ->
                        val toRotation = if (item.expanded) 270f else 180f
                        ic.rotation = toRotation
                    }
            }}
            is OfUserHeaderViewHolder -> { with (holder) {
                item as OfUserHeaderUiItem
                titleView.text = item.userName
                countView.isVisible = true
                // A non-null notCounted takes precedence and is shown alone in the filtered
                // template. Otherwise the plain template receives both values of the itemsCount
                // pair, first then second.
                countView.text = item.notCounted?.let {
                    itemView.getStringFormatted(
                        R.string.equipment_items_count_filtered_template,
                        it
                    )
                } ?: itemView.getStringFormatted(
                    R.string.equipment_items_count_template,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
                // The reset control is shown only when resetEnabled is true; its listener is
                // attached either way.
                resetView.isVisible = item.resetEnabled
                // The reset control and the row both get OfUserClickListener, but with the adapter
                // and holder in opposite order, so the two clicks are built through different
                // constructors.
                resetView.setOnClickListener(OfUserClickListener(adapter, holder))
                itemView.setBackgroundColor(dividerColor)
                itemView.setOnClickListener(OfUserClickListener(holder, adapter))
                expandIcon
                    .also { ic ->
                        val toRotation = if (item.expanded) 270f else 180f
                        ic.rotation = toRotation
                    }
            }}
            is ItemViewHolder -> { with(holder) {
                // The department header follows the user header's rules: a title from a template
                // with departmentName, the same notCounted-or-pair count text, and the same pair
                // of swapped-argument listeners, here ItemClickListener.
                item as OfDepartmentHeaderUiItem
                titleView.text = itemView.getStringFormatted(
                    R.string.equipment_department_header_template,
                    item.departmentName,
                )
                subTitleView.isVisible = true
                subTitleView.text = item.notCounted?.let {
                    itemView.getStringFormatted(
                        R.string.equipment_items_count_filtered_template,
                        it
                    )
                } ?: itemView.getStringFormatted(
                    R.string.equipment_items_count_template,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
                resetIcon.isVisible = item.resetEnabled
                resetIcon.setOnClickListener(ItemClickListener(adapter, holder))
                itemView.setBackgroundColor(dividerColor)
                itemView.setOnClickListener(ItemClickListener(holder, adapter))
                expandedIcon
                    .also { ic ->
                        val toRotation = if (item.expanded) 270f else 180f
                        ic.rotation = toRotation
                    }
            }}
            is GroupViewHolder2 -> { with (holder) {
                // The employers header has a fixed title and no reset control; its row click uses
                // ItemClickAction with the holder and adapter.
                item as OfEmployersHeaderUiItem
                titleView.text = itemView.getStringFormatted(R.string.equipment_employers_header)
                subtitleView.isVisible = true
                subtitleView.text = item.notCounted?.let {
                    itemView.getStringFormatted(R.string.equipment_items_count_filtered_template, it)
                } ?: itemView.getStringFormatted(
                    R.string.equipment_items_count_template,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
                itemView.setBackgroundColor(dividerColor)
                itemView.setOnClickListener(ItemClickAction(26, holder, adapter))
                expandIcon
                    .also { ic ->
                        val toRotation = if (item.expanded) 270f else 180f
                        ic.rotation = toRotation
                    }
            }}
            is ItemViewHolder2 -> { with (holder) {
                // Employee rows use the same header layout but make the spacer visible. The reset
                // icon and the row use ExpandClickListener with swapped arguments.
                item as EmployeeUiItem
                titleView.text = item.employeeName
                subtitleView.isVisible = true
                subtitleView.text = item.notCounted?.let {
                    itemView.getStringFormatted(
                        R.string.equipment_items_count_filtered_template,
                        it
                    )
                } ?: itemView.getStringFormatted(
                    R.string.equipment_items_count_template,
                    item.itemsCount.first,
                    item.itemsCount.second,
                )
                spacer.isVisible = true
                itemView.setBackgroundColor(dividerColor)
                expandIcon.also { ic ->
                    val toRotation = if (item.expanded) { 270f } else { 180f }
                    ic.rotation = toRotation
                }
                resetIcon.isVisible = item.resetEnabled
                resetIcon.setOnClickListener(ExpandClickListener(adapter, holder))
                itemView.setOnClickListener(ExpandClickListener(holder, adapter))
            }}
            is MovementViewHolder -> { with (holder) {
                item as MovementUiItem
                val movement = item.movement
                // The movement number is trimmed before display, so surrounding whitespace in the
                // source value never shows.
                numberView.text = movement.number.trim()
                datetimeView.text = DATE_TIME_FORMATTER.format(movement.createdAt)
                ownerFromView.text = movement.ownerFromName
                ownerToView.text = movement.ownerToName
                // Unlike the header rows, the movement row's click action receives the movement
                // itself rather than the holder.
                itemView.setOnClickListener(ItemClickAction(27, adapter, movement))
            }}
            is ItemViewHolder3 -> { with (holder) {
                item as EquipmentUiItem
                val e = item.item
                val loading = e.inMoving
                val responsibleName = e.responsibleName
                val barcode = e.barcode
                val count = e.count
                // Keeps the bound equipment on the holder so holder code can read which item the
                // row currently shows.
                this.item = e

                // The article and barcode lines hide when their text is blank, which includes
                // whitespace-only values.
                articleView.isVisible = !e.article.isBlank()
                articleView.text = e.article

                barcodeView.isVisible = !barcode.isBlank()
                barcodeView.text = barcode

                // A count of exactly 1.0 hides the count line; the comparison is exact on Double.
                countView.isVisible = count != 1.0

                // Shows counted/count only when e.isExpired is false, count is not 1.0 and counted
                // differs from count. For example, counted 2.0 and count 5.0 give the formatDouble
                // forms of 2 and 5 joined by a slash, followed by a space and the unit. Otherwise
                // only count and the unit are shown.
                countView.text = (if (
                    e.isExpired.not() && count != 1.0 && e.counted != count
                ) {
                    val usage = e.counted.formatDouble()
                    val capacity = count.formatDouble()

                    """$usage/$capacity"""
                } else { count.formatDouble() }) + " ${e.unit}"

                // The counted date is visible only while e.isExpired is false; a null countedTime
                // sets null text, so the view shows nothing.
                countedAtView.isVisible = e.isExpired.not()
                countedAtView.text = e.countedTime?.let { DATE_FORMATTER.format(it) }
                countedAtView.requestLayout()

                nameView.text = e.name
                // The responsible person appears only when the name is neither null nor blank and
                // responsibleId differs from employeeId.
                responsibleView.isVisible = responsibleName.isNullOrBlank().not() &&
                    e.responsibleId != e.employeeId
                responsibleView.text = e.responsibleName
                // While inMoving is true, the place line shows the in-moving text in red instead
                // of the place name. Otherwise it shows the place name in the theme text color,
                // and a null place clears the text.
                placeView.text =
                    if (loading) {
                        itemView.getStringFormatted(R.string.equipment_in_moving)
                    } else {
                        e.place?.name
                    }
                placeView.setTextColor(
                    if (loading) {
                        itemView.getContext().getColorFromView(R.color.red)
                    } else {
                        itemView.getContext().getThemeColorFromView(android.R.attr.textColor)
                    }
                )

                // The price is truncated to Int before formatting, so 1999.99 becomes 1999 and
                // fractions are never shown.
                priceView.text = itemView.getStringFormatted(
                    R.string.currency_rub_template,
                    e.price.toInt().formatInt()
                )
                priceView.requestLayout()

                // When e.isExpired is true, the background is the theme surface color. Otherwise
                // it is green when count is 1.0 or counted equals count, and yellow otherwise,
                // both passed through withAlpha(0.2f). For example, count 5.0 with counted 2.0 is
                // yellow, and with counted 5.0 it is green.
                val backgroundColor = if (e.isExpired) {
                    itemView.getContext().getThemeColorFromView(R.attr.colorSurface)
                } else {
                    val cvt = count != 1.0
                    val itemCounted = e.counted != null && count == e.counted
                    val bgColorResId = if (!cvt || itemCounted) R.color.green else R.color.yellow
                    itemView.context.getColor(bgColorResId).withAlpha(0.2f)
                }
                itemView.setBackgroundColor(backgroundColor)
            }}
            is GroupViewHolder -> { with (holder) {
                item as DepartmentChildUiItem
                val group = item.department
                titleView.text = group.name
                itemView.setOnClickListener(ItemClickAction(25, adapter, group))
            }}
        }
    }

    /**
     * A first payload equal to true animates only the arrow toward the item's expanded state
     * instead of rebinding the row. Any other first payload, or none, falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the five header holder types react on this path; movement, equipment and department
        // child holders are left unchanged.
        if (payloads.firstOrNull() == true) {
            when (holder) {
                is MovementsHeaderViewHolder -> {
                    val item = getItem(position) as MovementsHeaderItem
                    holder.expandIcon.animate().apply {
                        val expandIcon = holder.expandIcon
                        val expanded = item.expanded
                        when {
                            // At exactly 180 degrees and now expanded, the arrow turns +90 to 270;
                            // at exactly 270 and now collapsed, it turns -90 back to 180. Any
                            // other angle, such as one reached mid-animation, runs a zero
                            // rotation, so the listener is still set without moving the arrow.
                            expandIcon.rotation == 180f && expanded -> rotationBy(90f)
                            expandIcon.rotation == 270f && !expanded -> rotationBy(-90f)
                            else -> rotationBy(0f)
                        }.setListener (AnimationCallbacks(5, holder))

                    }
                }
                is OfUserHeaderViewHolder -> {
                    val item = getItem(position) as OfUserHeaderUiItem
                    holder.expandIcon.animate().apply {
                        val expandIcon = holder.expandIcon
                        val expanded = item.expanded
                        when {
                            expandIcon.rotation == 180f && expanded -> rotationBy(90f)
                            expandIcon.rotation == 270f && !expanded -> rotationBy(-90f)
                            else -> rotationBy(0f)
                        }.setListener (AnimationCallbacks(6, holder))
                    }
                }
                is ItemViewHolder -> {
                    val item = getItem(position) as OfDepartmentHeaderUiItem
                    holder.expandedIcon.animate().apply {
                        val expandIcon = holder.expandedIcon
                        val expanded = item.expanded
                        when {
                            expandIcon.rotation == 180f && expanded -> rotationBy(90f)
                            expandIcon.rotation == 270f && !expanded -> rotationBy(-90f)
                            else -> rotationBy(0f)
                        }.setListener (AnimationCallbacks(3, holder))
                    }
                }
                is GroupViewHolder2 -> {
                    val item = getItem(position) as OfEmployersHeaderUiItem
                    holder.expandIcon.animate().apply {
                        val expandIcon = holder.expandIcon
                        val expanded = item.expanded
                        when {
                            expandIcon.rotation == 180f && expanded -> rotationBy(90f)
                            expandIcon.rotation == 270f && !expanded -> rotationBy(-90f)
                            else -> rotationBy(0f)
                        }.setListener (AnimationCallbacks(2, holder))
                    }
                }
                is ItemViewHolder2 -> {
                    val item = getItem(position) as EmployeeUiItem
                    holder.expandIcon.animate().apply {
                        val expandIcon = holder.expandIcon
                        val expanded = item.expanded
                        when {
                            expandIcon.rotation == 180f && expanded -> rotationBy(90f)
                            expandIcon.rotation == 270f && !expanded -> rotationBy(-90f)
                            else -> rotationBy(0f)
                        }.setListener (AnimationCallbacks(4, holder))

                    }
                }
            }
        } else {
            // No payload, or a first payload that is not true, needs every field refreshed.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Five header-style holders share the equ_item_header layout and differ only in how they are
     * bound. Every holder is constructed with this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.entries[viewType]) {
            ItemType.OF_DEPARTMENT_HEADER ->
                ItemViewHolder(
                    this,
                    inflateView(R.layout.equ_item_header, parent)
                )
            ItemType.EMPLOYERS_GROUP -> GroupViewHolder(this, inflateView(R.layout.cu_item_employees_group, parent))
            ItemType.EMPLOYEE -> ItemViewHolder2(this, inflateView(R.layout.equ_item_header, parent))
            ItemType.OF_USER_HEADER -> OfUserHeaderViewHolder(
                this, inflateView(R.layout.equ_item_header, parent))
            ItemType.OF_EMPLOYERS_HEADER -> GroupViewHolder2(this, inflateView(R.layout.equ_item_header, parent))
            ItemType.EQUIPMENT -> ItemViewHolder3(this, inflateView(R.layout.equ_item_equipment, parent))
            ItemType.MOVEMENTS_HEADER -> MovementsHeaderViewHolder(this, inflateView(R.layout.equ_item_header, parent))
            ItemType.MOVEMENT -> MovementViewHolder(this, inflateView(R.layout.equ_item_movement, parent))
        }

    /**
     * Ordinals serve as view-type ids, and onCreateViewHolder indexes entries with them, so an int
     * outside 0 to 7 would throw there.
     */
    private enum class ItemType {
        MOVEMENTS_HEADER, MOVEMENT, OF_DEPARTMENT_HEADER, OF_USER_HEADER, EMPLOYEE, EQUIPMENT, EMPLOYERS_GROUP, OF_EMPLOYERS_HEADER
    }
}
