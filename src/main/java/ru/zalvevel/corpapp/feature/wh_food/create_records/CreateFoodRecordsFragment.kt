/*
 * Runs the screen where a user books lunch and supper for day and night shifts over a row of
 * calendar days, all backed by an activity-scoped view model. onCreateView inflates the layout,
 * checks that every required child exists and packs a subset of those views into a holder kept in
 * binding. onViewCreated reads that holder back by position, wires the click and switch listeners,
 * fills the calendar with a starting list of days, and then lets the view model's observers
 * replace the days and enable or disable controls. Anything that uses binding must run between
 * onCreateView and onDestroyView, because binding is null outside that window.
 */
package ru.zalvevel.corpapp.feature.wh_food.create_records

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import calendar.CalendarItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import app.base.ui.BaseErrorHandler
import app.confirmsms.ObserverWrapper
import app.ui.holder.ImageTarget
import javax.inject.Inject
import meeting.MeetingAdapter
import app.food.menu.BaseInjectedFragment
import app.food.menu.FoodMenuViewModel
import app.food.menu.FoodRecordsBinder
import app.food.menu.FoodRecordsCallback
import app.food.menu.FoodRecordsCheckListener
import app.food.menu.FoodRecordsClickListener
import prefs.CalendarSizeStorage
import prefs.UserStorage
import ru.zalvevel.corpapp.R
import app.storage.AppClock
import app.util.inflateView
import app.flow2.BaseViewModel

class CreateFoodRecordsFragment : BaseInjectedFragment() {

    /**
     * Scoped to the activity, so selections survive this fragment's view being recreated and are
     * shared with other fragments of that activity.
     */
    // Its JVM getter would clash with the base's getViewModel() that the override below fills.
    @get:JvmName("viewModelDelegate")
    private val viewModel by activityViewModels<FoodMenuViewModel>()

