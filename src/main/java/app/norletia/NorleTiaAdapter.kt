/*
 * Binds one of three kinds of lists into rows, chosen once by the constructor's type value: a day
 * and month details sheet with one row per metric, a shift calendar of week rows and text headers,
 * or additions and penalties grouped under date headers. The type value and the items list are the
 * shared state that every method reads. For the calendar and additions modes, c turns an item into
 * an index, h uses that index to look up an enum entry and create a holder, and f casts the holder
 * and item back and fills the views. The details mode does not use the index: h always builds one
 * binding by hand from child views it looks up, and f shows or hides each metric group depending
 * on whether that metric's month value is present. The items list has to be assigned before a, c
 * or f read it.
 */
package app.norletia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import ru.zalvevel.corpapp.feature.wh_employee.calendar.CalendarAdapter.ItemViewType as CalendarItemType
import app.calendar.CalendarListItem
import app.calendar.Row
import app.calendar.ShiftItem
import app.calendar.TextViewHolder
import app.calendar.WeekViewHolder
import app.databinding.NorleTiaItemDetailsBinding
import ru.zalvevel.slp.util.formatDouble as formatDecimal
import ru.zalvevel.slp.util.formatInteger as formatInt
import ru.zalvevel.slp.util.getLayoutInflater
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout as inflateView
import ru.zalvevel.slp.util.resolveThemeColor as resolveColor
import androidx.recyclerview.widget.RecyclerView
import j6.p0_2
import kotlin.math.roundToInt
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.network.api.wh_employee.DetailsItem
import ru.zalvevel.corpapp.feature.wh_employee.ContentAdapter.HolderType as ItemType
import ru.zalvevel.corpapp.feature.wh_employee.ContentItem
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp.PeriodSalaryData.DataType

/**
 * type fixes the mode for the adapter's whole life and is checked by every override. Besides the
 * file's constants 0, 1 and 2, any other value follows the same else paths as 2 in f and h, while
 * c passes it on to super.c.
 */
class NorleTiaAdapter(val type: Int) : p0_2<RecyclerView.ViewHolder>() {

    /**
     * Holds every row of the current mode. Elements are cast in c and f to DetailsItem,
     * CalendarListItem or ContentItem depending on type, so a list of the wrong kind fails with
     * ClassCastException when a row is bound. As it is lateinit, reading it before it is assigned
     * throws UninitializedPropertyAccessException, so callers of the primary constructor must set
     * it before a, c or f run.
     */
    lateinit var items: List<Any>

    /**
     * Shortcut for the additions mode. It sets type to ADDITION_LAYOUT_TYPE and assigns the given
     * list itself to items, not a copy, so later changes made through that list reference are
     * visible to this adapter.
     */
    constructor(items: ArrayList<Any>) : this(ADDITION_LAYOUT_TYPE) {
        this.items = items
    }

    /**
     * Reads items directly, so an empty list gives 0 and an unassigned one throws.
     */
    override fun a(): Int = items.size

