/*
 * Drives many different list screens from one RecyclerView adapter. The private constructor's type
 * code picks the screen, owner holds that screen's callback (or, for type 8, a map of HTTP
 * headers), and items holds the rows. onCreateViewHolder switches on type to inflate a layout and
 * build a holder. onBindViewHolder switches on type again and casts both the holder and the row to
 * the classes that creation produced. For types 6, 9 and 12 the rows are mixed, so getItemViewType
 * returns an enum ordinal that onCreateViewHolder turns back into an enum entry. type and owner
 * stay fixed after construction, while items can be replaced through setPhotos or by assigning the
 * field.
 */
package app.employees

import app.lambda.TaxiAddress
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.c1_2
import app.food.records.BuildingItem
import app.food.records.BuildingItemContent
import app.food.records.BuildingItemHeader
import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.BuildingsAdapter.ItemType as BuildingItemType
import app.food.records.BuildingSelectHandler
import app.food.records.HeaderViewHolder
import app.food.records.TextImageViewHolder
import app.transport.records.CreateRecordsCallbacks
import app.transport.records.CreateTransportRecordsCalendarItem
import app.transport.records.DayViewHolder
import app.birthdays.QuizButtonClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
import app.education.catalog.CatalogNavigationHandler as CatalogClickListener
import app.education.catalog.CatalogItem
import ru.zalvevel.corpapp.feature.education.catalog.CatalogAdapter.ItemType as CatalogItemType
import app.education.catalog.CourseViewHolder
import app.education.catalog.GroupViewHolder
import app.fakeuser.FakeUserSelectionCallback
import app.fakeuser.EmployeeViewHolder
import app.flow2.ImageViewHolder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import leave.kpp.KppSelectionCallback
import leave.kpp.KppViewHolder
import torsatix.AwardItemBinding
import app.meeting.MeetingGroupMember
import app.meeting.group.GroupMemberActions as MemberListListener
import app.meeting.group.MemberViewHolder
import app.profile2.ProfileClickDispatcher
import recycler.AdapterBase
import recycler.RoomBinding
import recycler.ViewHolderBase
import restaurant.menu.ImageLoadListener
import restaurant.menu.PhotoHolder
import restaurant.menu.RestaurantPhotos
import app.meeting3.PlaceItem
import app.meeting3.PlaceViewHolder
import app.meeting3.RoomItem
import app.meeting3.RoomViewHolder
import app.meeting3.RoomsFragmentCallback
import rooms.RoomsItemType
import app.meeting3.IntervalViewHolder as RoomsUiItem
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.applications.KppResp
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment
import app.employers.Employee
import app.ui2.DescriptionViewHolder
import app.ui2.SelectionCallback as TaxiSzSelectListener
import themes.ThemeItem
import themes.ThemesDialogCallback as ThemeSelectListener
import themes.ThemeViewHolder
import timepicker.TimeIntervalViewHolder
import timepicker.TimePickerCallback
import timepicker.TimeSlot
import timepicker.TimeSlotAvailable
import timepicker.TimeSlotBooked
import timepicker.TimeSlotEnd
import timepicker.TimeSlotPast
import timepicker.TimeSlotRange
import timepicker.TimeSlotRangeEnd
import timepicker.TimeSlotSelected
import timepicker.TimeSlotStart
import timepicker.TimeSlotUnavailable
import app.greetings.ItemClickAction
import app.transport2.TimeViewHolder
import app.ui.helpers.UiHelpers
import viewlookup.ViewLookup

/**
 * Every instance comes from a secondary constructor, and each one pairs a callback class with one
 * type code. This pairing is what keeps the owner casts in onBindViewHolder (CatalogClickListener
 * for 6, Function1 for 10, BuildingSelectHandler for 12, Map for 8) from failing. items is a
 * public mutable field, so callers can swap the row list without going through a method.
 */