    /**
     * A click finds the clicked item by equality in the view model's current day list and selects
     * that index; the list must already hold a value, because !! throws on null.
     */
    @JvmField val adapter = MeetingAdapter(
        editable = true,
        listener = { viewModel.selectDay(viewModel.daysLiveData.value!!.indexOf(this as CalendarItem)) },
        viewType = 1
    )

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: ImageTarget? = null
    /**
     * Whatever dialog is held here is cancelled each time a new day list arrives and when the view
     * is destroyed, so it never outlives the screen.
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Every listed id is checked, including views that are not kept, so a layout missing any of
     * them fails here at creation rather than later on first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflateView(inflater, "i", container, R.layout.wh_food_fragment_create_records, container)

        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnCreate = requireChild<MaterialButton>(R.id.btn_create)
        val cardBuilding = requireChild<MaterialCardView>(R.id.card_building)
        // The result is discarded; the call only asserts that the layout contains this view.
        requireChild<MaterialCardView>(R.id.card_day_shift)
        requireChild<MaterialCardView>(R.id.card_night_shift)
        val containerLayout = requireChild<ConstraintLayout>(R.id.container)
        val groupShiftLabel = requireChild<Group>(R.id.group_shift_label)
        requireChild<Guideline>(R.id.guid_day)
        requireChild<Guideline>(R.id.guid_night)
        requireChild<Guideline>(R.id.guide_vertical)
        val ivClose = requireChild<ImageView>(R.id.iv_close)
        requireChild<ImageView>(R.id.iv_day_icon)
        val ivDropDownDay = requireChild<ImageView>(R.id.iv_drop_down_day)
        val ivDropDownNight = requireChild<ImageView>(R.id.iv_drop_down_night)
        requireChild<ImageView>(R.id.iv_night_icon)
        val ivRemote = requireChild<ImageView>(R.id.iv_remote)
        val rvCalendar = requireChild<RecyclerView>(R.id.rv_calendar)
        requireChild<NestedScrollView>(R.id.scroll_container)
        requireChild<Space>(R.id.space_status_bar)
        requireChild<Space>(R.id.space_title)
        val swLunchDay = requireChild<MaterialSwitch>(R.id.sw_lunch_day)
        val swLunchNight = requireChild<MaterialSwitch>(R.id.sw_lunch_night)
        val swSupperDay = requireChild<MaterialSwitch>(R.id.sw_supper_day)
        val swSupperNight = requireChild<MaterialSwitch>(R.id.sw_supper_night)
        requireChild<View>(R.id.top_panel)
        val tvBuilding = requireChild<TextView>(R.id.tv_building)
        requireChild<TextView>(R.id.tv_building_title)
        requireChild<TextView>(R.id.tv_calendar_title)
        requireChild<TextView>(R.id.tv_day_label)
        val tvDayLunchBuilding = requireChild<TextView>(R.id.tv_day_lunch_building)
        requireChild<TextView>(R.id.tv_day_shift)
        val tvDaySupperBuilding = requireChild<TextView>(R.id.tv_day_supper_building)
        requireChild<TextView>(R.id.tv_lunch_day)
        requireChild<TextView>(R.id.tv_lunch_night)
        val tvMenuLunchDay = requireChild<TextView>(R.id.tv_menu_lunch_day)
        val tvMenuLunchNight = requireChild<TextView>(R.id.tv_menu_lunch_night)
        val tvMenuSupperDay = requireChild<TextView>(R.id.tv_menu_supper_day)
        val tvMenuSupperNight = requireChild<TextView>(R.id.tv_menu_supper_night)
        requireChild<TextView>(R.id.tv_night_label)
        val tvNightLunchBuilding = requireChild<TextView>(R.id.tv_night_lunch_building)
        requireChild<TextView>(R.id.tv_night_shift)
        val tvNightSupperBuilding = requireChild<TextView>(R.id.tv_night_supper_building)
        requireChild<TextView>(R.id.tv_supper_day)
        requireChild<TextView>(R.id.tv_supper_night)
        requireChild<TextView>(R.id.tv_title)

        // The casts in onViewCreated and toggleDetails assume this argument order, so reordering
        // these arguments would make those casts fail or land on the wrong view.
        binding = ImageTarget(
            btnCreate, cardBuilding, containerLayout, groupShiftLabel,
            ivClose, ivDropDownDay, ivDropDownNight, ivRemote, rvCalendar, swLunchDay,
            swLunchNight, swSupperDay, swSupperNight, tvBuilding, tvDayLunchBuilding, tvDaySupperBuilding,
            tvMenuLunchDay, tvMenuLunchNight, tvMenuSupperDay, tvMenuSupperNight, tvNightLunchBuilding,
            tvNightSupperBuilding
        )
        return view
    }

    /**
     * binding!! throws if the view was never created, so this relies on onCreateView having run.
     */
    override fun onDestroyView() {
        dialog?.cancel()
        (binding!!.i as RecyclerView).adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Injected fields must be filled before onViewCreated, which reads all three while building
     * the calendar.
     */
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var studentsStorage: CalendarSizeStorage

    @Inject
    lateinit var currentDateWrapper: AppClock

    /**
     * The expanded state lives only in the arrow's rotation, where 0 means collapsed and any other
     * angle means expanded. For example, the first tap on the day arrow turns it from 0 to 180 and
     * shows the day menus, and a second tap turns it back to 0 and hides them.
     */
    fun toggleDetails(isNight: Boolean) {
        val binding = this.binding!!
        // The menu lines under each shift: tv_menu_lunch_* and tv_menu_supper_*.
        val lunch = (if (isNight) binding.r else binding.q) as View
        val supper = (if (isNight) binding.t else binding.s) as View
        val icon = if (isNight) (binding.g as ImageView) else (binding.f as ImageView)
        val root = binding.c as ConstraintLayout

        val transition = AutoTransition().apply { setDuration(150L) }
        // beginDelayedTransition has to be called before the changes below, so that the next
        // layout pass animates them over 150 ms.
        TransitionManager.beginDelayedTransition(root, transition)

        val expanded = icon.rotation != 0f
        if (expanded) {
            icon.rotation = 0f
            lunch.visibility = View.GONE
            supper.visibility = View.GONE
        } else {
            icon.rotation = 180f
            lunch.visibility = View.VISIBLE
            supper.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on binding from onCreateView; each listener object receives the fragment together
     * with an integer code.
     */
    override fun onViewCreated(view: View) {
        with(binding!!) {
            // The merged holder keeps the views in the order they were passed in onCreateView.
            val btnCreate = a as MaterialButton
            val cardBuilding = b as MaterialCardView
            val rootLayout = c as ConstraintLayout
            val ivClose = e as ImageView
            val ivDropDownDay = f as ImageView
            val ivDropDownNight = g as ImageView
            val rvCalendar = i as RecyclerView
            val swLunchDay = j as MaterialSwitch
            val swLunchNight = k as MaterialSwitch
            val swSupperDay = l as MaterialSwitch
            val swSupperNight = m as MaterialSwitch
            val tvBuilding = n as TextView
            val tvDayLunchBuilding = o as TextView
            val tvDaySupperBuilding = p as TextView
            val tvNightLunchBuilding = u as TextView
            val tvNightSupperBuilding = v as TextView
            ivClose.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 0))
            ivDropDownNight.setOnClickListener { toggleDetails(true) }
            ivDropDownDay.setOnClickListener { toggleDetails(false) }

            swLunchDay.setOnCheckedChangeListener(FoodRecordsCheckListener(this@CreateFoodRecordsFragment, 0))

            swLunchNight.setOnCheckedChangeListener(FoodRecordsCheckListener(this@CreateFoodRecordsFragment, 2))

            swSupperDay.setOnCheckedChangeListener(FoodRecordsCheckListener(this@CreateFoodRecordsFragment, 1))

            swSupperNight.setOnCheckedChangeListener(FoodRecordsCheckListener(this@CreateFoodRecordsFragment, 3))

            btnCreate.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 3))
            cardBuilding.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 4))
            tvDayLunchBuilding.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 6))
            tvDaySupperBuilding.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 5))
            tvNightLunchBuilding.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 7))
            tvNightSupperBuilding.setOnClickListener(FoodRecordsClickListener(this@CreateFoodRecordsFragment, 8))

            rvCalendar.apply {
                // setHasFixedSize fits this list, because updates replace items without changing
                // the list's own size.
                setHasFixedSize(true)
                // The user cannot drag the calendar sideways; only code and item clicks change
                // what it shows.
                layoutManager = NonScrollingLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = this@CreateFoodRecordsFragment.adapter
            }

            // During night hours the calendar starts from yesterday. For example, if AppClock
            // reports night on the 10th, the first item is the 9th.
            var firstDate = currentDateWrapper.today()
                .run { if (currentDateWrapper.isNight()) minusDays(1) else this }

            val students = mutableListOf<CalendarItem>()

            // Only a value of exactly true uses the stored size; false or null gives 14 days.
            val calendarSize = if (userStorage.getStudent() == true)
                studentsStorage.getCalendarSize()
            else
                14

            // Builds consecutive dates starting at firstDate. With a size of 14 starting on the
            // 9th, the items run from the 9th to the 22nd.
            repeat(calendarSize) {
                students.add(CalendarItem(firstDate, false, false, false, true, false, false, false, false))
                firstDate = firstDate.plusDays(1)
            }

            // first() and last() throw when the list is empty, which happens if the stored
            // calendar size is zero or negative.
            students.first().isFirst = true
            students.last().isLast = true

            // This starting list is shown until daysLiveData delivers a value and replaces it.
            adapter.setItems(students)

            viewModel.daysLiveData.observe(viewLifecycleOwner) {
                dialog?.cancel()

                // Each new day list re-enables the calendar, which selectedDayEmptyLiveData may
                // have disabled; whichever of the two emits last decides the state.
                rvCalendar.isEnabled = true

                adapter.setItems(it)
            }

            // The selected day sets the switches, the day and night buildings and their menus.
            viewModel.selectedDayLiveData.observe(viewLifecycleOwner, ObserverWrapper(FoodRecordsBinder(this, this@CreateFoodRecordsFragment), 7))

            viewModel.selectedDayEmptyLiveData.observe(viewLifecycleOwner) {
                // The building card, which sets every meal's building, is open on a day with no records yet (a booked day's
                // meals take its records' building). A null value fails both comparisons, so null disables these as well.
                rootLayout.isEnabled = it == false
                rvCalendar.isEnabled = it == false
                cardBuilding.isEnabled = it == true
                // canSubmitLiveData also sets this button, so the most recent emission from either
                // source wins.
                btnCreate.isEnabled = it == false
            }

            viewModel.canSubmitLiveData.observe(viewLifecycleOwner) {
                btnCreate.isEnabled = it
            }

            // A non-empty list of remote buildings opens the warning dialog.
            viewModel.dataLiveData.observe(viewLifecycleOwner, ObserverWrapper(FoodRecordsCallback(this@CreateFoodRecordsFragment, 4), 7))

            // The close event finishes the activity once.
            viewModel.refreshLiveData.observe(viewLifecycleOwner, ObserverWrapper(FoodRecordsCallback(this@CreateFoodRecordsFragment, 0), 7))

            // A meal type picked without a building opens the building selection for it.
            viewModel.recordTypesLiveData.observe(viewLifecycleOwner, ObserverWrapper(FoodRecordsCallback(this@CreateFoodRecordsFragment, 1), 7))
        }
    }

    /**
     * The base class gets the same activity-scoped instance through this override, and that
     * instance also serves as its error handler below.
     */
    override fun getViewModel(): FoodMenuViewModel = viewModel

    override fun getErrorHandler(): BaseErrorHandler = viewModel
}
