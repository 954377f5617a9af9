/*
 * Renders an equipment screen as one flat RecyclerView list that mixes collapsible section headers
 * with movement rows, equipment rows and department-group rows. A list of UiItem values goes to
 * the ListAdapter base. The DiffUtil callback matches old and new entries by subtype and key, and
 * getItemViewType turns each entry into an ItemType ordinal that onCreateViewHolder maps back to a
 * holder and layout. Each holder fills its views in bind and forwards taps to one of the five
 * constructor callbacks, so expanding, collapsing and navigation are decided by whoever submits
 * the next list. When only a header's expanded flag changes, the payload path rotates that
 * header's arrow in place instead of rebinding it.
 */
package ru.zalvevel.corpapp.feature.equipment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.formatInteger
import ru.zalvevel.slp.util.getColor
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.withAlpha

/**
 * Each callback takes Any, so the receiver must know what arrives per callback: a movement id, an
 * EmployersGroup, or the value of holder.j() for header, reset and long-click events.
 */
class EquipmentDataListAdapter(
    private val headerClickListener: (Any) -> Unit,
    private val movementClickListener: (Any) -> Unit,
    private val departmentChildClickListener: (Any) -> Unit,
    private val resetCountingClickListener: (Any) -> Unit,
    private val equipmentItemLongClickListener: (Any) -> Unit
) : ListAdapter<UiItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<UiItem>() {

        /**
         * Equality of the whole item decides whether a matched row needs rebinding. Any changed
         * field, a count as well as the expanded flag, gives false, and DiffUtil then asks
         * getChangePayload.
         */
        override fun areContentsTheSame(
            oldItem: UiItem,
            newItem: UiItem
        ): Boolean = oldItem == newItem

        /**
         * Two entries are the same row only when both have the same UiItem subtype and share that
         * subtype's key. Mixed types always give false, so a type change at a position becomes a
         * remove plus an insert rather than a rebind of the old holder.
         */
        override fun areItemsTheSame(
            old: UiItem,
            item: UiItem
        ): Boolean = when {
            old is MovementsHeaderUiItem && item is MovementsHeaderUiItem -> {
                old.movementType == item.movementType
            }

            // Movement and equipment rows are keyed by their id, and department children by group
            // id, so an edit to the same record rebinds the existing row instead of replacing it.
            old is MovementUiItem && item is MovementUiItem -> {
                old.movement.id == item.movement.id
            }

            // Any two user headers match with no key, so the diff treats the user header as a
            // single row that keeps its holder across updates; the employers header below works
            // the same way.
            old is OfUserHeaderUiItem && item is OfUserHeaderUiItem -> {
                true
            }

            old is OfDepartmentHeaderUiItem && item is OfDepartmentHeaderUiItem -> {
                old.departmentId == item.departmentId
            }

            old is EquipmentUiItem && item is EquipmentUiItem -> {
                old.equipmentItem.id == item.equipmentItem.id
            }

            old is OfEmployersHeaderUiItem && item is OfEmployersHeaderUiItem -> {
                true
            }

            old is EmployeeUiItem && item is EmployeeUiItem -> {
                old.employeeId == item.employeeId
            }

            old is DepartmentChildUiItem && item is DepartmentChildUiItem -> {
                old.group.id == item.group.id
            }

            else -> false
        }

        // The payload is true when only the expanded state of a header changed
        override fun getChangePayload(
            oldItem: UiItem,
            newItem: UiItem
        ): Any? {
            // Example: a movements header going from expanded=false to expanded=true gives true.
            // The same header with a new itemsCount but an unchanged expanded flag gives false,
            // which the payload bind handles as a normal full bind. Rows other than headers always
            // give false.
            return when {
                oldItem is MovementsHeaderUiItem && newItem is MovementsHeaderUiItem -> {
                    oldItem.expanded != newItem.expanded
                }

                oldItem is OfUserHeaderUiItem && newItem is OfUserHeaderUiItem -> {
                    oldItem.expanded != newItem.expanded
                }

                oldItem is OfDepartmentHeaderUiItem && newItem is OfDepartmentHeaderUiItem -> {
                    oldItem.expanded != newItem.expanded
                }

                oldItem is OfEmployersHeaderUiItem && newItem is OfEmployersHeaderUiItem -> {
                    oldItem.expanded != newItem.expanded
                }

                oldItem is EmployeeUiItem && newItem is EmployeeUiItem -> {
                    oldItem.expanded != newItem.expanded
                }

                else -> false
            }
        }
    }
) {

    // The ordinal is the view type, and onCreateViewHolder rebuilds the ItemType with
    // entries[viewType], so both sides depend on the same enum order. A new UiItem subtype needs a
    // branch here and in onCreateViewHolder, or it fails here with IllegalStateException.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MovementsHeaderUiItem -> ItemType.MOVEMENTS_HEADER.ordinal
            is OfUserHeaderUiItem -> ItemType.OF_USER_HEADER.ordinal
            is OfDepartmentHeaderUiItem -> ItemType.OF_DEPARTMENT_HEADER.ordinal
            is OfEmployersHeaderUiItem -> ItemType.OF_EMPLOYERS_HEADER.ordinal
            is EmployeeUiItem -> ItemType.EMPLOYEE_HEADER.ordinal
            is MovementUiItem -> ItemType.MOVEMENT.ordinal
            is EquipmentUiItem -> ItemType.EQUIPMENT_ITEM.ordinal
            is DepartmentChildUiItem -> ItemType.DEPARTMENT_CHILD.ordinal
            else -> throw IllegalStateException()
        }
    }

    // The casts hold because the holder class was chosen from this same item's view type. The item
    // is read by position, so the bound data is whatever the current list holds at that index.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MovementsHeaderViewHolder -> holder.bind(item as MovementsHeaderUiItem)
            is UserHeaderViewHolder -> holder.bind(item as OfUserHeaderUiItem)
            is DepartmentHeaderViewHolder -> holder.bind(item as OfDepartmentHeaderUiItem)
            is EmployersHeaderViewHolder -> holder.bind(item as OfEmployersHeaderUiItem)
            is EmployeeHeaderViewHolder -> holder.bind(item as EmployeeUiItem)
            is MovementViewHolder -> holder.bind((item as MovementUiItem).movement)
            is EquipmentItemViewHolder -> holder.bind((item as EquipmentUiItem).equipmentItem)
            is DepartmentChildViewHolder -> holder.bind((item as DepartmentChildUiItem).group)
        }
    }

    // The RecyclerView calls this overload for every bind, and it chooses between an animated
    // arrow update and a full rebind.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the expanded state changed: animate the arrow instead of a full rebind
        if (payloads.firstOrNull() == true) {
            // Several payloads can be merged into the list. Only the first is checked, and it must
            // be the Boolean true produced by getChangePayload.
            when (holder) {
                is MovementsHeaderViewHolder -> {
                    // The expanded flag comes from the new item at this position, and rotateArrow
                    // turns it into a rotation relative to where the arrow rests now.
                    val expanded = (getItem(position) as MovementsHeaderUiItem).expanded
                    holder.rotateArrow(expanded)
                    return
                }

                is UserHeaderViewHolder -> {
                    val expanded = (getItem(position) as OfUserHeaderUiItem).expanded
                    holder.rotateArrow(expanded)
                    return
                }

                is DepartmentHeaderViewHolder -> {
                    val expanded = (getItem(position) as OfDepartmentHeaderUiItem).expanded
                    holder.rotateArrow(expanded)
                    return
                }

                is EmployersHeaderViewHolder -> {
                    val expanded = (getItem(position) as OfEmployersHeaderUiItem).expanded
                    holder.rotateArrow(expanded)
                    return
                }

                is EmployeeHeaderViewHolder -> {
                    val expanded = (getItem(position) as EmployeeUiItem).expanded
                    holder.rotateArrow(expanded)
                    return
                }
            }
            return
        }
        // An empty payload list or a false payload falls through to the base class, which calls
        // the two-argument onBindViewHolder for a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType is always an ordinal produced by getItemViewType, so the index stays within
        // entries.
        val itemType = ItemType.entries[viewType]

        return when (itemType) {
            // All five header kinds inflate the same equipment_header layout and differ only in
            // how their holder fills and wires it. Their separate view types keep a holder of one
            // kind from being recycled for another.
            ItemType.MOVEMENTS_HEADER -> MovementsHeaderViewHolder(
                inflateLayout(R.layout.equipment_header, parent)
            )

            ItemType.OF_USER_HEADER -> UserHeaderViewHolder(
                inflateLayout(R.layout.equipment_header, parent)
            )
            ItemType.OF_DEPARTMENT_HEADER -> DepartmentHeaderViewHolder(
                inflateLayout(R.layout.equipment_header, parent)
            )

            ItemType.OF_EMPLOYERS_HEADER -> EmployersHeaderViewHolder(
                inflateLayout(R.layout.equipment_header, parent)
            )

            ItemType.EMPLOYEE_HEADER -> EmployeeHeaderViewHolder(
                inflateLayout(R.layout.equipment_header, parent)
            )

            ItemType.MOVEMENT -> MovementViewHolder(
                inflateLayout(R.layout.equipment_movement_item, parent)
            )

            ItemType.EQUIPMENT_ITEM -> EquipmentItemViewHolder(
                inflateLayout(R.layout.equipment_item, parent)
            )
            ItemType.DEPARTMENT_CHILD -> DepartmentChildViewHolder(
                inflateLayout(R.layout.department_child, parent)
            )
        }
    }

    // Declaration order is the numeric view type. Reordering is harmless only while
    // getItemViewType and onCreateViewHolder both keep using ordinal and entries.
    enum class ItemType {
        MOVEMENTS_HEADER,
        OF_USER_HEADER,
        OF_DEPARTMENT_HEADER,
        OF_EMPLOYERS_HEADER,
        EMPLOYEE_HEADER,
        MOVEMENT,
        EQUIPMENT_ITEM,
        DEPARTMENT_CHILD
    }

    // Shows one EquipmentMovement and reports a tap with the movement's id, not the object.
    inner class MovementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val dateView: TextView = itemView.findViewById(R.id.date)
        private val ownerView: TextView = itemView.findViewById(R.id.normal_owner)
        private val placeView: TextView = itemView.findViewById(R.id.normal_place)

        private fun onItemClick(adapter: EquipmentDataListAdapter, movement: EquipmentMovement, view: View) {
            adapter.movementClickListener(movement.id)
        }

        /**
         * Called on every reuse, so every text and the click listener are overwritten. The
         * listener captures the item of this bind, so a recycled row reports the id of its current
         * movement.
         */
        fun bind(item: EquipmentMovement) {

            // Leading and trailing whitespace around the movement number is removed before
            // display.
            titleView.text = item.number.trim()
            // The shared formatter carries the system default zone, so the creation time appears
            // as local day, month, year, hours and minutes.
            dateView.text = dateTimeFormatter.format(item.createdAt)
            // The from-owner name goes into the owner view and the to-owner name into the place
            // view.
            ownerView.text = item.ownerFromName
            placeView.text = item.ownerToName

            itemView.setOnClickListener { view -> onItemClick(this@EquipmentDataListAdapter, item, view) }
        }
    }

    // Header for one movement type, showing a title with a count and an arrow whose angle mirrors
    // the expanded flag.
    inner class MovementsHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.equipment_title)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrow)

        /**
         * Resolved once per holder from the theme and passed through withAlpha(0.6f), then reused
         * on each bind.
         */
        private val tintColor = resolveThemeColor(itemView.context, R.attr.colorOutlineVariant)
            .withAlpha(0.6f)

        // Clicks are ignored while the arrow is rotating
        private var animating: Boolean = false

        /**
         * The value sent is holder.j(). Dropping taps during a running rotation means a second tap
         * cannot toggle the section before the first rotation ends.
         */
        private fun onHeaderClick(adapter: EquipmentDataListAdapter, holder: MovementsHeaderViewHolder, view: View) {
            if (!holder.animating) {
                adapter.headerClickListener(holder.j())
            }
        }

        /**
         * Example: an arrow resting at 180 with expanded=true gives delta 90 and ends at 270, and
         * one at 270 with expanded=false gives -90 and ends at 180. Any other case, such as an
         * arrow already at its target or caught between angles, gives 0. The checks depend on
         * exact float equality with the resting angles that bind sets.
         */
        fun rotateArrow(expanded: Boolean) {
            val delta = when {
                arrowView.rotation == ARROW_LEFT_ANGLE && expanded -> {
                    ARROW_ROTATE_DELTA
                }

                arrowView.rotation == ARROW_UP_ANGLE && expanded.not() -> {
                    ARROW_ROTATE_DELTA.unaryMinus()
                }

                else -> {
                    0f
                }
            }

            // rotationBy adds to the current rotation rather than setting an absolute angle, which
            // is why delta is taken from the arrow's present angle. The listener keeps animating
            // true for the whole run and clears it on end or cancel.
            arrowView.animate()
                .rotationBy(delta)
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

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        fun bind(item: MovementsHeaderUiItem) {

            // The when covers every movement type, so a new EquipmentMovement.Type value needs a
            // title resource here before this compiles.
            val stringRes = when (item.movementType) {
                EquipmentMovement.Type.INCOMING -> R.string.equipment_header_incoming_movements_version_2
                EquipmentMovement.Type.OUTGOING -> R.string.equipment_header_outgoing_movements_version_2
                EquipmentMovement.Type.REJECTED -> R.string.equipment_header_rejected_movements_version_2
            }

            // itemsCount is the only format argument of the chosen resource.
            titleView.text = getStringFormatted(
                itemView,
                stringRes,
                item.itemsCount
            )

            itemView.setBackgroundColor(tintColor)

            itemView.setOnClickListener { view -> onHeaderClick(this@EquipmentDataListAdapter, this, view) }

            // A full bind snaps the arrow to its resting angle with no animation; only the payload
            // path animates.
            arrowView.rotation = if (item.expanded) ARROW_UP_ANGLE else ARROW_LEFT_ANGLE
        }
    }

    // Header for the user's own items: the name as title, a count subtitle, an optional reset icon
    // and the arrow.
    inner class UserHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.equipment_title)
        private val subtitleView: TextView = itemView.findViewById(R.id.equipment_subtitle)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrow)
        private val iconView: ImageView = itemView.findViewById(R.id.equipment_icon)

        private val tintColor = resolveThemeColor(itemView.context, R.attr.colorOutlineVariant)
            .withAlpha(0.6f)

        // Clicks are ignored while the arrow is rotating
        private var animating: Boolean = false

        private fun onHeaderClick(adapter: EquipmentDataListAdapter, holder: UserHeaderViewHolder, view: View) {
            if (!holder.animating) {
                adapter.headerClickListener(holder.j())
            }
        }

        /**
         * Reset taps send holder.j() to resetCountingClickListener. Unlike header taps, they are
         * not blocked while the arrow animates.
         */
        private fun onResetClick(adapter: EquipmentDataListAdapter, holder: UserHeaderViewHolder, view: View) {
            adapter.resetCountingClickListener(holder.j())
        }

        /**
         * Same rule as the movements header: 180 plus 90 to expand, 270 minus 90 to collapse, 0
         * otherwise.
         */
        fun rotateArrow(expanded: Boolean) {
            val delta = when {
                arrowView.rotation == ARROW_LEFT_ANGLE && expanded -> {
                    ARROW_ROTATE_DELTA
                }

                arrowView.rotation == ARROW_UP_ANGLE && expanded.not() -> {
                    ARROW_ROTATE_DELTA.unaryMinus()
                }

                else -> {
                    0f
                }
            }

            arrowView.animate()
                .rotationBy(delta)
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

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        fun bind(item: OfUserHeaderUiItem) {

            titleView.text = item.userName

            // The subtitle is set visible on every bind, so a hidden state cannot carry over from
            // an earlier use of this holder.
            subtitleView.isVisible = true
            // Example: notCounted = 3 uses the not-counted resource with 3. notCounted = null with
            // itemsCount = (5, 12) uses the version_2 resource with 5 and then 12. A notCounted of
            // 0 is not null and still takes the first branch.
            val subtitle = if (item.notCounted != null) {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_not_counted,
                    item.notCounted
                )
            } else {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_version_2,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
            }
            subtitleView.text = subtitle


            // isVisible false makes the icon GONE, so it takes no space and gets no clicks, even
            // though its listener is set on every bind.
            iconView.isVisible = item.resetEnabled
            iconView.setOnClickListener { view -> onResetClick(this@EquipmentDataListAdapter, this, view) }

            itemView.setBackgroundColor(tintColor)

            itemView.setOnClickListener { view -> onHeaderClick(this@EquipmentDataListAdapter, this, view) }


            arrowView.rotation = if (item.expanded) ARROW_UP_ANGLE else ARROW_LEFT_ANGLE
        }
    }

    // Header for one employee, keyed by employeeId in the diff. It shares the user header's
    // subtitle rule and reset icon and also shows the space view.
    inner class EmployeeHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.equipment_title)
        private val subtitleView: TextView = itemView.findViewById(R.id.equipment_subtitle)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrow)
        private val spaceView: Space = itemView.findViewById(R.id.space)
        private val iconView: ImageView = itemView.findViewById(R.id.equipment_icon)

        /**
         * Unlike the other header holders, this color skips withAlpha, so employee headers use the
         * theme color at its own alpha.
         */
        private val tintColor = resolveThemeColor(itemView.context, R.attr.colorOutlineVariant)

        // Clicks are ignored while the arrow is rotating
        private var animating: Boolean = false

        /**
         * Parameters come as holder then adapter, the reverse of the other holders, and the call
         * in bind passes them in that order.
         */
        private fun onHeaderClick(holder: EmployeeHeaderViewHolder, adapter: EquipmentDataListAdapter, view: View) {
            if (!holder.animating) {
                adapter.headerClickListener(holder.j())
            }
        }

        private fun onResetClick(adapter: EquipmentDataListAdapter, holder: EmployeeHeaderViewHolder, view: View) {
            adapter.resetCountingClickListener(holder.j())
        }

        fun rotateArrow(expanded: Boolean) {
            val delta = when {
                arrowView.rotation == ARROW_LEFT_ANGLE && expanded -> {
                    ARROW_ROTATE_DELTA
                }

                arrowView.rotation == ARROW_UP_ANGLE && expanded.not() -> {
                    ARROW_ROTATE_DELTA.unaryMinus()
                }

                else -> {
                    0f
                }
            }

            arrowView.animate()
                .rotationBy(delta)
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

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        fun bind(item: EmployeeUiItem) {

            titleView.text = item.employeeName

            subtitleView.isVisible = true
            val subtitle = if (item.notCounted != null) {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_not_counted,
                    item.notCounted
                )
            } else {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_version_2,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
            }
            subtitleView.text = subtitle

            // The space view is made visible on each bind; no other holder touches it.
            spaceView.isVisible = true

            itemView.setBackgroundColor(tintColor)

            arrowView.rotation = if (item.expanded) ARROW_UP_ANGLE else ARROW_LEFT_ANGLE

            iconView.isVisible = item.resetEnabled
            iconView.setOnClickListener { view -> onResetClick(this@EquipmentDataListAdapter, this, view) }

            itemView.setOnClickListener { view -> onHeaderClick(this, this@EquipmentDataListAdapter, view) }
        }
    }

    // Header for a department, keyed by departmentId in the diff, with the same count subtitle and
    // reset icon as the user header.
    inner class DepartmentHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.equipment_title)
        private val subtitleView: TextView = itemView.findViewById(R.id.equipment_subtitle)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrow)
        private val iconView: ImageView = itemView.findViewById(R.id.equipment_icon)


        private val tintColor = resolveThemeColor(itemView.context, R.attr.colorOutlineVariant)
            .withAlpha(0.6f)

        // Clicks are ignored while the arrow is rotating
        private var animating: Boolean = false

        private fun onHeaderClick(adapter: EquipmentDataListAdapter, holder: DepartmentHeaderViewHolder, view: View) {
            if (!holder.animating) {
                adapter.headerClickListener(holder.j())
            }
        }

        private fun onResetClick(adapter: EquipmentDataListAdapter, holder: DepartmentHeaderViewHolder, view: View) {
            adapter.resetCountingClickListener(holder.j())
        }

        fun rotateArrow(expanded: Boolean) {
            val delta = when {
                arrowView.rotation == ARROW_LEFT_ANGLE && expanded -> {
                    ARROW_ROTATE_DELTA
                }

                arrowView.rotation == ARROW_UP_ANGLE && expanded.not() -> {
                    ARROW_ROTATE_DELTA.unaryMinus()
                }

                else -> {
                    0f
                }
            }

            arrowView.animate()
                .rotationBy(delta)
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

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        fun bind(item: OfDepartmentHeaderUiItem) {

            // The title is not the raw name: departmentName is the format argument of the
            // equipment_items_of_user resource.
            titleView.text = getStringFormatted(itemView, R.string.equipment_items_of_user, item.departmentName)

            subtitleView.isVisible = true
            val subtitle = if (item.notCounted != null) {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_not_counted,
                    item.notCounted
                )
            } else {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_version_2,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
            }
            subtitleView.text = subtitle

            iconView.isVisible = item.resetEnabled
            iconView.setOnClickListener { view -> onResetClick(this@EquipmentDataListAdapter, this, view) }

            itemView.setBackgroundColor(tintColor)

            itemView.setOnClickListener { view -> onHeaderClick(this@EquipmentDataListAdapter, this, view) }

            arrowView.rotation = if (item.expanded) ARROW_UP_ANGLE else ARROW_LEFT_ANGLE
        }
    }

    // Header over the employees section. It has no reset icon, so header taps are the only events
    // it sends.
    inner class EmployersHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.equipment_title)
        private val subtitleView: TextView = itemView.findViewById(R.id.equipment_subtitle)
        private val arrowView: ImageView = itemView.findViewById(R.id.arrow)

        private val tintColor = resolveThemeColor(itemView.context, R.attr.colorOutlineVariant)
            .withAlpha(0.6f)

        // Clicks are ignored while the arrow is rotating
        private var animating: Boolean = false

        private fun onHeaderClick(adapter: EquipmentDataListAdapter, holder: EmployersHeaderViewHolder, view: View) {
            if (!holder.animating) {
                adapter.headerClickListener(holder.j())
            }
        }

        fun rotateArrow(expanded: Boolean) {
            val delta = when {
                arrowView.rotation == ARROW_LEFT_ANGLE && expanded -> {
                    ARROW_ROTATE_DELTA
                }

                arrowView.rotation == ARROW_UP_ANGLE && expanded.not() -> {
                    ARROW_ROTATE_DELTA.unaryMinus()
                }

                else -> {
                    0f
                }
            }

            arrowView.animate()
                .rotationBy(delta)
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

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        fun bind(item: OfEmployersHeaderUiItem) {


            // The title resource gets no format arguments, so every employers header shows the
            // same title.
            titleView.text = getStringFormatted(itemView, R.string.equipment_items_of_employees)

            subtitleView.isVisible = true
            val subtitle = if (item.notCounted != null) {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_not_counted,
                    item.notCounted
                )
            } else {
                getStringFormatted(
                    itemView,
                    R.string.equipment_items_of_user_count_version_2,
                    item.itemsCount.first,
                    item.itemsCount.second
                )
            }
            subtitleView.text = subtitle

            itemView.setBackgroundColor(tintColor)

            itemView.setOnClickListener { view -> onHeaderClick(this@EquipmentDataListAdapter, this, view) }

            arrowView.rotation = if (item.expanded) ARROW_UP_ANGLE else ARROW_LEFT_ANGLE
        }
    }

    // Row for one EmployersGroup. A tap passes the whole group object, not its id, to
    // departmentChildClickListener.
    inner class DepartmentChildViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.department_title)

        private fun onItemClick(adapter: EquipmentDataListAdapter, group: EmployersGroup, view: View) {
            adapter.departmentChildClickListener(group)
        }

        fun bind(item: EmployersGroup) {
            titleView.text = item.name

            itemView.setOnClickListener { view -> onItemClick(this@EquipmentDataListAdapter, item, view) }
        }
    }

    // Row for one EquipmentItem that colors its background by counting state and reports long
    // presses.
    inner class EquipmentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameView: TextView = itemView.findViewById(R.id.name)
        private val descriptionView: TextView = itemView.findViewById(R.id.description)
        private val quantityView: TextView = itemView.findViewById(R.id.main)
        private val codeView: TextView = itemView.findViewById(R.id.code)
        private val serialNumberView: TextView = itemView.findViewById(R.id.serial_number)
        private val locationView: TextView = itemView.findViewById(R.id.location)
        private val countView: TextView = itemView.findViewById(R.id.count_normal)
        private val dateView: TextView = itemView.findViewById(R.id.date_normal)

        /**
         * Holds the item of the latest bind. It stays null until the first bind and is set only
         * from bind.
         */
        var equipmentItem: EquipmentItem? = null
            private set

        /**
         * The long-click listener is set once when the holder is created, not per bind, so the
         * current state is read through the holder at press time.
         */
        init {
            itemView.setOnLongClickListener { view -> onLongClick(this@EquipmentDataListAdapter, this, view) }
        }

        /**
         * Returning true marks the long press as consumed.
         */
        private fun onLongClick(adapter: EquipmentDataListAdapter, holder: EquipmentItemViewHolder, view: View): Boolean {
            adapter.equipmentItemLongClickListener(holder.j())

            return true
        }

        fun bind(item: EquipmentItem) {
            equipmentItem = item

            // A blank article or barcode hides its view, so a row without them collapses instead
            // of showing an empty line.
            nameView.isVisible = item.article.isNotBlank()
            nameView.text = item.article

            descriptionView.isVisible = item.barcode.isNotBlank()
            descriptionView.text = item.barcode

            // The quantity view is hidden for a count of exactly 1.0, so the text built below is
            // shown only for other counts.
            quantityView.isVisible = item.count != 1.0

            // Example: count 5.0 and counted 2.0 on a row that is not the current item gives the
            // counted value, a slash, the count and the unit, each number through formatDouble.
            // Counted 5.0 or count 1.0 gives just the count and the unit. The comparisons are
            // exact Double equality.
            val normalBigSubtitle = when {
                isCurrentItem(item) || item.count == 1.0 || item.counted == item.count -> {
                    "${item.count.formatDouble()} ${item.unit}"
                }

                else -> {
                    "${item.counted.formatDouble()}/${item.count.formatDouble()} ${item.unit}"
                }
            }
            quantityView.text = normalBigSubtitle


            // The date is hidden for the current item, and a null countedTime leaves the view with
            // no text.
            dateView.isVisible = isCurrentItem(item).not()
            val date = item.countedTime
            dateView.text = if (date != null) dateFormatter.format(date) else null
            dateView.requestLayout()

            // codeView shows item.name, while the article went to nameView above.
            codeView.text = item.name

            val responsibleName = item.responsibleName

            // Shown only when the responsible name is not blank and responsibleId differs from
            // employeeId. For example, equal ids hide it even when a name is set.
            serialNumberView.isVisible = responsibleName.isNullOrBlank()
                .not() && item.responsibleId != item.employeeId
            serialNumberView.text = item.responsibleName

            // An item in motion shows the in-moving string instead of its place; otherwise a null
            // place gives null text.
            val place = (if (item.inMoving) {
                getStringFormatted(itemView, R.string.equipment_inMoving)
            } else {
                item.place?.name

            })

            locationView.text = place
            // The warning color marks moving items. Other rows reset to the theme text color, so a
            // recycled row does not keep the warning tint.
            locationView.setTextColor(
                if (item.inMoving) {
                    getColor(itemView.context, R.color.system_warning)
                } else {
                    resolveThemeColor(
                        itemView.context,
                        android.R.attr.textColor
                    )
                }
            )

            // toInt truncates toward zero, so 1999.99 becomes 1999. NaN becomes 0, and values
            // beyond the Int range are clamped to its limits before formatInteger.
            countView.text = getStringFormatted(itemView, R.string.equipment_price, item.price.toInt().formatInteger())
            countView.requestLayout()

            // Example: the current item gets the surface color whatever its counts. Count 5.0 with
            // counted 3.0 gives the error color at alpha 0.2. Count 5.0 with counted 5.0, or count
            // 1.0 with any counted value, gives the success color at alpha 0.2.
            val backgroundColor = when {
                isCurrentItem(item) -> {
                    resolveThemeColor(
                        itemView.context,
                        R.attr.colorSurfaceContainerLow
                    )
                }

                item.count != 1.0 && item.count != item.counted -> {
                    getColor(itemView.context, R.color.system_error)
                        .withAlpha(0.2f)
                }

                else -> {
                    getColor(itemView.context, R.color.system_success)
                        .withAlpha(0.2f)
                }
            }

            itemView.setBackgroundColor(backgroundColor)
        }
    }

    companion object {
        /**
         * Arrow angles in degrees: 180 is the collapsed rest, 270 the expanded rest, and 90 is the
         * step rotateArrow adds or removes between them.
         */
        private const val ARROW_ROTATE_DELTA = 90f
        private const val ARROW_LEFT_ANGLE = 180f
        private const val ARROW_UP_ANGLE = 270f
        /**
         * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every
         * holder. The zone is read once, when the companion is initialized.
         */
        private val dateTimeFormatter =
            java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
                .withZone(java.time.ZoneId.systemDefault())
        /**
         * Date-only pattern for counted time, with an unpadded day and a two-digit month.
         */
        private val dateFormatter =
            java.time.format.DateTimeFormatter.ofPattern("d.MM.yyyy")
                .withZone(java.time.ZoneId.systemDefault())
    }
}