class MultiTypeAdapter private constructor(
    val type: Int,
    val owner: Any,
    @JvmField var items: List<Any?>,
) : AdapterBase() {

    // Types 5 and 10 share the callback type; only type 10 starts with a mutable list
    constructor(owner: Function1<*, *>, type: Int) :
        this(type, owner, if (type == 10) ArrayList<Any?>() else emptyList())

    /**
     * Type 12 selects a building. Its rows mix BuildingItemHeader and BuildingItemContent, so it
     * also depends on getItemViewType.
     */
    constructor(owner: BuildingSelectHandler) : this(12, owner, ArrayList<Any?>())

    constructor(owner: KppSelectionCallback) : this(13, owner, emptyList())

    /**
     * Type 3 lists employees and, like types 12 and 10, starts with an empty ArrayList rather than
     * emptyList().
     */
    constructor(owner: FakeUserSelectionCallback) : this(3, owner, ArrayList<Any?>())

    constructor(owner: TaxiSzSelectListener) : this(1, owner, emptyList())

    constructor(owner: ThemeSelectListener) : this(2, owner, emptyList())

    constructor(owner: TimePickerCallback) : this(11, owner, emptyList())

    /**
     * Photo gallery, type 8. The URI list itself becomes items, and the header map is stored as
     * owner; the type 8 bind reads it back through holder.callback.owner and casts it to a Map.
     */
    constructor(uris: ArrayList<String>, headers: Map<String, String>) : this(8, headers, uris)

    constructor(owner: CatalogClickListener) : this(6, owner, emptyList())

    constructor(owner: MemberListListener) : this(4, owner, emptyList())

    /**
     * Type 0 shows address suggestions whose rows are TaxiAddress objects.
     */
    constructor(owner: ScreenEventHandler) : this(0, owner, emptyList())

    constructor(owner: RoomsFragmentCallback) : this(9, owner, emptyList())

    constructor(owner: CreateRecordsCallbacks) : this(7, owner, emptyList())

    /**
     * The count always comes from the current items reference, so assigning a new list changes the
     * count as soon as a refresh is signalled.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Only types 6, 9 and 12 read viewType. It is used as an index into the matching enum's
     * entries, so it must be an ordinal produced by getItemViewType; any other value throws
     * IndexOutOfBoundsException.
     */
    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): ViewHolderBase {
        return when (type) {
            0 -> SuggestionViewHolder(this, UiHelpers.inflateView(R.layout.profile_item_address_suggestion, parent))
            1 -> DescriptionViewHolder(this, UiHelpers.inflateView(R.layout.taxi_item_sz_selection, parent))
            2 -> ThemeViewHolder(this, UiHelpers.inflateView(R.layout.themes_item_theme, parent))
            3 -> EmployeeViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_employee, parent))
            4 -> MemberViewHolder(this, c1_2.x(UiHelpers.getLayoutInflater(parent), parent))
            5 -> PhotoHolder(this, UiHelpers.inflateView(R.layout.restaurant_page_photo, parent))
            // The when over the enum is exhaustive. A new CatalogItemType constant needs a branch
            // here and another in getItemViewType.
            6 -> when (CatalogItemType.entries[viewType]) {
                CatalogItemType.GROUP -> GroupViewHolder(UiHelpers.inflateView(R.layout.edu_item_courses_group, parent))
                CatalogItemType.COURSE -> CourseViewHolder(UiHelpers.inflateView(R.layout.edu_item_course, parent))
            }

            7 -> DayViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_select_date_calendar, parent))
            8 -> ImageViewHolder(this, UiHelpers.inflateView(R.layout.page_photo_gallery, parent))
            // The rooms layouts are checked by hand. Each required child is looked up in a fixed
            // order, and the first one that is absent is reported in a NullPointerException, so a
            // broken layout fails here instead of during binding.
            9 -> {
                val inflater = UiHelpers.getLayoutInflater(parent)
                // Id of the first required view that is missing from the inflated layout
                var missingId = R.id.tv_type
                when (RoomsItemType.entries[viewType]) {
                    RoomsItemType.PLACE -> {
                        val view = inflater.inflate(R.layout.meeting_item_place, parent, false)
                        if (ViewLookup.findChild<View>(view, R.id.divider) != null) {
                            // checkedId is the id reported when a nullable lookup fails at this
                            // level. It starts at iv_arrow and moves to tv_custom_label once
                            // space_bottom has been found.
                            var checkedId = R.id.iv_arrow
                            if (ViewLookup.findChild(view, R.id.iv_arrow) as ImageView? != null) {
                                // Example: divider and iv_arrow present but space_bottom absent
                                // sets missingId to space_bottom, and the exception below names
                                // that id.
                                if (ViewLookup.findChild(view, R.id.space_bottom) as Space? == null) {
                                    missingId = R.id.space_bottom
                                } else {
                                    checkedId = R.id.tv_custom_label
                                    val customLabelView = ViewLookup.findChild(view, R.id.tv_custom_label) as TextView?
                                    if (customLabelView != null) {
                                        val nameView = ViewLookup.findChild(view, R.id.tv_name) as TextView?
                                        if (nameView != null) {
                                            // When tv_type is absent, nothing is assigned, so
                                            // missingId keeps its starting value R.id.tv_type,
                                            // which is the correct id to report.
                                            val typeView = ViewLookup.findChild(view, R.id.tv_type) as TextView?
                                            if (typeView != null) {
                                                // The inflated root must be a ConstraintLayout or
                                                // this cast throws ClassCastException.
                                                val layout = view as ConstraintLayout
                                                // Only the root and the three text views go into the
                                                // binding; divider, iv_arrow and space_bottom are
                                                // checked for presence but not kept.
                                                val binding = AwardItemBinding(layout, customLabelView, nameView, typeView)
                                                return PlaceViewHolder(this, binding)
                                            }
                                        } else {
                                            missingId = R.id.tv_name
                                        }
                                    } else {
                                        missingId = checkedId
                                    }
                                }
                            } else {
                                missingId = checkedId
                            }
                        } else {
                            missingId = R.id.divider
                        }
                        // getResourceName turns the id into its full resource name, which makes
                        // the message identify the layout child by name rather than by number.
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }

                    RoomsItemType.ROOM -> {
                        val view = inflater.inflate(R.layout.meeting_item_room, parent, false)
                        // A room row needs divider, space_bottom, tv_name and tv_type in that
                        // order, but only the name view is passed on to the binding.
                        if (ViewLookup.findChild<View>(view, R.id.divider) != null) {
                            if (ViewLookup.findChild(view, R.id.space_bottom) as Space? != null) {
                                val nameView = ViewLookup.findChild(view, R.id.tv_name) as TextView?
                                if (nameView != null) {
                                    // As in the place branch, a missing tv_type leaves missingId
                                    // at its starting value tv_type.
                                    if (ViewLookup.findChild(view, R.id.tv_type) as TextView? != null) {
                                        val layout = view as ConstraintLayout
                                        val binding = RoomBinding(22, layout, nameView)
                                        return RoomViewHolder(this, binding)
                                    }
                                } else {
                                    missingId = R.id.tv_name
                                }
                            } else {
                                missingId = R.id.space_bottom
                            }
                        } else {
                            missingId = R.id.divider
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                }
            }

            // TimeViewHolder gets no adapter reference; its click handling is wired during binding
            // from the owner function.
            10 -> TimeViewHolder(UiHelpers.inflateView(R.layout.transport_item_select_time, parent))
            11 -> TimeIntervalViewHolder(this, UiHelpers.inflateView(R.layout.meeting_item_time_picker_interval, parent))
            12 -> when (BuildingItemType.entries[viewType]) {
                BuildingItemType.HEADER -> HeaderViewHolder(UiHelpers.inflateView(R.layout.wh_food_item_select_building_header, parent))
                BuildingItemType.CONTENT -> TextImageViewHolder(UiHelpers.inflateView(R.layout.wh_food_item_select_building, parent))
            }

            else -> KppViewHolder(this, UiHelpers.inflateView(R.layout.f_applications_item_leave_company_kpp_selection, parent))
        }
    }

    /**
     * Each branch casts the holder and items[position] without checking. A row whose class does
     * not match the type code throws ClassCastException during binding.
     */
    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        when (type) {
            0 -> {
                holder as SuggestionViewHolder
                val address = items[position] as TaxiAddress
                holder.address.text = address.address
                // The divider is hidden only on the last row. For example, with 3 items the row at
                // position 2 matches lastIndex 2 and gets GONE, while rows 0 and 1 stay VISIBLE.
                holder.divider.visibility =
                    if (holder.bindingAdapterPosition == holder.adapter.items.lastIndex) View.GONE else View.VISIBLE
            }

            1 -> {
                holder as DescriptionViewHolder
                val item = items[position] as TaxiSzsResp
                holder.descriptionView.text = item.desc
                // Several types share QuizButtonClickListener and ProfileClickDispatcher. The
                // leading integer differs per call site, so a copied call must keep its own
                // number.
                holder.itemView.setOnClickListener(QuizButtonClickListener(4, holder.item, item))
            }

            2 -> {
                holder as ThemeViewHolder
                val item = items[position] as ThemeItem

                // Both whens over Theme are exhaustive, so adding a Theme constant requires a new
                // drawable branch and a new string branch.
                holder.iconView.setImageResource(
                    when (item.theme) {
                        Theme.CLASSIC -> R.drawable.cu_shape_theme_classic
                        Theme.PATRIOTIC -> R.drawable.cu_shape_theme_patriotic
                        Theme.MODERN -> R.drawable.cu_shape_theme_modern
                        Theme.SIMA_LIFE -> R.drawable.cu_shape_theme_simalife
                    }
                )

                holder.nameView.setText(
                    when (item.theme) {
                        Theme.CLASSIC -> R.string.themes_classic
                        Theme.PATRIOTIC -> R.string.themes_patriotic
                        Theme.MODERN -> R.string.themes_modern
                        Theme.SIMA_LIFE -> R.string.themes_simalife
                    }
                )

                // INVISIBLE, unlike GONE, keeps the check view's space in the layout for unchecked
                // rows.
                holder.checkedView.visibility = if (item.checked) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener(QuizButtonClickListener(16, holder.adapter, item))
            }

            3 -> {
                holder as EmployeeViewHolder
                val item = items[position] as Employee
                holder.nameView.text = item.name
                holder.positionView.text = item.position
                // isBlank treats empty and whitespace-only positions alike and hides the view;
                // infoView is hidden on every employee row.
                holder.positionView.visibility = if (item.position.isBlank()) View.GONE else View.VISIBLE
                holder.infoView.visibility = View.GONE
                holder.itemView.setOnClickListener(QuizButtonClickListener(21, holder.adapter, item))
            }

            4 -> {
                holder as MemberViewHolder
                val item = items[position] as MeetingGroupMember
                with(holder.binding) {
                    // The row is stored on the holder before the text is set. The text goes into
                    // the binding's e and d views after casting them to TextView.
                    holder.member = item
                    (e as TextView).text = item.username
                    (d as TextView).text = item.jobTitle
                }
            }

            5 -> {
                holder as PhotoHolder
                val photo = items[position] as String
                val view = holder.itemView
                // The Glide request is skipped when the URL equals holder.photoUrl. That field is
                // not written in this method, and ImageLoadListener receives both the URL and the
                // holder.
                if (photo != holder.photoUrl)
                    Glide.with(view).load(photo).centerCrop()
                        .listener(ImageLoadListener(1, photo, holder))
                        .into(holder.photo)

                // The click listener is reattached on every bind, including binds where the image
                // load was skipped.
                holder.itemView.setOnClickListener(QuizButtonClickListener(25, holder.loader, holder))
            }

            6 -> {
                // owner is always a CatalogClickListener for type 6, because only that constructor
                // produces this code.
                val clickListener = owner as CatalogClickListener
                if (holder is GroupViewHolder) {
                    val item = items[position] as CatalogItem
                    val view = holder.itemView
                    // The group name wins over the curriculum name. getItemViewType picks GROUP
                    // only when at least one of the two is non-null.
                    holder.groupTextView.text = item.group?.name ?: item.curriculum?.name
                    view.setOnClickListener(QuizButtonClickListener(29, clickListener, holder))
                } else if (holder is CourseViewHolder) {
                    val item = items[position] as CatalogItem
                    // The !! holds because COURSE is chosen only for rows whose group and
                    // curriculum are null and whose course is non-null.
                    val course = item.course!!
                    val view = holder.itemView
                    holder.courseTextView.text = course.name
                    view.setOnClickListener(QuizButtonClickListener(28, clickListener, holder))
                }
            }

            7 -> {
                holder as DayViewHolder
                val item = items[position] as CreateTransportRecordsCalendarItem
                // The local names do not mirror the holder fields: primaryTextColor reads
                // holder.textColor, while secondaryTextColor reads holder.primaryTextColor.
                val primaryColor = holder.primaryColor
                val primaryTextColor = holder.textColor
                val secondaryTextColor = holder.primaryTextColor
                val view = holder.itemView

                val accentColor = holder.redColor
                val hasNightShift = item.hasNightShift
                val date = item.date

                val binding = holder.binding
                val dateCard = binding.first as MaterialCardView
                dateCard.setCardBackgroundColor(
                    if (item.correction) holder.redTintedCardBgColor else holder.cardBgColor
                )
                // An unselected day gets stroke color 0, which is fully transparent ARGB. A
                // selected correction day uses the red accent, and any other selected day uses the
                // primary color.
                dateCard.strokeColor = when {
                    item.isSelected.not() -> 0
                    item.correction -> accentColor
                    else -> primaryColor
                }

                val weekDayView = binding.third as TextView
                val monthView = binding.sixth as TextView
                val dayView = binding.fifth as TextView
                val circleView = binding.second as ImageView
                val correctionIcon = binding.fourth as ImageView

                weekDayView.text = holder.weekdayFormatter.format(date)
                dayView.text = holder.dayFormatter.format(date)
                monthView.text = holder.monthFormatter.format(date)
                // The correction icon shows whenever the day already has records. INVISIBLE keeps
                // its space so the date text does not move between days.
                correctionIcon.visibility = if (item.existRecords.isEmpty()) View.INVISIBLE else View.VISIBLE

                val hasDayShift = item.hasDayShift
                // Example: day and night shifts together give the part-filled circle rotated 90
                // degrees at alpha 0.3. A day shift alone gives the bordered circle at alpha 1. A
                // night shift alone gives the filled circle at alpha 0.3 with no rotation.
                if (hasDayShift || hasNightShift) {
                    val isPart = hasDayShift && hasNightShift
                    val circleRes = when {
                        isPart -> R.drawable.cu_bg_circle_partfilled_secondary
                        hasDayShift -> R.drawable.cu_bg_circle_bordered_secondary
                        else -> R.drawable.cu_bg_circle_filled_secondary
                    }
                    circleView.setImageResource(circleRes)
                    circleView.alpha = when {
                        hasNightShift || isPart -> 0.3F
                        else -> 1F
                    }

                    circleView.rotation = if (isPart) 90F else 0F
                    circleView.visibility = View.VISIBLE
                } else
                    circleView.visibility = View.INVISIBLE

                // Available days are fully opaque and clickable. Unavailable days drop to 0.4
                // alpha and are disabled, and they use the red accent for text and icon only when
                // item.isError is set.
                if (item.isAvailable) {
                    view.alpha = 1F
                    view.isEnabled = true
                    weekDayView.setTextColor(primaryTextColor)
                    dayView.setTextColor(secondaryTextColor)
                    monthView.setTextColor(secondaryTextColor)
                    // The tint is written only when the icon is visible. A hidden icon keeps
                    // whatever tint an earlier binding of this recycled view left on it.
                    if (correctionIcon.visibility == View.VISIBLE)
                        correctionIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                } else {
                    view.alpha = 0.4F
                    view.isEnabled = false
                    if (item.isError) {
                        weekDayView.setTextColor(accentColor)
                        dayView.setTextColor(accentColor)
                        monthView.setTextColor(accentColor)
                        if (correctionIcon.visibility == View.VISIBLE)
                            correctionIcon.imageTintList = ColorStateList.valueOf(accentColor)
                    } else {
                        weekDayView.setTextColor(primaryTextColor)
                        dayView.setTextColor(secondaryTextColor)
                        monthView.setTextColor(secondaryTextColor)
                        if (correctionIcon.visibility == View.VISIBLE)
                            correctionIcon.imageTintList = ColorStateList.valueOf(primaryTextColor)
                    }
                }
                // The margins are given in dp and converted to pixels with the display density,
                // then truncated by toInt. At density 2.0 the first day gets a 32px start margin,
                // the last day a 32px end margin, and the others a 16px end margin. Both margins
                // are reassigned on every bind, so recycled views do not keep old values.
                val startMargin = if (item.isFirst) 16 else 0
                val endMargin = if (item.isLast) 16 else 8
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = (startMargin * dateCard.resources.displayMetrics.density).toInt()
                    marginEnd = (endMargin * dateCard.resources.displayMetrics.density).toInt()
                }
            }

            8 -> {
                holder as ImageViewHolder
                val uri = items[position] as String
                val view = holder.itemView
                val imageView = holder.imageView
                // holder.callback is this adapter, so owner here is the header map given to the
                // gallery constructor.
                val adapter = holder.callback

                // A non-empty header map loads through GlideUrl so the headers go with the
                // request. An empty map loads the plain URI.
                if ((adapter.owner as Map<*, *>).isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val glideUrl = GlideUrl(uri, Headers { adapter.owner as Map<String, String> })
                    val requestManager = Glide.with(view)
                    ((requestManager.load(glideUrl)
                        .placeholder(R.color.slp_color_dark_gray) as RequestBuilder<Drawable>)
                        .centerCrop() as RequestBuilder<Drawable>)
                        .into(imageView)
                } else {
                    ((Glide.with(view)
                        .load(uri)
                        .placeholder(R.color.slp_color_dark_gray) as RequestBuilder<Drawable>)
                        .centerCrop() as RequestBuilder<Drawable>)
                        .into(imageView)
                }

                // The image view's tag holds the adapter position at bind time, which lets code
                // outside this method find out which photo a view shows.
                imageView.tag = holder.bindingAdapterPosition
            }

            9 -> {
                when (holder) {
                    is PlaceViewHolder -> {
                        // For place rows the wrapped value is bound. Setting isGone hides the
                        // title of custom places, and the award view shows only for them.
                        val item = (items[position] as PlaceItem).value
                        with(holder.binding) {
                            tvDescription.text = item.description
                            tvTitle.isGone = item.isCustom
                            tvAward.isVisible = item.isCustom
                        }
                    }

                    is RoomViewHolder -> {
                        val item = items[position] as RoomItem
                        with(holder.binding) {
                            // The room row is stored on the holder, and the binding's tvName is
                            // cast to TextView to show the room name.
                            holder.boundItem = item
                            (tvName as TextView).text = item.value.name
                        }
                    }
                }
            }

            10 -> {
                holder as TimeViewHolder
                val item = items[position] as TimeDirection
                // owner is the Function1 from the first constructor. ItemClickAction gets it
                // together with the row, so a click hands the TimeDirection to that function.
                val onClick = owner as Function1<*, *>
                with(holder.itemView) {
                    val timeTextView = holder.timeText

                    // The Direction when is exhaustive. The chosen string template is formatted
                    // with timeString through UiHelpers.getStringFormatted.
                    val timeTemplate = when (item.direction) {
                        Direction.ARRIVAL -> R.string.transport_record_select_time_direction_in_time
                        Direction.DEPARTURE -> R.string.transport_record_select_time_direction_out_time
                    }

                    timeTextView.text = UiHelpers.getStringFormatted(this, timeTemplate, item.timeString)

                    setOnClickListener(ItemClickAction(16, onClick, item))
                }
            }

            11 -> {
                holder as TimeIntervalViewHolder
                val slot = items[position] as TimeSlot
                with(holder) {
                    val primaryColor = colorPrimary
                    val errorColor = colorError

                    timeView.text = TimePickerFragment.TIME_FORMATTER.format(slot.time)
                    // Every TimeSlot subclass sets both the text color and the background. A
                    // branch that uses resource 0 removes the background drawable.
                    when (slot) {
                        is TimeSlotAvailable -> {
                            timeView.setTextColor(errorColor)
                            itemView.setBackgroundResource(0)
                            // Only the Available and Unavailable branches clear the click
                            // listener, and no branch in this method sets one.
                            itemView.setOnClickListener(null)
                        }

                        is TimeSlotPast -> {
                            timeView.setTextColor(primaryColor)
                            itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_end)
                        }

                        is TimeSlotBooked -> {
                            timeView.setTextColor(primaryColor)
                            itemView.setBackgroundResource(0)
                        }

                        is TimeSlotSelected -> {
                            timeView.setTextColor(primaryColor)
                            itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_start)
                        }

                        is TimeSlotStart -> {
                            // TimeSlotStart and TimeSlotRangeEnd each pick between two drawables
                            // by their own flag. TimeSlotRange checks isStart before isEnd, so a
                            // slot with both flags gets the start drawable.
                            timeView.setTextColor(noColor)
                            if (slot.isStart)
                                itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_start_selected)
                            else
                                itemView.setBackgroundResource(R.drawable.meeting_bg_interval_selection_end)
                        }

                        is TimeSlotRange -> {
                            timeView.setTextColor(noColor)
                            when {
                                slot.isStart -> itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_start_selected_single)
                                slot.isEnd -> itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_end_selected_single)
                                else -> itemView.setBackgroundResource(R.drawable.meeting_bg_interval_selection_single)
                            }
                        }

                        is TimeSlotEnd -> {
                            timeView.setTextColor(noColor)
                            itemView.setBackgroundColor(primaryColor)
                        }

                        is TimeSlotRangeEnd -> {
                            timeView.setTextColor(noColor)
                            if (slot.isEnd)
                                itemView.setBackgroundResource(R.drawable.meeting_bg_interval_record_end_selected)
                            else
                                itemView.setBackgroundResource(R.drawable.meeting_bg_interval_selection_start)
                        }

                        is TimeSlotUnavailable -> {
                            timeView.setTextColor(textColor)
                            itemView.setBackgroundColor(dividerColor)
                            itemView.setOnClickListener(null)
                        }
                    }
                }
            }

            12 -> {
                // The holder class matches the row class because getItemViewType and
                // onCreateViewHolder map header rows to HeaderViewHolder and content rows to
                // TextImageViewHolder.
                val building = items[position] as BuildingItem
                when (building) {
                    is BuildingItemHeader -> {
                        holder as HeaderViewHolder
                        holder.header.text = building.header
                    }

                    is BuildingItemContent -> {
                        holder as TextImageViewHolder
                        val info = building.building
                        // This local owner shadows the adapter property; it is the same object
                        // cast to BuildingSelectHandler.
                        val owner = owner as BuildingSelectHandler
                        with(holder.itemView) {
                            holder.text.text = info.name
                            // Only remote buildings show the image. GONE gives the others' text its width.
                            holder.image.visibility = if (info.isRemote) View.VISIBLE else View.GONE
                            setOnClickListener(ProfileClickDispatcher(1, owner, holder))
                        }
                    }
                }
            }

            else -> {
                // KPP rows show the name, and the click dispatcher receives the holder's adapter
                // together with the KppResp row.
                holder as KppViewHolder
                val item = items[position] as KppResp
                holder.nameView.text = item.name
                holder.itemView.setOnClickListener(ProfileClickDispatcher(2, holder.adapter, item))
            }
        }
    }

    /**
     * Only types 6, 9 and 12 have mixed rows. Every other type returns the base class value, which
     * onCreateViewHolder ignores for those types.
     */
    override fun getItemViewType(position: Int): Int = when (type) {
        6 -> {
            val item = items[position] as CatalogItem
            // Example: a row with only course set gives COURSE. A row with a group, or with a
            // curriculum, gives GROUP even if it also has a course. A row with all three null
            // throws AssertionError.
            if (item.group == null && item.curriculum == null) {
                if (item.course == null) {
                    throw AssertionError("unknown itemViewType fo item $item")
                }
                CatalogItemType.COURSE.ordinal
            } else {
                CatalogItemType.GROUP.ordinal
            }
        }

        // The rows are cast to RoomsUiItem, and the when over PlaceItem and RoomItem is exhaustive
        // without an else branch.
        9 -> when (items[position] as RoomsUiItem) {
            is PlaceItem -> RoomsItemType.PLACE.ordinal
            is RoomItem -> RoomsItemType.ROOM.ordinal
        }

        // The header and content rows map to the ordinals that onCreateViewHolder uses to index
        // BuildingItemType.entries.
        12 -> when (items[position] as BuildingItem) {
            is BuildingItemHeader -> BuildingItemType.HEADER.ordinal
            is BuildingItemContent -> BuildingItemType.CONTENT.ordinal
        }

        else -> super.getItemViewType(position)
    }

    /**
     * Each raw value passes through RestaurantPhotos.buildPhotoUrl, and the mapped values replace
     * items with a new list. notifyDataChanged then refreshes the whole list, and the PhotoHolder
     * binding expects these rows to be Strings.
     */
    fun setPhotos(newPhotos: List<String>) {
        items = newPhotos.map(RestaurantPhotos::buildPhotoUrl)
        notifyDataChanged()
    }
}
