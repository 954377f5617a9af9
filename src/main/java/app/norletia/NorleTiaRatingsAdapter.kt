/*
 * Drives a three-page pager for one NorleTiaInfoResp and an optional NorleTiaRatingResp. The pages
 * are today's and the month's sums with a details list, line charts of previous days and months,
 * and a ranked rating list. The constructor builds both list adapters once. instantiateItem
 * inflates a page, binds it from the current fields, adds it to the container, and uses the page
 * view itself as the key for matching and removal. The four PagerItemCallback parameters are only
 * invoked from click listeners, each guarded for null.
 */
package app.norletia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import prefs.UserStorage
import com.github.mikephil.charting.charts.LineChart
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp

/**
 * info, rating and isActive are mutable, but pages read them only when inflated, and the adapters
 * derived in init are not rebuilt here when they change.
 */
class NorleTiaRatingsAdapter(
    val context: Context,
    var info: NorleTiaInfoResp,
    var rating: NorleTiaRatingResp?,
    var isActive: Boolean,
    val isCompact: Boolean,
    val leftValue: PagerItemCallback?,
    val rightValue: PagerItemCallback?,
    val leftLabel: PagerItemCallback?,
    val rightLabel: PagerItemCallback?
) : g7.a_2() {

    /**
     * Each lazy wraps ChartResourceProvider with its own index (0, 1, 2). bindChart casts the
     * values to Number, Number and Drawable, so a provider returning another type fails there, not
     * at construction.
     */
    val primaryColor: Lazy<Any?> = lazy(ChartResourceProvider(this, 0))
    val textSize: Lazy<Any?> = lazy(ChartResourceProvider(this, 1))
    val emptyDrawable: Lazy<Any?> = lazy(ChartResourceProvider(this, 2))
    /**
     * Read once at construction: when the stored user has a main user id, the months chart is
     * hidden, and a later change in storage does not affect this adapter.
     */
    val monthChartHidden: Boolean = UserStorage.instance.hasMainUserId()
    /**
     * Assigned here only in init and only when rating was non-null; a null adapter leaves the
     * ratings list showing nothing.
     */
    var ratingsAdapter: SummaryAdapter? = null
    /**
     * Stays null when info.detailsItems was null, which leaves the summary's details list without
     * an adapter.
     */
    var detailsAdapter: NorleTiaAdapter? = null

    init {
        if (rating != null) {
            val items = buildRatingItems()
            ratingsAdapter = SummaryAdapter(items, isCompact)
        }
        val detailsItems = info.detailsItems
        if (detailsItems != null) {
            val adapter = NorleTiaAdapter(0)
            adapter.items = detailsItems
            detailsAdapter = adapter
        }
    }

    // Three pages: summary, charts and ratings; each page object is its view.
    override fun getCount(): Int = 3

    /**
     * Pages are keyed by their own view, so an identity comparison is enough to match a view with
     * its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * Removes the page view passed as the key; the cast holds because instantiateItem returns the
     * inflated view itself.
     */
    override fun a(container: androidx.viewpager.widget.ViewPager, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Indexes PAGE_TITLES by position, so a position outside 0..2 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(PAGE_TITLES[position])

    /** Each page is its view, inflated from the state the adapter was built with. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false so the container's layout params apply without attaching; the page
        // is then added explicitly and returned as its own key.
        val page = LayoutInflater.from(context).inflate(PAGE_LAYOUTS[position], container, false)
        when (position) {
            0 -> bindSummary(page)
            1 -> {
                bindChart(page.findViewById(R.id.daysChart), info.previousDays, DAY_FORMATTER)
                val monthsChart = page.findViewById<LineChart>(R.id.monthsChart)
                // The days chart is always bound; the months chart is either hidden or bound,
                // never both.
                if (monthChartHidden) monthsChart.visibility = View.GONE else bindChart(monthsChart, info.previousMonths, MONTH_FORMATTER)
            }
            else -> bindRatings(page)
        }
        container.addView(page)
        return page
    }

    /** Today's and the month's sums; the titles open additions (leftValue), returns (rightValue) and penalties (leftLabel). */
    fun bindSummary(page: View) {
        // "0.##" shows at most two decimals and drops trailing zeros, with the default locale's
        // separator: 12.5 prints 12.5, 3.0 prints 3, 2.456 prints 2.46.
        val number = DecimalFormat("0.##")
        page.findViewById<TextView>(R.id.additionsSum).text = number.format(info.todaySalaryData.additions)
        page.findViewById<TextView>(R.id.additionsExpected).text = number.format(info.monthSalaryData.additions)
        page.findViewById<TextView>(R.id.returnsSum).text = number.format(info.todaySalaryData.returns)
        page.findViewById<TextView>(R.id.returnsExpected).text = number.format(info.monthSalaryData.returns)
        page.findViewById<TextView>(R.id.penaltiesSum).text = number.format(info.todaySalaryData.penalties)
        page.findViewById<TextView>(R.id.penaltiesExpected).text = number.format(info.monthSalaryData.penalties)
        page.findViewById<View>(R.id.additions).setOnClickListener { leftValue?.invoke() }
        page.findViewById<View>(R.id.returns).setOnClickListener { rightValue?.invoke() }
        page.findViewById<View>(R.id.penalties).setOnClickListener { leftLabel?.invoke() }
        val details = page.findViewById<RecyclerView>(R.id.detailsRecycler)
        details.layoutManager = LinearLayoutManager(context)
        details.adapter = detailsAdapter
    }

    /** The rating list; the progress while it loads (isActive), and the retry (rightLabel) when it failed. */
    fun bindRatings(page: View) {
        val list = page.findViewById<RecyclerView>(R.id.ratingsRecycler)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ratingsAdapter
        // Example: isActive false with rating null shows only the retry button, isActive false
        // with a rating shows neither, and isActive true shows only the progress bar.
        page.findViewById<View>(R.id.ratingsProgressBar).visibility = if (isActive) View.VISIBLE else View.GONE
        val retry = page.findViewById<View>(R.id.retryInfoButton)
        retry.visibility = if (!isActive && rating == null) View.VISIBLE else View.GONE
        retry.setOnClickListener { rightLabel?.invoke() }
    }

    /**
     * Each rating entry must be a map holding Double values under "id" and "sum"; a missing key or
     * another type makes the cast throw. Fewer than three entries or a null rating return an empty
     * list.
     */
    fun buildRatingItems(): List<RatingItem> {
        val rating = this.rating
        if (rating != null && rating.ratings.size >= 3) {
            val ratings = this.rating!!.ratings
            // The list is built only when at least one participant has a sum of one or more.
            if (ratings.any { (it["sum"] as Double) >= 1.0 }) {
                val current = this.rating!!.current
                val prevCurrent = this.rating!!.prevCurrent
                // One trend is shared by every item and compares current with prevCurrent only: 5
                // against 7 gives false, 7 against 5 gives true, and a null prevCurrent compares
                // current with itself and gives null.
                val trend = if (current > (prevCurrent ?: current)) {
                    true
                } else if (current < (prevCurrent ?: current)) {
                    false
                } else {
                    null
                }
                val items = this.rating!!.ratings.map {
                    // Both Doubles are truncated: an id of 3.0 becomes place 3 and a sum of 12.9
                    // becomes 12; the item whose place equals current is the flagged one.
                    val place = (it["id"] as Double).toInt()
                    val sum = (it["sum"] as Double).toInt()
                    RatingItem(place, sum, place == current, trend)
                }
                // Sorting and the J0 pass run before separators are added, so blanks follow
                // whichever items are numbered 3 or 4 in the final order.
                val sorted = items.sortedWith(RatingComparator(2)).toMutableList()
                xi.n_2.J0(sorted, Auth1cCallbackDispatcher(25))
                val result = ArrayList<RatingItem>()
                // Example: current 7 or current 0 puts one blank after item 3; current 4 puts it
                // after item 4 instead; current 1 to 3 adds none.
                for (item in sorted) {
                    result.add(item)
                    // An empty item separates the leading places from the rest.
                    if (item.number == 3 && (current > 4 || current == 0)) {
                        result.add(RatingItem())
                    }
                    if (item.number == 4 && current == 4) {
                        result.add(RatingItem())
                    }
                }
                return result
            }
        }
        return emptyList()
    }

    /**
     * Every list element must be a NorleTiaInfoResp.SumItem; its sum and its index go on one new
     * entry each, in list order. The same list goes to DateAxisFormatter with the given formatter
     * on the x axis.
     */
    fun bindChart(chart: LineChart, list: List<*>, formatter: DateTimeFormatter) {
        val entries = ArrayList<q9.c_2>()
        list.forEachIndexed { index, item ->
            val value = (item as NorleTiaInfoResp.SumItem).sum.toFloat()
            val entry = q9.c_2()
            entry.b = null
            entry.a = value
            entry.c = index.toFloat()
            entries.add(entry)
        }
        chart.description.a = false
        chart.setDrawGridBackground(false)
        chart.axisRight.a = false
        chart.legend.a = false
        // Touch and pinch zoom are on, so the user scales both axes together.
        chart.setTouchEnabled(true)
        chart.setPinchZoom(true)
        val xAxis = chart.xAxis
        xAxis.r = false
        xAxis.p = 1.0f
        xAxis.q = true
        xAxis.B = 2
        // textSize is resolved here on first use and truncated to an Int for both axes.
        xAxis.f_2 = (textSize.value as Number).toInt()
        xAxis.e = x9.f.c(10.0f)
        xAxis.d = h4.l_2.b(context, R.font.montserrat_regular)
        xAxis.g = DateAxisFormatter(list, formatter)
        val axisLeft = chart.axisLeft
        axisLeft.r = false
        axisLeft.w = true
        axisLeft.y = 0.0f
        axisLeft.z = Math.abs(axisLeft.x - 0.0f)
        axisLeft.f_2 = (textSize.value as Number).toInt()
        axisLeft.e = x9.f.c(10.0f)
        axisLeft.d = h4.l_2.b(context, R.font.montserrat_regular)
        axisLeft.g = IndexAxisFormatter(0)
        // When the chart already holds data with at least one data set, only that first set's
        // entries are swapped and the chart refreshed. The early return skips all styling below
        // and keeps a second data set from being built.
        if (chart.data != null) {
            val dataSets = (chart.data as q9.d_2).i
            if ((dataSets?.size ?: 0) > 0) {
                // Reuse the existing data set and only replace its entries.
                val dataSet = (chart.data as q9.d_2).b(0) as q9.e_2
                dataSet.p = entries
                dataSet.a()
                dataSet.a()
                (chart.data as q9.d_2).a()
                chart.d()
                return
            }
        }
        // A new data set is built only when the chart has no usable data; its colour lists start
        // with light blue rgb(140, 234, 255), which primaryColor replaces further down.
        val dataSet = q9.e_2()
        dataSet.a = null
        dataSet.b = null
        dataSet.c = "DataSet"
        dataSet.d = 1
        dataSet.e = true
        dataSet.h = 3
        dataSet.i = Float.NaN
        dataSet.j = Float.NaN
        dataSet.k = true
        dataSet.l = true
        dataSet.m = x9.c_2(0)
        dataSet.n = 17.0f
        dataSet.o = true
        dataSet.a = ArrayList()
        val valueColors = ArrayList<Int>()
        dataSet.b = valueColors
        dataSet.a.add(Color.rgb(140, 234, 255))
        valueColors.add(-16777216)
        dataSet.c = "chart"
        dataSet.q = -3.4028235E38f
        dataSet.r = Float.MAX_VALUE
        dataSet.s = -3.4028235E38f
        dataSet.t = Float.MAX_VALUE
        dataSet.p = entries
        dataSet.a()
        dataSet.u = Color.rgb(255, 187, 115)
        dataSet.v = true
        dataSet.w = true
        dataSet.x = 0.5f
        dataSet.x = x9.f.c(0.5f)
        dataSet.y = Color.rgb(140, 234, 255)
        dataSet.A = 85
        dataSet.B = 2.5f
        dataSet.C = false
        dataSet.D = 1
        dataSet.E = null
        dataSet.F = -1
        dataSet.G = 8.0f
        dataSet.H = 4.0f
        dataSet.I = 0.2f
        dataSet.J = qb.y_2(20)
        dataSet.K = true
        dataSet.L = true
        dataSet.E = ArrayList()
        dataSet.E.clear()
        dataSet.E.add(Color.rgb(140, 234, 255))
        // Line and circle colours both come from primaryColor; each list is cleared before adding,
        // so each ends with exactly one colour.
        val lineColor = (primaryColor.value as Number).toInt()
        if (dataSet.a == null) {
            dataSet.a = ArrayList()
        }
        dataSet.a.clear()
        dataSet.a.add(lineColor)
        val circleColor = (primaryColor.value as Number).toInt()
        if (dataSet.E == null) {
            dataSet.E = ArrayList()
        }
        dataSet.E.clear()
        dataSet.E.add(circleColor)
        dataSet.L = false
        dataSet.B = x9.f.c(1.0f)
        dataSet.G = x9.f.c(2.0f)
        dataSet.n = x9.f.c(9.0f)
        // -1 is Color.WHITE and -16777216 is Color.BLACK: value labels are white in night mode and
        // black otherwise, replacing the black added earlier.
        val valueTextColor = if (context.resources.getBoolean(R.bool.is_night_mode)) -1 else -16777216
        valueColors.clear()
        valueColors.add(valueTextColor)
        dataSet.g = h4.l_2.b(context, R.font.montserrat_semi_bold)
        dataSet.f = IndexAxisFormatter(1)
        dataSet.C = true
        // emptyDrawable is resolved here and must be a non-null Drawable, or the cast throws.
        dataSet.z = emptyDrawable.value as Drawable
        dataSet.D = 3
        dataSet.e = false
        val dataSetArray = arrayOf(dataSet)
        val lineData = q9.d_2()
        lineData.a = -3.4028235E38f
        lineData.b = Float.MAX_VALUE
        lineData.c = -3.4028235E38f
        lineData.d = Float.MAX_VALUE
        lineData.e = -3.4028235E38f
        lineData.f = Float.MAX_VALUE
        lineData.g = -3.4028235E38f
        lineData.h = Float.MAX_VALUE
        // The new data set is the only one in the line data's list, so the reuse path above finds
        // it at index 0 on a later bind.
        val dataSetList = ArrayList<q9.e_2>()
        dataSetList.add(dataSetArray[0])
        lineData.i = dataSetList
        lineData.a()
        chart.setData(lineData)
    }

    companion object {
        /**
         * "d.MM" gives the day without a leading zero and a two-digit month, used for the days
         * chart.
         */
        @JvmField
        val DAY_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d.MM")

        /**
         * "MM.yy" gives a two-digit month and a two-digit year, used for the months chart.
         */
        @JvmField
        val MONTH_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM.yy")

        /**
         * Index-aligned with PAGE_LAYOUTS and with instantiateItem's positions 0, 1 and 2;
         * reordering one without the others mismatches titles, layouts and bindings.
         */
        val PAGE_TITLES = intArrayOf(R.string.wh_employee_page_summary, R.string.wh_employee_page_charts, R.string.wh_employee_page_ratings)

        val PAGE_LAYOUTS = intArrayOf(
            R.layout.layout_wh_employee_info_page_summary,
            R.layout.layout_wh_employee_info_page_charts,
            R.layout.layout_wh_employee_info_page_ratings
        )
    }
}
