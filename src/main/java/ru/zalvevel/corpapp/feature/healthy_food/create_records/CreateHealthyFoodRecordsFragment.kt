/*
 * Builds the screen for creating healthy food records: it inflates the layout, checks that each
 * expected view exists, and packs fifteen of them into a ScreenBinding held until the view is
 * destroyed. O then wires the click listeners, the horizontal day list, and the menu pager with
 * its tab strip. It also subscribes to the activity-scoped view model's streams, handing each one
 * to a helper callback. C must run before O and E, since both dereference the binding with !!. A
 * companion function totals the price of the selected menu items.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.ui.BaseErrorHandler
import app.bindings.ScreenBinding
import app.flow2.BaseViewModel
import app.ui.callbacks.BaseHiltFragment
import app.ui.callbacks.CalendarViewUpdater
import app.ui.callbacks.CreateRecordsActionListener
import app.ui.callbacks.FragmentClickListener
import app.ui.callbacks.CreateHealthyFoodViewModel
import app.ui.callbacks.MenuAdapter
import app.ui.callbacks.TempRecordsItem
import app.ui.dispatch.CallbackDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import meeting.MeetingAdapter
import nj.a_2
import pager.PageChangeCallbacks
import ru.zalvevel.corpapp.R
import util.g_2
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp

@AndroidEntryPoint
class CreateHealthyFoodRecordsFragment : BaseHiltFragment() {

    /**
     * The view model belongs to the host activity, so its state survives this fragment's view
     * being recreated; getViewModel exposes it (it is no BaseErrorHandler, so the base's handler
     * stays).
     */
    val recordsViewModel: CreateHealthyFoodViewModel by activityViewModels()
    override fun getViewModel(): CreateHealthyFoodViewModel = recordsViewModel
    override fun getErrorHandler(): BaseErrorHandler = super.getErrorHandler()
    var binding: ScreenBinding? = null
    /**
     * Created once with the fragment instance rather than per view, so the same adapter is
     * attached again to the day list each time O runs after a view recreation.
     */
    val adapter: MeetingAdapter = MeetingAdapter(
        false,
        { recordsViewModel.selectDay((recordsViewModel.menuItems.d() as List<*>).indexOf(this)) },
        1
    )

    @JvmField
    val pagerAdapter = MenuAdapter(
        CreateRecordsActionListener(this, 2),
        CreateRecordsActionListener(this, 3)
    )

    /**
     * Kept as a field because unregistering in E needs the very instance registered in O.
     */
    val pageChangeCallback = PageChangeCallbacks(5, this)

    override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.healthy_food_fragment_create_records, container, false)

        // Every listed child must exist; the first missing one is reported by its resource name
        fun findRequired(id: Int): View {
            // A null result falls through to the throw below, so inflation stops at the first
            // absent ID.
            val found: View? = g_2.l(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }

        val btnCreate = findRequired(R.id.btn_create) as MaterialButton
        val btnCreateForPeriod = findRequired(R.id.btn_create_for_period) as TextView
        val btnRetry = findRequired(R.id.btn_retry) as MaterialButton
        val cardPlace = findRequired(R.id.card_place) as MaterialCardView
        val cardSum = findRequired(R.id.card_sum) as MaterialCardView
        // Views whose result is discarded are still checked. Each must exist and have the cast
        // type, or C fails with NullPointerException or ClassCastException.
        findRequired(R.id.container) as ConstraintLayout
        val groupLoadError = findRequired(R.id.group_load_error) as Group
        val groupShiftLabel = findRequired(R.id.group_shift_label) as Group
        findRequired(R.id.guide_vertical) as Guideline
        val ivClose = findRequired(R.id.iv_close) as ImageView
        findRequired(R.id.iv_day_icon) as ImageView
        findRequired(R.id.iv_night_icon) as ImageView
        val pagerMenu = findRequired(R.id.pager_menu) as ViewPager2
        val progress = findRequired(R.id.progress) as ProgressBar
        val rvCalendar = findRequired(R.id.rv_calendar) as RecyclerView
        val scrollContainer = findRequired(R.id.scroll_container) as NestedScrollView
        findRequired(R.id.space_status_bar) as Space
        findRequired(R.id.space_title) as Space
        val tabsIndicator = findRequired(R.id.tabs_indicator) as TabLayout
        findRequired(R.id.top_panel)
        findRequired(R.id.tv_calendar_title) as TextView
        findRequired(R.id.tv_day_label) as TextView
        findRequired(R.id.tv_load_error) as TextView
        findRequired(R.id.tv_night_label) as TextView
        findRequired(R.id.tv_pay_warning) as TextView
        val tvPlace = findRequired(R.id.tv_place) as TextView
        findRequired(R.id.tv_place_label) as TextView
        val tvSum = findRequired(R.id.tv_sum) as TextView
        findRequired(R.id.tv_sum_label) as TextView
        findRequired(R.id.tv_title) as TextView
        // The root itself must be a ConstraintLayout, or the cast throws.
        view as ConstraintLayout
        // ScreenBinding takes these views by position, so reordering the arguments silently swaps
        // which view each binding field refers to.
        binding = ScreenBinding(
            btnCreate, btnCreateForPeriod, btnRetry, cardPlace,
            cardSum, groupLoadError, groupShiftLabel, ivClose, pagerMenu,
            progress, rvCalendar, scrollContainer, tabsIndicator, tvPlace, tvSum
        )
        return view
    }

    override fun E() {
        (binding!!.mainContent as ViewPager2).unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.E()
    }

    override fun O(
        view: View
    ) {
        // Requires C to have set the binding. The six click listeners share one class and are told
        // apart only by their indices 0 to 5.
        with(binding!!) {
            arrowIcon.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 0))
            // Retrying reloads the menus.
            secondaryButton.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 1))
            subtitleText.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 2))
            val middleView = mainContent as ViewPager2
            val tabView = bottomView as TabLayout
            list.apply {
                setHasFixedSize(true)
                // Horizontal layout with predictive item animations turned off.
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun supportsPredictiveItemAnimations(): Boolean = false
                }
                (itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
                adapter = this@CreateHealthyFoodRecordsFragment.adapter
            }

            middleView.apply {
                // The adapter is set before the callback is registered and before the mediator
                // attaches. TabLayoutMediator.attach requires the pager to already have an
                // adapter.
                adapter = pagerAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }

            // Attach the tab mediator so the tabs and the menu pages stay in sync; the tabs only
            // mark the pages, so they get no text.
            TabLayoutMediator(tabView, middleView) { _, _ -> }.attach()
            cardView.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 3))
            actionView.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 4))
            primaryButton.setOnClickListener(FragmentClickListener(this@CreateHealthyFoodRecordsFragment, 5))

            // Each stream is tied to q() and passed to a helper built with this binding or
            // fragment. Indices such as 16, 2 and 0 pick what the shared helper classes do.
            recordsViewModel.progressState.e(q()) {
                CallbackDispatcher(16, this).invoke(it)
            }
            recordsViewModel.selectedDay.e(q()) {
                CreateRecordsActionListener(this@CreateHealthyFoodRecordsFragment, 0).invoke(it)
            }
            recordsViewModel.datesState.e(q()) {
                CalendarViewUpdater(this, this@CreateHealthyFoodRecordsFragment).invoke(it)
            }
            recordsViewModel.selectedItems.e(q()) {
                CalendarViewUpdater(this@CreateHealthyFoodRecordsFragment, this, 2).invoke(it)
            }
            // The 14 calendar days go to the calendar adapter.
            recordsViewModel.menuItems.e(q()) {
                CalendarViewUpdater(this@CreateHealthyFoodRecordsFragment, this, 0).invoke(it)
            }
            // Created records, or the "not available" dialog, close the screen.
            recordsViewModel.closeState.e(q()) {
                // This finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }

    fun updateSubmitButton() {
        val screen = binding!!
        val meetings = recordsViewModel.selectedItems.d() as Collection<*>?
        screen.primaryButton.isEnabled =
            !meetings.isNullOrEmpty() && recordsViewModel.datesState.d() != null
    }

    companion object {
        /**
         * Each record contributes price times count for every menu entry. For example, one record
         * with a 150.0 item twice and a 90.5 item once gives 390.5, and an empty list gives 0.0.
         * That Double is then passed to a_2.N to produce the Int result.
         */
        fun calculateTotalPrice(selectedMenuItems: List<TempRecordsItem>): Int {
            return a_2.N(selectedMenuItems.sumOf { tempRecord ->
                (tempRecord.menuCounts as Map<HealthyFoodMenuResp.Menu, Int>).entries.sumOf { (key, value) ->
                    key.price * value.toDouble()
                }
            })
        }
    }

}
