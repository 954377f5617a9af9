/*
 * Builds the three pages of an employee info pager: a summary of day and month figures with a
 * details list, salary line charts, and a ratings list. The constructor data is kept in mutable
 * fields that setLoading, setInfo and setRatings replace. Each setter calls notifyDataSetChanged,
 * and getItemPosition returns POSITION_NONE, so the ViewPager drops every page and calls
 * instantiateItem again, which reads the current fields. The nested DetailsAdapter and
 * RatingsAdapter are created once and reused across these rebuilds, with setItems swapping their
 * lists. The click callbacks are only wired to views; what they do is left to the caller.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.wh_employee.DetailsItem
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp.PeriodSalaryData.DataType
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.databinding.ItemNorleTiaDetailsBinding
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.formatInt
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflate
import ru.zalvevel.slp.util.layoutInflater
import ru.zalvevel.slp.util.resolveColorAttr

/**
 * The three click callbacks are attached to summary rows, and onRatingRetryClick to the ratings
 * retry button. compact hides the limit icons and the rating trend arrow. Nothing here validates
 * info; the summary page reads dayData and monthData directly.
 */
internal class NorleTiaInfoPagerAdapter(
    private val context: Context,
    private var info: NorleTiaInfoResp,
    private var ratingResp: NorleTiaRatingResp?,
    private var loading: Boolean,
    private val compact: Boolean,
    private val onAdditionsClick: () -> Unit,
    private val onReturnsClick: () -> Unit,
    private val onPenaltiesClick: () -> Unit,
    private val onRatingRetryClick: () -> Unit
) : PagerAdapter() {

    /**
     * Resolved on first use, which is the first time showChart builds a new dataset, and then kept
     * for the adapter's lifetime.
     */
    private val accentColor by lazy { resolveAccentColor() }
    /**
     * Shared by the x and left axes of both charts.
     */
    private val axisTextColor by lazy { resolveTextColorPrimary() }
    /**
     * The same drawable instance is handed to every new dataset this adapter builds.
     */
    private val fillDrawable by lazy { resolveFillDrawable() }
    /**
     * Read once at construction; when true, the charts page never builds the month chart, so it
     * keeps the layout's initial state there.
     */
    private val monthChartHidden = UserStorage.getInstance().hasMainUserId()

    /**
     * Created here only if a rating response exists at construction, otherwise on the first
     * ratings page that has enough data. Kept so later rebuilds call setItems instead of creating
     * a new adapter.
     */
    private var ratingsAdapter: RatingsAdapter? = null
    /**
     * Created here only when details is non-null; otherwise the summary page creates it, even for
     * an empty list.
     */
    private var detailsAdapter: DetailsAdapter? = null

    init {
        // buildRatingItems reads the ratingResp field, which is already set from the constructor
        // at this point.
        ratingResp?.let {
            ratingsAdapter = RatingsAdapter(buildRatingItems(), compact)
        }

        info.details?.let {
            detailsAdapter = DetailsAdapter(it)
        }
    }

    /**
     * Only the ratings page reads loading, but all pages are rebuilt because getItemPosition
     * returns POSITION_NONE.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * detailsAdapter is not updated here; the rebuilt summary page passes the new details to it
     * through setItems.
     */
    fun setInfo(info: NorleTiaInfoResp) {
        this.info = info
        notifyDataSetChanged()
    }

    /**
     * A null response shows the retry panel once loading is false.
     */
    fun setRatings(resp: NorleTiaRatingResp?) {
        this.ratingResp = resp
        notifyDataSetChanged()
    }

    /**
     * The page object is the inflated view itself, so it can be removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Fixed at three pages; getPageTitle and instantiateItem throw for any other position.
     */
    override fun getCount() = 3

    /**
     * Positions 0, 1 and 2 map to summary, charts and ratings; the same order is used by
     * instantiateItem.
     */
    override fun getPageTitle(position: Int): CharSequence =
        context.getString(
            when (position) {
                0 -> R.string.wh_employee_page_summary
                1 -> R.string.wh_employee_page_charts
                2 -> R.string.wh_employee_page_ratings
                else -> throw IllegalStateException("page with position=$position not implemented")
            }
        )

    /**
     * Returning POSITION_NONE makes the ViewPager treat every existing page as gone after
     * notifyDataSetChanged and create it again, which is how the setters refresh content.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * Builds the page for the position from the current fields, adds it to the container and
     * returns the view as the page key that isViewFromObject compares against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = when (position) {
            0 -> inflate(R.layout.layout_wh_employee_info_page_summary, container).apply {
                val dayData = info.dayData
                val monthData = info.monthData

                // Count
                val countSumTitle = findViewById<TextView>(R.id.countSumTitle)
                // dayData fills the first column and monthData the second for each row on this
                // page.
                val countSum = findViewById<TextView>(R.id.countSum)
                val countExpected = findViewById<TextView>(R.id.countExpected)
                // A row group shows if either day or month value is positive; a zero day value
                // still shows as 0 beside a positive month value.
                val hasCount = dayData.countSalary > 0 || monthData.countSalary > 0
                if (hasCount) {
                    // toInt truncates toward zero, so 1234.9 is shown as 1234.
                    countSum.text = dayData.countSalary.toInt().formatInt()
                    countExpected.text = monthData.countSalary.toInt().formatInt()
                }
                countSumTitle.isVisible = hasCount
                countSum.isVisible = hasCount
                countExpected.isVisible = hasCount

                val boxDiscountsSumTitle = findViewById<TextView>(R.id.boxDiscountsSumTitle)
                val boxDiscountsSum = findViewById<TextView>(R.id.boxDiscountsSum)
                val boxDiscountsExpected = findViewById<TextView>(R.id.boxDiscountsExpected)
                // A null boxDiscounts counts as 0.0, so a missing value alone never shows the row.
                val hasBoxDiscounts =
                    (dayData.boxDiscounts ?: 0.0) > 0 || (monthData.boxDiscounts ?: 0.0) > 0
                if (hasBoxDiscounts) {
                    boxDiscountsSum.text = (dayData.boxDiscounts ?: 0.0).toInt().formatInt()
                    boxDiscountsExpected.text = (monthData.boxDiscounts ?: 0.0).toInt().formatInt()
                }
                boxDiscountsSumTitle.isVisible = hasBoxDiscounts
                boxDiscountsSum.isVisible = hasBoxDiscounts
                boxDiscountsExpected.isVisible = hasBoxDiscounts

                val countTotalSumTitle = findViewById<TextView>(R.id.countTotalSumTitle)
                val countTotalSum = findViewById<TextView>(R.id.countTotalSum)
                val countTotalExpected = findViewById<TextView>(R.id.countTotalExpected)
                // Whatever remains of the total after count salary and box discounts. Example:
                // total 5000, countSalary 3000, boxDiscounts 500 gives 1500. A negative result is
                // not shown unless the other column is positive.
                val dayCountTotal =
                    dayData.total - dayData.countSalary - (dayData.boxDiscounts ?: 0.0)
                val monthCountTotal =
                    monthData.total - monthData.countSalary - (monthData.boxDiscounts ?: 0.0)
                // Shown when either the day or month remainder is positive.
                val hasCountTotal = dayCountTotal > 0 || monthCountTotal > 0
                if (hasCountTotal) {
                    countTotalSum.text = dayCountTotal.toInt().formatInt()
                    countTotalExpected.text = monthCountTotal.toInt().formatInt()
                }
                countTotalSumTitle.isVisible = hasCountTotal
                countTotalSum.isVisible = hasCountTotal
                countTotalExpected.isVisible = hasCountTotal

                val countTotalSumTitle1 = findViewById<TextView>(R.id.countTotalSumTitle1)
                val countTotalSum1 = findViewById<TextView>(R.id.countTotalSum1)
                val countTotalExpected1 = findViewById<TextView>(R.id.countTotalExpected1)
                // Shows the full total row when either total is positive.
                val showCountTotalSum =
                    dayData.total > 0 || monthData.total > 0
                if (showCountTotalSum) {
                    countTotalSum1.text = dayData.total.toInt().formatInt()
                    countTotalExpected1.text = monthData.total.toInt().formatInt()
                }
                countTotalSumTitle1.isVisible = showCountTotalSum
                countTotalSum1.isVisible = showCountTotalSum
                countTotalExpected1.isVisible = showCountTotalSum
                // This divider visibility is assigned again below, where it also needs at least
                // one financial row to be visible.
                findViewById<View>(R.id.bottomDivider).isVisible = showCountTotalSum

                // Financial
                val additions = findViewById<TextView>(R.id.additions)
                val additionsSum = findViewById<TextView>(R.id.additionsSum)
                val additionsExpected = findViewById<TextView>(R.id.additionsExpected)
                val additionsSumT = findViewById<ImageView>(R.id.additionsSumT)
                val additionsExpectedT = findViewById<ImageView>(R.id.additionsExpectedT)
                val returns = findViewById<TextView>(R.id.returns)
                val returnsSum = findViewById<TextView>(R.id.returnsSum)
                val returnsExpected = findViewById<TextView>(R.id.returnsExpected)
                val returnsSumT = findViewById<ImageView>(R.id.returnsSumT)
                val returnsExpectedT = findViewById<ImageView>(R.id.returnsExpectedT)
                val penalties = findViewById<TextView>(R.id.penalties)
                val penaltiesSum = findViewById<TextView>(R.id.penaltiesSum)
                val penaltiesExpected = findViewById<TextView>(R.id.penaltiesExpected)
                val penaltiesSumT = findViewById<ImageView>(R.id.penaltiesSumT)
                val penaltiesExpectedT = findViewById<ImageView>(R.id.penaltiesExpectedT)

                // Additions and returns are formatted with formatDouble, while penalties below are
                // truncated to whole numbers.
                val hasAdditions = dayData.additions > 0 || monthData.additions > 0
                additions.visibility = if (hasAdditions) View.VISIBLE else View.GONE
                additionsSum.visibility = if (hasAdditions) View.VISIBLE else View.GONE
                additionsExpected.visibility = if (hasAdditions) View.VISIBLE else View.GONE
                if (hasAdditions) {
                    additionsSum.text = dayData.additions.formatDouble()
                    additionsExpected.text = monthData.additions.formatDouble()
                }
                // The limit icon shows only outside compact mode, on a visible row, with a
                // non-null limit, and when the value is strictly greater. Example: additions 1200
                // with limit 1000 shows it; 1000 with limit 1000 does not.
                additionsSumT.isVisible = !compact && hasAdditions &&
                    dayData.additionsLimit != null && dayData.additions > dayData.additionsLimit!!
                additionsExpectedT.isVisible = !compact && hasAdditions &&
                    monthData.additionsLimit != null && monthData.additions > monthData.additionsLimit!!
                // The listener is attached even when the row is hidden, and fires onAdditionsClick
                // regardless of the values.
                additions.setOnClickListener { onAdditionsClick() }

                val hasReturns = dayData.returns > 0 || monthData.returns > 0
                returns.visibility = if (hasReturns) View.VISIBLE else View.GONE
                returnsSum.visibility = if (hasReturns) View.VISIBLE else View.GONE
                returnsExpected.visibility = if (hasReturns) View.VISIBLE else View.GONE
                if (hasReturns) {
                    returnsSum.text = dayData.returns.formatDouble()
                    returnsExpected.text = monthData.returns.formatDouble()
                }
                returnsSumT.isVisible = !compact && hasReturns &&
                    dayData.returnsLimit != null && dayData.returns > dayData.returnsLimit!!
                returnsExpectedT.isVisible = !compact && hasReturns &&
                    monthData.returnsLimit != null && monthData.returns > monthData.returnsLimit!!
                returns.setOnClickListener { onReturnsClick() }

                val hasPenalties = dayData.penalties > 0 || monthData.penalties > 0
                penalties.visibility = if (hasPenalties) View.VISIBLE else View.GONE
                penaltiesSum.visibility = if (hasPenalties) View.VISIBLE else View.GONE
                penaltiesExpected.visibility = if (hasPenalties) View.VISIBLE else View.GONE
                if (hasPenalties) {
                    penaltiesSum.text = dayData.penalties.toInt().formatInt()
                    penaltiesExpected.text = monthData.penalties.toInt().formatInt()
                }
                penaltiesSumT.isVisible = !compact && hasPenalties &&
                    dayData.penaltiesLimit != null && dayData.penalties > dayData.penaltiesLimit!!
                penaltiesExpectedT.isVisible = !compact && hasPenalties &&
                    monthData.penaltiesLimit != null && monthData.penalties > monthData.penaltiesLimit!!
                penalties.setOnClickListener { onPenaltiesClick() }

                // Divider between the financial rows and the total row
                findViewById<View>(R.id.bottomDivider).visibility =
                    if ((hasAdditions || hasReturns || hasPenalties) &&
                        (dayData.total > 0 || monthData.total > 0)
                    ) View.VISIBLE else View.GONE

                // The same LinearLayoutManager setup and adapter reuse happen on every rebuild of
                // this page.
                val detailsRecycler = findViewById<RecyclerView>(R.id.detailsRecycler)
                // A null or empty list hides the recycler but still gets an adapter.
                val showDetails = info.details.orEmpty().isNotEmpty()
                // A fresh layout manager is needed because each rebuild inflates a new
                // RecyclerView.
                detailsRecycler.layoutManager =
                    LinearLayoutManager(this@NorleTiaInfoPagerAdapter.context)
                // Reusing the adapter keeps one instance across page rebuilds; the else branch
                // reattaches it to the new recycler and swaps in the latest details.
                if (detailsAdapter == null) {
                    detailsAdapter = DetailsAdapter(info.details.orEmpty())
                    detailsRecycler.adapter = detailsAdapter
                } else {
                    detailsRecycler.adapter = detailsAdapter
                    detailsAdapter!!.setItems(info.details.orEmpty())
                }
                // The recycler stays hidden for an empty list even though its adapter was set
                // above.
                detailsRecycler.isVisible = showDetails

                // True only when none of the seven row groups above is visible.
                val summaryGone = !hasCount && !hasBoxDiscounts &&
                    !hasCountTotal && !showCountTotalSum &&
                    !hasAdditions && !hasReturns && !hasPenalties
                // The summary group and its three titles hide together whenever there is nothing
                // to list.
                findViewById<View>(R.id.summaryGroup).isGone = summaryGone
                findViewById<View>(R.id.summaryTitle).isGone = summaryGone
                findViewById<View>(R.id.summaryTitleMonth).isGone = summaryGone
                findViewById<View>(R.id.summaryTitleDay).isGone = summaryGone
                // The no-summary title appears only when the summary is gone and there are no
                // details either; details alone are enough to hide it.
                findViewById<View>(R.id.noSummaryAvailableTitle).isGone = !summaryGone || showDetails
            }

            // Each chart helper returns whether it drew a chart, and the visibility below follows
            // those two flags.
            1 -> inflate(R.layout.layout_wh_employee_info_page_charts, container).apply {
                val daysChart = findViewById<LineChart>(R.id.daysChart)
                val monthsChart = findViewById<LineChart>(R.id.monthsChart)
                // Draws only when at least two positive day points exist.
                val showDaysChart = showDaySalaryChart(daysChart, info)
                // When monthChartHidden is true the month helper is skipped and the chart counts
                // as not shown.
                val showMonthsChart =
                    if (!monthChartHidden) showMonthSalaryChart(monthsChart, info) else false

                // A drawn chart hides its title view and is made visible; a chart not drawn keeps
                // whatever state the layout gives it.
                if (showDaysChart) {
                    findViewById<View>(R.id.daysChartTitle).isGone = true
                    daysChart.isVisible = true
                }
                if (showMonthsChart) {
                    findViewById<View>(R.id.monthsChartTitle).isGone = true
                    monthsChart.isVisible = true
                }
                // With no chart at all, both headers, the month chart and its title are hidden;
                // the day chart and its title are left as inflated.
                if (!showDaysChart && !showMonthsChart) {
                    monthsChart.visibility = View.GONE
                    findViewById<View>(R.id.daysHeader).isGone = true
                    findViewById<View>(R.id.monthsHeader).isGone = true
                    findViewById<View>(R.id.monthsChartTitle).isGone = true
                }
            }

            // Exactly one of recycler, retry panel, no-ratings text and progress bar ends up
            // visible, chosen by loading, then a null response, then the data check.
            2 -> inflate(R.layout.layout_wh_employee_info_page_ratings, container).apply {
                val ratingsRecycler = findViewById<RecyclerView>(R.id.ratingsRecycler)
                val retryPanel = findViewById<LinearLayout>(R.id.noConnectionView)
                val noRatingsView = findViewById<TextView>(R.id.noRatingsView)
                val progressBar = findViewById<ProgressBar>(R.id.ratingsProgressBar)

                // The retry button is wired on every rebuild, whichever of the four states is
                // shown.
                findViewById<Button>(R.id.retryInfoButton).setOnClickListener {
                    onRatingRetryClick()
                }

                // loading wins over any response already held, so a refresh shows the spinner even
                // when old ratings exist.
                if (loading) {
                    ratingsRecycler.visibility = View.GONE
                    retryPanel.visibility = View.GONE
                    noRatingsView.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                } else if (ratingResp == null) {
                    ratingsRecycler.visibility = View.GONE
                    retryPanel.visibility = View.VISIBLE
                    noRatingsView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                } else {
                    // Same check that makes buildRatingItems return an empty list: fewer than
                    // three entries, or every sum below 1. Each entry is a map whose sum is cast
                    // to Double, so a value of another type throws here. Example: sums 0.0, 0.5
                    // and 0.9 all count as placeholders, so the no-ratings text shows.
                    if (ratingResp!!.ratings.size < 3 || ratingResp!!.ratings.all {
                            val isPlaceholder = (it["sum"] as Double) < 1
                            isPlaceholder
                        }
                    ) {
                        ratingsRecycler.visibility = View.GONE
                        retryPanel.visibility = View.GONE
                        noRatingsView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    } else {
                        // As with details, a new layout manager is needed for each freshly
                        // inflated recycler.
                        ratingsRecycler.layoutManager =
                            LinearLayoutManager(this@NorleTiaInfoPagerAdapter.context)
                        val items = buildRatingItems()
                        // The adapter is reused across rebuilds; setItems replaces its list with
                        // the newly built one.
                        if (ratingsAdapter == null) {
                            ratingsAdapter = RatingsAdapter(items, compact)
                            ratingsRecycler.adapter = ratingsAdapter
                        } else {
                            ratingsRecycler.adapter = ratingsAdapter
                            ratingsAdapter!!.setItems(items)
                        }
                        ratingsRecycler.visibility = View.VISIBLE
                        retryPanel.visibility = View.GONE
                        noRatingsView.visibility = View.GONE
                        progressBar.visibility = View.GONE
                    }
                }
            }

            else -> throw IllegalStateException("page with position=$position not implemented")
        }

        // The view is added here so destroyItem can later remove it from the same container.
        container.addView(view)

        return view
    }

    /**
     * Inserts a RatingItem built from -1 at the given index; the ratings row binder shows position
     * -1 as the placeholder title in both columns.
     */
    private fun MutableList<RatingItem>.addPlaceholder(index: Int) {
        add(index, RatingItem(-1))
    }

    /**
     * Turns the raw rating response into the ordered rows for RatingsAdapter. Returns an empty
     * list for a null response or one that fails the same size and sum check used on the ratings
     * page.
     */
    private fun buildRatingItems(): List<RatingItem> {
        return ratingResp?.let { resp ->
            if (resp.ratings.size < 3 || resp.ratings.all { response ->
                    val isPlaceholder = (response["sum"] as Double) < 1
                    isPlaceholder
                }) {
                emptyList()
            } else {
                // The user's place is matched against each entry's id, so an entry's id is its
                // place in the list.
                val userPosition = resp.position
                // With no previous position, previous equals current and trend becomes null, which
                // hides the arrow.
                val previousPosition = resp.previousPosition ?: userPosition
                // true when the position number grew, false when it shrank. Example: position 5
                // with previous 7 gives false.
                val trend = when {
                    userPosition > previousPosition -> true
                    userPosition < previousPosition -> false
                    else -> null
                }
                // Each map's id and sum are cast to Double and truncated to Int; every row carries
                // the same trend, but only the current user's row shows it.
                val items = resp.ratings.map {
                    val id = (it["id"] as Double).toInt()
                    RatingItem(
                        id,
                        (it["sum"] as Double).toInt(),
                        id == userPosition,
                        trend
                    )
                }.sortedBy { it.position }.toMutableList()
                // Entries without rating are dropped unless they belong to the current user
                items.removeAll { it.rating == 0 && !it.currentUser }
                // Copies rows in place order into a new list, appending a placeholder after place
                // 3 or place 4 depending on where the user stands.
                items.fold(mutableListOf<RatingItem>()) { acc, it ->
                    acc.add(it)
                    // After place 3 a placeholder is appended when the user is below place 4 or
                    // has position 0. Example: places 1, 2, 3, 7 with user 7 give 1, 2, 3,
                    // placeholder, 7.
                    if (it.position == 3 && (userPosition > 4 || userPosition == 0)) acc.addPlaceholder(acc.size)
                    // When the user holds place 4 the placeholder goes after that row instead, so
                    // places 1 to 4 are followed by it.
                    if (it.position == 4 && userPosition == 4) acc.addPlaceholder(acc.size)
                    acc
                }
            }
        } ?: emptyList()
    }

    /**
     * Pages are keyed by their own view, matching what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Uses only days with a positive sum, ordered by date, and needs at least two points to draw a
     * line.
     */
    private fun showDaySalaryChart(daysChart: LineChart, resp: NorleTiaInfoResp): Boolean {
        // Sorting here fixes the x order, because showChart places points at their list index, not
        // at their date.
        val daysData = resp.daySalaries.filter { it.sum > 0 }.sortedBy { it.date }
        // Example: three days with sums 0, 800 and 900 leave two points, so the chart is drawn.
        val showDaysChart = daysData.size >= 2
        if (showDaysChart) {
            showChart(daysChart, daysData, dayDateFormatter)
        }
        return showDaysChart
    }

    /**
     * Adds one point for the current moment carrying monthData.total to the month history, then
     * applies the same positive-sum filter, date sort and two-point minimum as the day chart.
     */
    private fun showMonthSalaryChart(monthsChart: LineChart, resp: NorleTiaInfoResp): Boolean {
        // Example: months with sums 0, 3000, 4000 plus the current total 1500 leave three points
        // after the zero is dropped.
        val monthsData = resp.monthSalaries.plus(
            NorleTiaInfoResp.SumItem(
                CurrentDateWrapper.getInstance().nowDateTime.toString(),
                resp.monthData.total
            )
        ).filter { it.sum > 0 }.sortedBy { it.date }
        // With only the current point left after filtering, the month chart is not drawn.
        val showMonthsChart = monthsData.size >= 2
        if (showMonthsChart) {
            showChart(monthsChart, monthsData, monthDateFormatter)
        }
        return showMonthsChart
    }

    /**
     * Configures the chart and either updates its first existing dataset or builds a new one from
     * data, which must already be in display order.
     */
    private fun showChart(
        chart: LineChart,
        data: List<NorleTiaInfoResp.SumItem>,
        xFormatter: DateTimeFormatter
    ) {
        // x is the list index, so points are evenly spaced whatever the gaps between dates.
        val dataValues = data.mapIndexed { index, item ->
            Entry(index.toFloat(), item.sum.toFloat())
        }
        // The chart has no description, grid background, right axis or legend.
        with(chart) {
            description.isEnabled = false
            setDrawGridBackground(false)
            axisRight.isEnabled = false
            legend.isEnabled = false
            // Touch is off, so the chart is display only.
            setTouchEnabled(false)
            with(xAxis) {
                G(false)
                H(1f)
                position = XAxis.XAxisPosition.BOTTOM
                textColor = axisTextColor
                i(10f)
                typeface = ResourcesCompat.getFont(
                    this@NorleTiaInfoPagerAdapter.context,
                    R.font.montserrat_regular
                )
                // Maps the index-based x value back to the item date; the formatter passed in
                // decides the label, day and month for days, month and two-digit year for months.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        xFormatter.format(data[value.toInt()].date)
                }
            }
            with(axisLeft) {
                G(false)
                F(0f)
                textColor = axisTextColor
                i(10f)
                typeface = ResourcesCompat.getFont(
                    this@NorleTiaInfoPagerAdapter.context,
                    R.font.montserrat_regular
                )
                // Left axis labels show as whole numbers only above 1, so the 0 line and anything
                // below stay unlabeled.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        if (value > 1) value.toInt().formatInt() else ""
                }
            }
            // When the chart already holds data that passes this check, its first dataset gets the
            // new values in place instead of being replaced.
            if (chart.data != null && chart.data.f() > 0) {
                with(chart.data.getDataSetByIndex(0) as LineDataSet) {
                    values = dataValues
                    V0()
                }
                chart.data.s()
                chart.s()
            } else {
                // A new dataset in the accent color, drawn as a cubic Bezier line with the shared
                // fill drawable.
                val dataSet = LineDataSet(dataValues, "chart").apply {
                    X0(accentColor)
                    m1(accentColor)
                    o1(false)
                    k1(1f)
                    n1(2f)
                    a1(9f)
                    Z0(
                        if (this@NorleTiaInfoPagerAdapter.context.resources.getBoolean(R.bool.isDark)) {
                            Color.WHITE
                        } else Color.BLACK
                    )
                    valueTypeface = ResourcesCompat.getFont(
                        this@NorleTiaInfoPagerAdapter.context,
                        R.font.montserrat_medium
                    )
                    // Point values are truncated to whole numbers before formatting.
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String = value.toInt().formatInt()
                    }
                    i1(true)
                    fillDrawable = this@NorleTiaInfoPagerAdapter.fillDrawable
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    Y0(false)
                }
                this.data = LineData(dataSet)
            }
        }
    }

    /**
     * Read lazily through accentColor, on the first new dataset.
     */
    private fun resolveAccentColor() = context.getColorCompat(R.color.colorAccent)

    /**
     * The non-null assertion throws if the drawable resource cannot be loaded.
     */
    private fun resolveFillDrawable() = ContextCompat.getDrawable(
        context,
        R.drawable.fading_line_chart_fill_drawable
    )!!

    /**
     * Taken from the theme attribute for the primary text color.
     */
    private fun resolveTextColorPrimary() = context.resolveColorAttr(android.R.attr.textColorPrimary)

    companion object {
        // Day of month without padding, then two-digit month.
        private val dayDateFormatter = DateTimeFormatter.ofPattern("d.MM")
        // Two-digit month and two-digit year.
        private val monthDateFormatter = DateTimeFormatter.ofPattern("MM.yy")
    }

    /**
     * Shows one card per details item, with the previous value next to the current one for each
     * metric present.
     */
    private class DetailsAdapter(items: List<DetailsItem>) :
        RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {

        private var items = items

        /**
         * Bound views come from the generated view binding of the details item layout.
         */
        inner class ViewHolder(
            private val binding: ItemNorleTiaDetailsBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Each metric group is shown only when its current value is non-null; the previous
             * value may be null and is passed to the formatter as is. Both visibility states are
             * set every time because recycled holders keep the last item's state.
             */
            fun bind(item: DetailsItem) {
                with(binding) {
                    // The card title comes from the string resource attached to the current item's
                    // type.
                    date.text = root.getStringFormatted(item.current.type.titleRes)
                    // Each numbered previousAmount and currentAmount pair belongs to the group set
                    // in the same branch.
                    if (item.current.routes != null) {
                        previousAmount.text = item.previous?.routes.formatDouble()
                        currentAmount.text = item.current.routes.formatDouble()
                        groupRoutes.isVisible = true
                    } else {
                        groupRoutes.isGone = true
                    }
                    if (item.current.cards != null) {
                        previousAmount1.text = item.previous?.cards.formatDouble()
                        currentAmount1.text = item.current.cards.formatDouble()
                        groupCards.isVisible = true
                    } else {
                        groupCards.isGone = true
                    }
                    if (item.current.invoices != null) {
                        previousAmount2.text = item.previous?.invoices.formatDouble()
                        currentAmount2.text = item.current.invoices.formatDouble()
                        groupInvoices.isVisible = true
                    } else {
                        groupInvoices.isGone = true
                    }
                    if (item.current.clients != null) {
                        previousAmount3.text = item.previous?.clients.formatDouble()
                        currentAmount3.text = item.current.clients.formatDouble()
                        groupClients.isVisible = true
                    } else {
                        groupClients.isGone = true
                    }
                    if (item.current.orders != null) {
                        previousAmount6.text = item.previous?.orders.formatDouble()
                        currentAmount6.text = item.current.orders.formatDouble()
                        groupOrders.isVisible = true
                    } else {
                        groupOrders.isGone = true
                    }
                    if (item.current.supplies != null) {
                        previousAmount8.text = item.previous?.supplies.formatDouble()
                        currentAmount8.text = item.current.supplies.formatDouble()
                        groupSupplies.isVisible = true
                    } else {
                        groupSupplies.isGone = true
                    }
                    // Sum is rounded to the nearest whole number rather than truncated, so 12.5
                    // shows as 13.
                    if (item.current.sum != null) {
                        previousAmount9.text = item.previous?.sum?.roundToInt().formatInt()
                        currentAmount9.text = item.current.sum!!.roundToInt().formatInt()
                        groupSum.isVisible = true
                    } else {
                        groupSum.isGone = true
                    }
                    if (item.current.lines != null) {
                        previousAmount10.text = item.previous?.lines.formatDouble()
                        currentAmount10.text = item.current.lines.formatDouble()
                        groupLines.isVisible = true
                    } else {
                        groupLines.isGone = true
                    }
                    // The count label depends on the item type: itemExperts and acceptance share
                    // one label, conveyerBoxes and conveyerPallets each have their own, and every
                    // other type uses the default.
                    if (item.current.count != null) {
                        amountTitle12.setText(
                            when (item.current.type) {
                                DataType.itemExperts,
                                DataType.acceptance ->
                                    R.string.wh_employee_details_amount_item_16

                                DataType.conveyerBoxes ->
                                    R.string.wh_employee_details_amount_item_122

                                DataType.conveyerPallets ->
                                    R.string.wh_employee_details_amount_item_133

                                else -> R.string.wh_employee_details_amount_item_177
                            }
                        )
                        previousAmount12.text = item.previous?.count.formatDouble()
                        currentAmount12.text = item.current.count.formatDouble()
                        groupCount.isVisible = true
                    } else {
                        groupCount.isGone = true
                    }
                    if (item.current.volume != null) {
                        previousAmount13.text = item.previous?.volume.formatDouble()
                        currentAmount13.text = item.current.volume.formatDouble()
                        groupVolume.isVisible = true
                    } else {
                        groupVolume.isGone = true
                    }
                    if (item.current.weight != null) {
                        previousAmount14.text = item.previous?.weight.formatDouble()
                        currentAmount14.text = item.current.weight.formatDouble()
                        groupWeight.isVisible = true
                    } else {
                        groupWeight.isGone = true
                    }
                    if (item.current.places != null) {
                        previousAmount15.text = item.previous?.places.formatDouble()
                        currentAmount15.text = item.current.places.formatDouble()
                        groupPlaces.isVisible = true
                    } else {
                        groupPlaces.isGone = true
                    }
                    if (item.current.liftings != null) {
                        previousAmount16.text = item.previous?.liftings.formatDouble()
                        currentAmount16.text = item.current.liftings.formatDouble()
                        groupLiftings.isVisible = true
                    } else {
                        groupLiftings.isGone = true
                    }
                    if (item.current.replenishments != null) {
                        previousAmount17.text = item.previous?.replenishments.formatDouble()
                        currentAmount17.text = item.current.replenishments.formatDouble()
                        groupReplenishments.isVisible = true
                    } else {
                        groupReplenishments.isGone = true
                    }
                    if (item.current.jolts != null) {
                        previousAmount18.text = item.previous?.jolts.formatDouble()
                        currentAmount18.text = item.current.jolts.formatDouble()
                        groupJolts.isVisible = true
                    } else {
                        groupJolts.isGone = true
                    }
                    if (item.current.pallets != null) {
                        previousAmount19.text = item.previous?.pallets.formatDouble()
                        currentAmount19.text = item.current.pallets.formatDouble()
                        groupPallets.isVisible = true
                    } else {
                        groupPallets.isGone = true
                    }
                    if (item.current.hours != null) {
                        previousAmount20.text = item.previous?.hours.formatDouble()
                        currentAmount20.text = item.current.hours.formatDouble()
                        groupHours.isVisible = true
                    } else {
                        groupHours.isGone = true
                    }
                    // Payment is rounded like sum; the non-null assertion is covered by the null
                    // check just above.
                    if (item.current.payment != null) {
                        previousAmount21.text = item.previous?.payment?.roundToInt().formatInt()
                        currentAmount21.text = item.current.payment!!.roundToInt().formatInt()
                        groupPayment.isVisible = true
                    } else {
                        groupPayment.isGone = true
                    }
                }
            }
        }

        /**
         * Each row inflates a fresh binding without attaching it to the parent; the RecyclerView
         * adds it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemNorleTiaDetailsBinding.inflate(
                parent.layoutInflater, parent, false
            )
            return ViewHolder(binding)
        }

        /**
         * Binds by adapter position into the current list, which setItems may have replaced.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        /**
         * Replaces the list and redraws every row; no diffing is done.
         */
        fun setItems(newItems: List<DetailsItem>) {
            items = newItems
            notifyDataSetChanged()
        }
    }

    /**
     * Shows the rows built by buildRatingItems; compact is passed on to every holder to hide the
     * trend arrow.
     */
    private class RatingsAdapter(
        data: List<RatingItem>,
        private val compact: Boolean
    ) : RecyclerView.Adapter<RatingsAdapter.ViewHolder>() {

        private var items = data

        /**
         * Looks up its three views once at creation and reuses them on every bind.
         */
        inner class ViewHolder(itemView: View, private val compact: Boolean) :
            RecyclerView.ViewHolder(itemView) {

            private val titleView = itemView.findViewById<TextView>(R.id.title)
            private val ratingView = itemView.findViewById<TextView>(R.id.rating)
            private val trendView = itemView.findViewById<ImageView>(R.id.trend)
            /**
             * Both colors resolve on first use and stay cached per holder.
             */
            private val textColor by lazy { resolveTextColor(itemView) }
            private val accentColor by lazy { getAccentColor(itemView) }

            private fun getAccentColor(itemView: View): Int {
                return itemView.context.getColorCompat(R.color.colorAccent)
            }

            private fun resolveTextColor(itemView: View): Int {
                return itemView.context.resolveColorAttr(android.R.attr.textColor)
            }

            /**
             * Fills title and value for a row, colors the current user's row with the accent color
             * and dims the others. A position of -1 is the placeholder row and shows the same
             * string in both columns.
             */
            fun bind(item: RatingItem) {
                with(itemView) {
                    // A real row with rating 0, which survives only for the current user, shows
                    // the no-place title instead of its place number.
                    titleView.text = when (item.position) {
                        -1 -> getStringFormatted(R.string.wh_employee_ratings_title_chocolate)
                        else -> if (item.rating == 0) getStringFormatted(
                            R.string.wh_employee_ratings_title_no_place
                        ) else getStringFormatted(R.string.wh_employee_ratings_title, item.position)
                    }
                    // Rating 0 shows a dash instead of the number.
                    ratingView.text = when (item.position) {
                        -1 -> getStringFormatted(R.string.wh_employee_ratings_title_chocolate)
                        else -> if (item.rating == 0) "-" else item.rating.formatInt()
                    }
                    // Accent color for the current user's row, otherwise the theme text color.
                    val placeholderColor = if (item.currentUser) accentColor else textColor
                    titleView.setTextColor(placeholderColor)
                    ratingView.setTextColor(placeholderColor)
                    // Place 1 and the current user's row stay fully opaque; the rest use 0.7
                    // alpha. Both branches set alpha because holders are recycled.
                    if (!item.currentUser && item.position != 1) {
                        titleView.alpha = 0.7f
                        ratingView.alpha = 0.7f
                    } else {
                        titleView.alpha = 1.0f
                        ratingView.alpha = 1.0f
                    }
                    // The arrow shows only outside compact mode, on the current user's row, and
                    // when the position changed.
                    if (compact || !item.currentUser || item.trend == null) {
                        trendView.isGone = true
                    } else {
                        trendView.isVisible = true
                        // true tints the arrow green and leaves it pointing as drawn; false uses
                        // the other tint and turns it 180 degrees.
                        val color = if (item.trend!!) R.color.green_trend else
                            R.color.trend_background
                        val rotation = if (item.trend!!) 0 else 180
                        ImageViewCompat.setImageTintList(
                            trendView,
                            ContextCompat.getColorStateList(
                                itemView.context,
                                color
                            )
                        )
                        trendView.rotation = rotation.toFloat()
                    }
                }
            }
        }

        /**
         * compact is handed to each new holder so bind can hide the trend arrow.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflate(R.layout.item_wh_employee_rating, parent), compact)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position])

        override fun getItemCount(): Int = items.size

        /**
         * Swaps the whole list and redraws every row; called from the ratings page with the result
         * of buildRatingItems.
         */
        fun setItems(newData: List<RatingItem>) {
            items = newData
            notifyDataSetChanged()
        }
    }
}