    /**
     * Turns an item into the index that h later uses to look up an enum entry. In the details
     * mode, and for any type other than 1 and 2, it returns super.c instead, and h ignores
     * viewType in the details mode.
     */
    override fun c(position: Int): Int = when (type) {
        ADDITION_LAYOUT_TYPE -> {
            // Addition→0, Penalty→1 and Header→2 must match the positions of ADDITION, PENALTY and
            // HEADER in ItemType.entries, because h picks the holder by that index and f's else
            // branch then expects NameCountSumViewHolder, NorleTiaViewHolder and DateViewHolder
            // for these same items. A ContentItem of any other subtype throws here, before a
            // holder is ever created for it.
            when (items[position] as ContentItem) {
                is ContentItem.Addition -> 0
                is ContentItem.Penalty -> 1
                is ContentItem.Header -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }
        CALENDAR_LIST_LAYOUT_TYPE -> {
            // Row must map to 0 and Header to 1, matching the order of CalendarItemType.entries
            // (ROW, HEADER) read in h.
            when (items[position] as CalendarListItem) {
                is Row -> 0
                is app.calendar.Header -> 1
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> super.c(position)
    }

    /**
     * Fills a holder from items[position], switching first on type. In the details and calendar
     * modes the item decides how the holder is cast. In the remaining mode the holder's class
     * decides, and the item is then cast to the matching ContentItem subtype, so a holder and item
     * that disagree throw ClassCastException.
     */
    override fun f(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            DETAILS_LAYOUT_TYPE -> {
                // monthData decides which metric rows appear, and dayData only supplies the day
                // column. dayData may be null, in which case every day value reaches its formatter
                // as null through the safe call, while the month value is still shown.
                val detailsItem = items[position] as DetailsItem
                val binding = (holder as ItemViewHolder).item
                // The header title comes from the string that monthData.type.header refers to,
                // formatted through the root view.
                binding.headerName.text = binding.root.getStringFormatted(detailsItem.monthData.type.header)
                // Every metric below follows one pattern. A non-null month value fills the day and
                // month texts and shows the metric's Group. A null one hides the Group with GONE,
                // so the row takes no space. Both branches set visibility, so a holder bound again
                // later never keeps the visibility set for its previous item.
                if (detailsItem.monthData.routes != null) {
                    binding.routesDay.text = detailsItem.dayData?.routes.formatDecimal()
                    binding.routesMonth.text = detailsItem.monthData.routes.formatDecimal()
                    binding.groupRoutes.visibility = View.VISIBLE
                } else {
                    binding.groupRoutes.visibility = View.GONE
                }
                if (detailsItem.monthData.cards != null) {
                    binding.cardsDay.text = detailsItem.dayData?.cards.formatDecimal()
                    binding.cardsMonth.text = detailsItem.monthData.cards.formatDecimal()
                    binding.groupCards.visibility = View.VISIBLE
                } else {
                    binding.groupCards.visibility = View.GONE
                }
                if (detailsItem.monthData.invoices != null) {
                    binding.invoicesDay.text = detailsItem.dayData?.invoices.formatDecimal()
                    binding.invoicesMonth.text = detailsItem.monthData.invoices.formatDecimal()
                    binding.groupInvoices.visibility = View.VISIBLE
                } else {
                    binding.groupInvoices.visibility = View.GONE
                }
                if (detailsItem.monthData.clients != null) {
                    binding.clientsDay.text = detailsItem.dayData?.clients.formatDecimal()
                    binding.clientsMonth.text = detailsItem.monthData.clients.formatDecimal()
                    binding.groupClients.visibility = View.VISIBLE
                } else {
                    binding.groupClients.visibility = View.GONE
                }
                if (detailsItem.monthData.orders != null) {
                    binding.ordersDay.text = detailsItem.dayData?.orders.formatDecimal()
                    binding.ordersMonth.text = detailsItem.monthData.orders.formatDecimal()
                    binding.groupOrders.visibility = View.VISIBLE
                } else {
                    binding.groupOrders.visibility = View.GONE
                }
                if (detailsItem.monthData.supplies != null) {
                    binding.suppliesDay.text = detailsItem.dayData?.supplies.formatDecimal()
                    binding.suppliesMonth.text = detailsItem.monthData.supplies.formatDecimal()
                    binding.groupSupplies.visibility = View.VISIBLE
                } else {
                    binding.groupSupplies.visibility = View.GONE
                }
                // Sum goes through roundToInt and formatInt instead of formatDecimal, so it is
                // shown as a whole number, e.g. 1234.6 becomes 1235. The day value is rounded only
                // when dayData and its sum are present, and roundToInt throws
                // IllegalArgumentException on NaN.
                if (detailsItem.monthData.sum != null) {
                    binding.sumDay.text = detailsItem.dayData?.sum?.roundToInt().formatInt()
                    binding.sumMonth.text = detailsItem.monthData.sum!!.roundToInt().formatInt()
                    binding.groupSum.visibility = View.VISIBLE
                } else {
                    binding.groupSum.visibility = View.GONE
                }
                if (detailsItem.monthData.lines != null) {
                    binding.linesDay.text = detailsItem.dayData?.lines.formatDecimal()
                    binding.linesMonth.text = detailsItem.monthData.lines.formatDecimal()
                    binding.groupLines.visibility = View.VISIBLE
                } else {
                    binding.groupLines.visibility = View.GONE
                }
                if (detailsItem.monthData.count != null) {
                    // The count row's label depends on monthData.type. conveyerBoxes and
                    // conveyerPallets each get their own string, acceptance and itemExperts share
                    // one, and every other type gets the generic count label. It is set on every
                    // bind that shows the row, so a reused holder never keeps the label of a
                    // different type.
                    binding.countLabel.setText(
                        when (detailsItem.monthData.type) {
                            DataType.conveyerBoxes ->
                                R.string.wh_employee_details_conveyer_boxes_count
                            DataType.conveyerPallets ->
                                R.string.wh_employee_details_conveyer_pallets_count
                            DataType.acceptance,
                            DataType.itemExperts ->
                                R.string.wh_employee_details_conveyer_item_experts_count
                            else -> R.string.wh_employee_details_count
                        }
                    )
                    binding.countDay.text = detailsItem.dayData?.count.formatDecimal()
                    binding.countMonth.text = detailsItem.monthData.count.formatDecimal()
                    binding.groupCount.visibility = View.VISIBLE
                } else {
                    binding.groupCount.visibility = View.GONE
                }
                if (detailsItem.monthData.volume != null) {
                    binding.volumeDay.text = detailsItem.dayData?.volume.formatDecimal()
                    binding.volumeMonth.text = detailsItem.monthData.volume.formatDecimal()
                    binding.groupVolume.visibility = View.VISIBLE
                } else {
                    binding.groupVolume.visibility = View.GONE
                }
                if (detailsItem.monthData.weight != null) {
                    binding.weightDay.text = detailsItem.dayData?.weight.formatDecimal()
                    binding.weightMonth.text = detailsItem.monthData.weight.formatDecimal()
                    binding.groupWeight.visibility = View.VISIBLE
                } else {
                    binding.groupWeight.visibility = View.GONE
                }
                if (detailsItem.monthData.places != null) {
                    binding.placesDay.text = detailsItem.dayData?.places.formatDecimal()
                    binding.placesMonth.text = detailsItem.monthData.places.formatDecimal()
                    binding.groupPlaces.visibility = View.VISIBLE
                } else {
                    binding.groupPlaces.visibility = View.GONE
                }
                if (detailsItem.monthData.liftings != null) {
                    binding.liftingsDay.text = detailsItem.dayData?.liftings.formatDecimal()
                    binding.liftingsMonth.text = detailsItem.monthData.liftings.formatDecimal()
                    binding.groupLiftings.visibility = View.VISIBLE
                } else {
                    binding.groupLiftings.visibility = View.GONE
                }
                if (detailsItem.monthData.replenishments != null) {
                    binding.replenishmentsDay.text =
                        detailsItem.dayData?.replenishments.formatDecimal()
                    binding.replenishmentsMonth.text =
                        detailsItem.monthData.replenishments.formatDecimal()
                    binding.groupReplenishments.visibility = View.VISIBLE
                } else {
                    binding.groupReplenishments.visibility = View.GONE
                }
                if (detailsItem.monthData.jolts != null) {
                    binding.joltsDay.text = detailsItem.dayData?.jolts.formatDecimal()
                    binding.joltsMonth.text = detailsItem.monthData.jolts.formatDecimal()
                    binding.groupJolts.visibility = View.VISIBLE
                } else {
                    binding.groupJolts.visibility = View.GONE
                }
                if (detailsItem.monthData.pallets != null) {
                    binding.palletsDay.text = detailsItem.dayData?.pallets.formatDecimal()
                    binding.palletsMonth.text = detailsItem.monthData.pallets.formatDecimal()
                    binding.groupPallets.visibility = View.VISIBLE
                } else {
                    binding.groupPallets.visibility = View.GONE
                }
                if (detailsItem.monthData.hours != null) {
                    binding.hoursDay.text = detailsItem.dayData?.hours.formatDecimal()
                    binding.hoursMonth.text = detailsItem.monthData.hours.formatDecimal()
                    binding.groupHours.visibility = View.VISIBLE
                } else {
                    binding.groupHours.visibility = View.GONE
                }
                // Payment is rounded to a whole number the same way as sum, and NaN makes it throw
                // as well.
                if (detailsItem.monthData.payment != null) {
                    binding.paymentDay.text = detailsItem.dayData?.payment?.roundToInt().formatInt()
                    binding.paymentMonth.text =
                        detailsItem.monthData.payment!!.roundToInt().formatInt()
                    binding.groupPayment.visibility = View.VISIBLE
                } else {
                    binding.groupPayment.visibility = View.GONE
                }
            }
            CALENDAR_LIST_LAYOUT_TYPE -> {
                // A Row fills up to one week holder's day cells, and a Header only sets a line of
                // text. Both casts follow the item, so c must have chosen the matching holder type
                // for this position.
                when (val item = items[position] as CalendarListItem) {
                    is Row -> {
                        val weekViewHolder = holder as WeekViewHolder
                        val week = item as Row
                        val context = weekViewHolder.itemView.context
                        // rowItems are paired with dayViews by index, so a row must not hold more
                        // items than the holder has day views, or dayViews[index] throws
                        // IndexOutOfBoundsException. Every element must also be a ShiftItem, or
                        // the cast below fails.
                        week.rowItems.forEachIndexed { index, calendarItem ->
                            val shiftItem = calendarItem as ShiftItem
                            val date = shiftItem.date
                            val shift = shiftItem.shift
                            val dayView = weekViewHolder.dayViews[index]
                            // A null date marks an empty cell. INVISIBLE instead of GONE keeps the
                            // cell's space, so the other days stay in their columns. Its text,
                            // background and font are not reset while it is hidden.
                            if (date == null) {
                                dayView.visibility = View.INVISIBLE
                            } else {
                                // Set back to VISIBLE because the same cell may have been hidden
                                // while it showed a different row.
                                dayView.visibility = View.VISIBLE
                                val textColorAttr: Int
                                val backgroundRes: Int
                                // Day shifts get an outlined circle with the primary text colour.
                                // Night shifts get a filled circle with colorOnSecondary, the
                                // theme attribute for content drawn on the secondary colour. Any
                                // other shift value, null included, gets no circle.
                                when (shift) {
                                    NorleTiaShift.DAY -> {
                                        backgroundRes = R.drawable.cu_bg_circle_bordered_secondary
                                        textColorAttr = android.R.attr.textColorPrimary
                                    }
                                    NorleTiaShift.NIGHT -> {
                                        backgroundRes = R.drawable.cu_bg_circle_filled_secondary
                                        textColorAttr = R.attr.colorOnSecondary
                                    }
                                    else -> {
                                        // Passing 0 to setBackgroundResource removes the
                                        // background, which clears a circle left from an earlier
                                        // shift in this cell.
                                        backgroundRes = 0
                                        textColorAttr = android.R.attr.textColorPrimary
                                    }
                                }
                                dayView.setBackgroundResource(backgroundRes)
                                // The value passed in is a theme attribute, not a colour, and it
                                // is turned into a colour through resolveColor with the cell's
                                // context.
                                dayView.setTextColor(context.resolveColor(textColorAttr))
                                // Today is marked only by the bold font, separately from the
                                // shift's background and colour, so a day shift today is both bold
                                // and circled.
                                val fontId = if (shiftItem.isToday) {
                                    R.font.montserrat_bold
                                } else {
                                    R.font.montserrat_regular
                                }
                                dayView.typeface = h4.l_2.b(context, fontId)
                                dayView.text = date.toString()
                            }
                        }
                    }
                    is app.calendar.Header -> {
                        // The header holder only needs the text, and the cast succeeds only if h
                        // created a TextViewHolder for this viewType.
                        val textViewHolder = holder as TextViewHolder
                        val calendarListHeader = item as app.calendar.Header
                        textViewHolder.textView.text = calendarListHeader.text
                    }
                }
            }
            else -> when (holder) {
                is NameCountSumViewHolder -> {
                    // Holders here come from h's else branch, which chooses them by ItemType. The
                    // item at this position must be the ContentItem subtype that belongs with the
                    // holder's class.
                    val additionItem = items[position] as ContentItem.Addition
                    holder.nameView.text = additionItem.name
                    holder.countView.text = additionItem.count.formatInt()
                    // The formatted sum is padded to two decimals when it has exactly one: "12.5"
                    // becomes "12.50", while "12" and "12.25" are shown as they are. Only a dot
                    // counts as the separator, and only the text after the last dot is measured.
                    val v = additionItem.sum.formatDecimal()
                    holder.sumView.text = if (v.contains(".") && v.split(".").last().length == 1) {
                        "${v}0"
                    } else {
                        v
                    }
                }
                is NorleTiaViewHolder -> {
                    val penaltyItem = items[position] as ContentItem.Penalty
                    holder.dateView.text = penaltyItem.date
                    // The penalty is converted with toInt, not roundToInt as sum and payment are,
                    // and is then formatted as an integer.
                    holder.penaltyView.text = penaltyItem.penalty.toInt().formatInt()
                }
                is DateViewHolder -> {
                    val headerItem = items[position] as ContentItem.Header
                    holder.dateView.text = headerItem.date
                }
                else -> error("unknown viewHolder type: ${holder.javaClass.simpleName}")
            }
        }
    }

    /**
     * Creates a holder, switching first on type. In the details mode viewType is not used, and
     * every holder is an ItemViewHolder over the details layout. The other modes use viewType as
     * an index into an enum's entries, so a value outside that range throws
     * IndexOutOfBoundsException.
     */
    override fun h(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (type) {
            DETAILS_LAYOUT_TYPE -> {
                // Inflated with attachToRoot false, so layout parameters are taken from parent but
                // the view is not added to it here.
                val view = parent.context.getLayoutInflater()
                    .inflate(R.layout.wh_employee_item_details, parent, false)

                // Every view of the details layout must exist; the first missing one is reported
                fun findRequiredView(id: Int): View {
                    // Only a null lookup result counts as missing. The exception message includes
                    // the ID's resource name from getResourceName.
                    val child: View? = ul.g_2.l(view, id)
                    return child ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )
                }

                // The barrier, background, guidelines, labels and day and month headers are only
                // checked for presence and class, and their results are dropped because f never
                // writes to them. Each cast throws ClassCastException if the view with that ID has
                // another class.
                findRequiredView(R.id.barrier_header) as Barrier
                findRequiredView(R.id.bg_header)
                // The Group views are what f shows or hides to toggle a whole metric row at once.
                val groupCards = findRequiredView(R.id.group_cards) as Group
                val groupClients = findRequiredView(R.id.group_clients) as Group
                val groupCount = findRequiredView(R.id.group_count) as Group
                val groupHours = findRequiredView(R.id.group_hours) as Group
                val groupInvoices = findRequiredView(R.id.group_invoices) as Group
                val groupJolts = findRequiredView(R.id.group_jolts) as Group
                val groupLiftings = findRequiredView(R.id.group_liftings) as Group
                val groupLines = findRequiredView(R.id.group_lines) as Group
                val groupOrders = findRequiredView(R.id.group_orders) as Group
                val groupPallets = findRequiredView(R.id.group_pallets) as Group
                val groupPayment = findRequiredView(R.id.group_payment) as Group
                val groupPlaces = findRequiredView(R.id.group_places) as Group
                val groupReplenishments = findRequiredView(R.id.group_replenishments) as Group
                val groupRoutes = findRequiredView(R.id.group_routes) as Group
                val groupSum = findRequiredView(R.id.group_sum) as Group
                val groupSupplies = findRequiredView(R.id.group_supplies) as Group
                val groupVolume = findRequiredView(R.id.group_volume) as Group
                val groupWeight = findRequiredView(R.id.group_weight) as Group
                findRequiredView(R.id.guide33) as Guideline
                findRequiredView(R.id.guide66) as Guideline
                val cardsDay = findRequiredView(R.id.tv_cards_day) as TextView
                findRequiredView(R.id.tv_cards_label) as TextView
                val cardsMonth = findRequiredView(R.id.tv_cards_month) as TextView
                val clientsDay = findRequiredView(R.id.tv_clients_day) as TextView
                findRequiredView(R.id.tv_clients_label) as TextView
                val clientsMonth = findRequiredView(R.id.tv_clients_month) as TextView
                val countDay = findRequiredView(R.id.tv_count_day) as TextView
                // Unlike the other labels, the count label is kept, because f changes its text
                // depending on DataType.
                val countLabel = findRequiredView(R.id.tv_count_label) as TextView
                val countMonth = findRequiredView(R.id.tv_count_month) as TextView
                findRequiredView(R.id.tv_header_day) as TextView
                findRequiredView(R.id.tv_header_month) as TextView
                val headerName = findRequiredView(R.id.tv_header_name) as TextView
                val hoursDay = findRequiredView(R.id.tv_hours_day) as TextView
                findRequiredView(R.id.tv_hours_label) as TextView
                val hoursMonth = findRequiredView(R.id.tv_hours_month) as TextView
                val invoicesDay = findRequiredView(R.id.tv_invoices_day) as TextView
                findRequiredView(R.id.tv_invoices_label) as TextView
                val invoicesMonth = findRequiredView(R.id.tv_invoices_month) as TextView
                val joltsDay = findRequiredView(R.id.tv_jolts_day) as TextView
                findRequiredView(R.id.tv_jolts_label) as TextView
                val joltsMonth = findRequiredView(R.id.tv_jolts_month) as TextView
                val liftingsDay = findRequiredView(R.id.tv_liftings_day) as TextView
                findRequiredView(R.id.tv_liftings_label) as TextView
                val liftingsMonth = findRequiredView(R.id.tv_liftings_month) as TextView
                val linesDay = findRequiredView(R.id.tv_lines_day) as TextView
                findRequiredView(R.id.tv_lines_label) as TextView
                val linesMonth = findRequiredView(R.id.tv_lines_month) as TextView
                val ordersDay = findRequiredView(R.id.tv_orders_day) as TextView
                findRequiredView(R.id.tv_orders_label) as TextView
                val ordersMonth = findRequiredView(R.id.tv_orders_month) as TextView
                val palletsDay = findRequiredView(R.id.tv_pallets_day) as TextView
                findRequiredView(R.id.tv_pallets_label) as TextView
                val palletsMonth = findRequiredView(R.id.tv_pallets_month) as TextView
                val paymentDay = findRequiredView(R.id.tv_payment_day) as TextView
                findRequiredView(R.id.tv_payment_label) as TextView
                val paymentMonth = findRequiredView(R.id.tv_payment_month) as TextView
                val placesDay = findRequiredView(R.id.tv_places_day) as TextView
                findRequiredView(R.id.tv_places_label) as TextView
                val placesMonth = findRequiredView(R.id.tv_places_month) as TextView
                val replenishmentsDay = findRequiredView(R.id.tv_replenishments_day) as TextView
                findRequiredView(R.id.tv_replenishments_label) as TextView
                val replenishmentsMonth = findRequiredView(R.id.tv_replenishments_month) as TextView
                val routesDay = findRequiredView(R.id.tv_routes_day) as TextView
                findRequiredView(R.id.tv_routes_label) as TextView
                val routesMonth = findRequiredView(R.id.tv_routes_month) as TextView
                val sumDay = findRequiredView(R.id.tv_sum_day) as TextView
                findRequiredView(R.id.tv_sum_label) as TextView
                val sumMonth = findRequiredView(R.id.tv_sum_month) as TextView
                val suppliesDay = findRequiredView(R.id.tv_supplies_day) as TextView
                findRequiredView(R.id.tv_supplies_label) as TextView
                val suppliesMonth = findRequiredView(R.id.tv_supplies_month) as TextView
                val volumeDay = findRequiredView(R.id.tv_volume_day) as TextView
                findRequiredView(R.id.tv_volume_label) as TextView
                val volumeMonth = findRequiredView(R.id.tv_volume_month) as TextView
                val weightDay = findRequiredView(R.id.tv_weight_day) as TextView
                findRequiredView(R.id.tv_weight_label) as TextView
                val weightMonth = findRequiredView(R.id.tv_weight_month) as TextView
                // Arguments are passed by position, so their order must match the
                // NorleTiaItemDetailsBinding constructor exactly. Swapping two Groups or two
                // TextViews still compiles, but fills the wrong fields.
                ItemViewHolder(
                    NorleTiaItemDetailsBinding(
                        view as ConstraintLayout,
                        groupCards, groupClients, groupCount, groupHours, groupInvoices,
                        groupJolts, groupLiftings, groupLines, groupOrders, groupPallets,
                        groupPayment, groupPlaces, groupReplenishments, groupRoutes, groupSum,
                        groupSupplies, groupVolume, groupWeight,
                        cardsDay, cardsMonth, clientsDay, clientsMonth,
                        countDay, countLabel, countMonth, headerName,
                        hoursDay, hoursMonth, invoicesDay, invoicesMonth,
                        joltsDay, joltsMonth, liftingsDay, liftingsMonth,
                        linesDay, linesMonth, ordersDay, ordersMonth,
                        palletsDay, palletsMonth, paymentDay, paymentMonth,
                        placesDay, placesMonth, replenishmentsDay, replenishmentsMonth,
                        routesDay, routesMonth, sumDay, sumMonth,
                        suppliesDay, suppliesMonth, volumeDay, volumeMonth,
                        weightDay, weightMonth
                    )
                )
            }
            // Both ROW and HEADER are handled and the when has no else. Adding an entry to
            // CalendarItemType will therefore stop this file from compiling until a holder is
            // chosen for it here.
            CALENDAR_LIST_LAYOUT_TYPE ->
                when (CalendarItemType.entries[viewType]) {
                    // Week rows use WeekViewHolder, whose dayViews f fills from the row's
                    // ShiftItems one by one.
                    CalendarItemType.ROW -> WeekViewHolder(
                        inflateView(R.layout.wh_employee_item_calendar, parent)
                    )
                    // Calendar headers use a TextViewHolder over their own header layout, and f
                    // only writes their textView.
                    CalendarItemType.HEADER -> TextViewHolder(
                        inflateView(R.layout.wh_employee_item_calendar_header, parent)
                    )
                }
            else -> when (ItemType.entries[viewType]) {
                // ItemType is covered entry by entry without an else as well. The holder chosen
                // for each entry must agree with the casts in f's else branch: ADDITION gives
                // NameCountSumViewHolder, which f pairs with ContentItem.Addition.
                ItemType.ADDITION -> NameCountSumViewHolder(
                    inflateView(R.layout.wh_employee_item_addition, parent)
                )
                // PENALTY gives NorleTiaViewHolder, which f fills from ContentItem.Penalty's date
                // and penalty amount.
                ItemType.PENALTY -> NorleTiaViewHolder(
                    inflateView(R.layout.wh_employee_item_penalty, parent)
                )
                // HEADER uses the addition header layout with a DateViewHolder, and f fills it
                // from ContentItem.Header's date.
                ItemType.HEADER -> DateViewHolder(
                    inflateView(R.layout.wh_employee_item_addition_header, parent)
                )
            }
        }
    }
}

/**
 * Adapter mode showing the salary details of a day and a month.
 */
private const val DETAILS_LAYOUT_TYPE = 0

/**
 * Adapter mode showing additions, penalties and their headers.
 */
const val ADDITION_LAYOUT_TYPE = 2

/**
 * Adapter mode showing the shift calendar.
 */
private const val CALENDAR_LIST_LAYOUT_TYPE = 1
