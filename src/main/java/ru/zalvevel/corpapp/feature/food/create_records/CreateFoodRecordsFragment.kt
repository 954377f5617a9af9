/*
 * Shows a two-week horizontal calendar and, for the chosen day, day and night lunch and supper
 * switches, building labels and menus, and forwards every tap and switch change to the
 * activity-scoped CreateFoodRecordsViewModel. The view model answers through LiveData observed in
 * onViewCreated: calendarItems replaces the adapter list, selectedItem is redrawn by
 * renderTempRecords, two flags enable the buttons, and three event streams lead to building
 * selection, a remote-building alert or finishing the activity. The binding exists only between
 * onCreateView and onDestroyView, while view model state outlives the view.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentCreateFoodRecordsBinding
import ru.zalvevel.corpapp.feature.CalendarAdapter
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.underline
import timber.log.Timber

@AndroidEntryPoint
class CreateFoodRecordsFragment : AppBaseFragment() {

    /**
     * Scoped to the activity, so the selected day and switch states survive this fragment's view
     * being recreated and are shared with other fragments of the same activity.
     */
    private val viewModel: CreateFoodRecordsViewModel by activityViewModels()

    @Inject lateinit var currentDateWrapper: CurrentDateWrapper

    @Inject lateinit var userStorage: UserStorage

    private var _binding: FragmentCreateFoodRecordsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run inside
     * the view lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Keeps the last shown alert so it can be cancelled before another is shown and when the view
     * is destroyed.
     */
    private var remoteBuildingDialog: Dialog? = null

    /**
     * Created once per fragment instance and reattached in onViewCreated; day taps report the
     * adapter position straight to the view model.
     */
    private val calendarAdapter =
        CalendarAdapter(
            selectItem = ::onCalendarDayClicked
        )

    override val viewModelDelegate: AppBaseViewModel
        get() = viewModel

    override fun onCreateView(
        i: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateLayout(R.layout.fragment_create_food_records, container!!).apply {
        _binding = FragmentCreateFoodRecordsBinding.bind(this)
    }

    override fun onDestroyView() {
        // Cancelling first keeps the alert from outliving the view it was shown over.
        remoteBuildingDialog?.cancel()
        // The adapter lives as long as the fragment, so detaching it stops it from holding the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {

            imageFirst.setOnClickListener(::onCancelClicked)

            imageThird.setOnClickListener(::onDayMenuToggleClicked)
            imageFourth.setOnClickListener(::onNightMenuToggleClicked)

            switchFirst.setOnCheckedChangeListener(::onLunchDaySwitchChanged)
            switchThird.setOnCheckedChangeListener(::onSupperDaySwitchChanged)
            switchSecond.setOnCheckedChangeListener(::onLunchNightSwitchChanged)
            switchFourth.setOnCheckedChangeListener(::onSupperNightSwitchChanged)

            button.setOnClickListener(::onCreateButtonClicked)

            cardFirst.setOnClickListener(::onNoMealTypeClicked)

            tvDayLunchBuilding.setOnClickListener(::onDayLunchClicked)
            tvDaySupperBuilding.setOnClickListener(::onDaySupperClicked)
            tvNightLunchBuilding.setOnClickListener(::onNightLunchClicked)
            tvNightSupperBuilding.setOnClickListener(::onNightSupperClicked)

            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager =
                    object : LinearLayoutManager(context, HORIZONTAL, false) {

                        override fun Q1(): Boolean = false
                    }
                // The cast assumes the default item animator; disabling change animations stops
                // selected days from flashing when their items are rebound.
                val animator = itemAnimator as SimpleItemAnimator
                animator.supportsChangeAnimations = false
                adapter = calendarAdapter
            }
            // Fills the calendar locally so it is not empty before the first calendarItems value
            // arrives, which then replaces this list.
            calendarAdapter.setItems(buildCalendarItems())

            // Tied to the view lifecycle and routed through emitEmptyEvent, so the system back
            // button takes the same path as the cancel icon and ends in onNavigateBackEvent.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onSystemBackPressed(this)
            }

            viewModel.calendarItems.observe(viewLifecycleOwner, ::updateCalendar)
            viewModel.selectedItem.observe(viewLifecycleOwner, ::renderTempRecords)
            viewModel.selectedItemEmpty.observe(viewLifecycleOwner, ::updateCreateButtonState)
            viewModel.hasPendingItems.observe(viewLifecycleOwner, ::updateConfirmButtonState)
            viewModel.supperTypesEvent.observe(viewLifecycleOwner, ::showRemoteBuildingDialog)
            viewModel.emptyEvent.observe(viewLifecycleOwner, ::onNavigateBackEvent)
            viewModel.recordTypesEvent.observe(viewLifecycleOwner, ::onSelectBuildingEvent)
        }
    }

    private fun onCalendarDayClicked(position: Int) {
        viewModel.selectItem(position)
    }

    private fun onNoMealTypeClicked(view: View) {
        view.logClick(TAG)
        // Null stands for no specific meal type; onSelectBuildingEvent then passes a null type
        // name to the building screen.
        viewModel.emitRecordTypes(null)
    }

    private fun onDayLunchClicked(view: View) {
        view.logClick(TAG)
        viewModel.emitRecordTypes(FoodRecordType.DAY_LUNCH)
    }

    private fun onDaySupperClicked(view: View) {
        view.logClick(TAG)
        viewModel.emitRecordTypes(FoodRecordType.DAY_SUPPER)
    }

    private fun onNightLunchClicked(view: View) {
        view.logClick(TAG)
        viewModel.emitRecordTypes(FoodRecordType.NIGHT_LUNCH)
    }

    private fun onNightSupperClicked(view: View) {
        view.logClick(TAG)
        viewModel.emitRecordTypes(FoodRecordType.NIGHT_SUPPER)
    }

    private fun onCancelClicked(view: View) {
        view.logClick(TAG)
        viewModel.emitEmptyEvent()
    }

    private fun onDayMenuToggleClicked(view: View) {
        view.logClick(TAG)
        toggleMenuVisibility(false)
    }

    private fun onNightMenuToggleClicked(view: View) {
        view.logClick(TAG)
        toggleMenuVisibility(true)
    }

    private fun buildCalendarItems(): List<CalendarItem> {
        val today = currentDateWrapper.today
        // When isNightTime is true the range starts yesterday: with today the 10th, night gives
        // the 9th to the 22nd, otherwise the 10th to the 23rd.
        var start = if (currentDateWrapper.isNightTime) today.minusDays(1) else today
        val list = mutableListOf<CalendarItem>()
        // read but currently unused
        val shiftsEnabled = userStorage.shiftsEnabled == true
        // Builds 14 consecutive days, all marked available.
        repeat(14) {
            list.add(CalendarItem(date = start, available = true))
            start = start.plusDays(1)
        }
        // The list always holds 14 items here, so first and last cannot fail; the flags mark the
        // range edges for the adapter.
        list.first().first = true
        list.last().last = true
        return list
    }

    private fun updateCalendar(list: List<CalendarItem>) {
        Timber.tag(TAG).i("calendar items showed: ${list.size}")
        calendarAdapter.setItems(list)
        // The shift legend appears only if at least one day carries a day or night shift.
        binding.groupShiftLabel.isVisible = list.any { it.hasDayShift || it.hasNightShift }
    }

    private fun renderTempRecords(item: TempRecordsItem) {
        Timber.tag(TAG).i("tempItem showed: $item")

        binding.run {
            // Setting isChecked fires the change listeners when the value differs, so rendering
            // can call the matching set...Applied method again.
            switchFirst.isChecked = item.isLunchDayChecked
            switchFirst.isEnabled = item.isLunchDayEnabled

            val lunchDayBuilding = item.lunchDay
            // Shown only when the switch is on and a building is known and not a branch; a null
            // building hides it because null == false is false.
            tvDayLunchBuilding.isVisible = item.isLunchDayChecked && lunchDayBuilding?.isBranch == false
            tvDayLunchBuilding.text = lunchDayBuilding?.name?.underline()

            switchThird.isChecked = item.isSuppersDayChecked
            // A branch supper building disables the switch; a null building leaves it governed
            // only by isSuppersDayEnabled, since null != true.
            switchThird.isEnabled = item.isSuppersDayEnabled && item.daySupper?.isBranch != true

            val suppersDayBuilding = item.daySupper
            tvDaySupperBuilding.isVisible = item.isSuppersDayChecked && suppersDayBuilding?.isBranch == false
            tvDaySupperBuilding.text = suppersDayBuilding?.name?.underline()

            // Menu card lines are joined one per line, with the na string when the list is empty.
            tvMenuLunchDay.text = if (item.dayCards.isNotEmpty()) {
                item.dayCards.joinToString("\n")
            } else {
                getString(R.string.na)
            }

            tvMenuSupperDay.text = if (item.nightCards.isNotEmpty()) {
                item.nightCards.joinToString("\n")
            } else {
                getString(R.string.na)
            }

            switchSecond.isChecked = item.isLunchNightChecked
            switchSecond.isEnabled = item.isLunchNightEnabled

            val lunchNightBuilding = item.lunchNight
            tvNightLunchBuilding.isVisible = item.isLunchNightChecked && lunchNightBuilding?.isBranch == false
            tvNightLunchBuilding.text = lunchNightBuilding?.name?.underline()

            switchFourth.isChecked = item.isSuppersNightChecked
            switchFourth.isEnabled = item.isSuppersNightEnabled && item.nightSupper?.isBranch != true

            val suppersNightBuilding = item.nightSupper
            tvNightSupperBuilding.isVisible = item.isSuppersNightChecked && suppersNightBuilding?.isBranch == false
            tvNightSupperBuilding.text = suppersNightBuilding?.name?.underline()

            tvMenuLunchNight.text = if (item.dayCards.isNotEmpty()) {
                item.dayCards.joinToString("\n")
            } else {
                getString(R.string.na)
            }

            tvMenuSupperNight.text = if (item.nightCards.isNotEmpty()) {
                item.nightCards.joinToString("\n")
            } else {
                getString(R.string.na)
            }

            // The remote icon follows the day lunch building only.
            ivRemote.isVisible = item.lunchDay?.isRemote == true

            // All four null gives the prompt; all four equal gives that building's name, and the
            // !! cannot fail because all equal with lunchDay null means all null, already caught;
            // otherwise, say lunchDay A, daySupper A, lunchNight null, the mixed-locations message
            // is shown.
            textFirst.text = when {
                item.lunchDay == null && item.daySupper == null && item.lunchNight == null && item.nightSupper == null ->
                    getString(R.string.food_menu_meal_type_needed)
                item.lunchDay == item.daySupper
                        && item.lunchDay == item.lunchNight
                        && item.lunchDay == item.nightSupper ->
                    item.lunchDay!!.name
                else -> getString(R.string.menu_alert_choose_different_locations)
            }
        }
    }

    /**
     * Rotation 0 means collapsed and 180 expanded; night false drives imageThird with the day
     * menus, night true drives imageFourth with the night menus.
     */
    private fun toggleMenuVisibility(night: Boolean) {
        val transition =
            AutoTransition().apply {
                duration = 150
            }
        // Must run before the visibility changes so the 150 ms AutoTransition animates them.
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
        with(binding) {
            if (!night) {
                if (imageThird.rotation == 0f) {
                    imageThird.rotation = 180f
                    tvMenuLunchDay.isVisible = true
                    tvMenuSupperDay.isVisible = true
                } else {
                    imageThird.rotation = 0f
                    tvMenuLunchDay.isVisible = false
                    tvMenuSupperDay.isVisible = false
                }
            } else if (imageFourth.rotation == 0f) {
                imageFourth.rotation = 180f
                tvMenuLunchNight.isVisible = true
                tvMenuSupperNight.isVisible = true
            } else {
                imageFourth.rotation = 0f
                tvMenuLunchNight.isVisible = false
                tvMenuSupperNight.isVisible = false
            }
        }
    }

    private fun onLunchDaySwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        Timber.tag(TAG).i("sw_lunch_day changed: $isChecked")
        viewModel.setDayLunchApplied(isChecked)
    }

    private fun onSupperDaySwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        Timber.tag(TAG).i("sw_supper_day_changed: $isChecked")
        viewModel.setDaySupperApplied(isChecked)
    }

    private fun onLunchNightSwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        Timber.tag(TAG).i("sw_lunch_night changed: $isChecked")
        viewModel.setNightLunchApplied(isChecked)
    }

    private fun onSupperNightSwitchChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        Timber.tag(TAG).i("sw_supper_night changed: $isChecked")
        viewModel.setNightSupperApplied(isChecked)
    }

    private fun onCreateButtonClicked(view: View) {
        view.logClick(TAG)

        viewModel.createRecords()
    }

    private fun onSelectBuildingEvent(event: ContentEvent<List<FoodRecordType>?>) {
        // The block runs only when consume() returns a non-null list; an empty list gives a null
        // type and so a null argument.
        event.consume()?.let { records ->
            val type = records.firstOrNull()
            Timber.tag(TAG).i("navigate to FoodRecordSelectBuilding: type=${type?.name}")
            // createFoodRecordsFragment is passed as the destination the helper checks the current
            // one against.
            navigateWithDirectionsIfCurrent(
                findNavController(),
                CreateFoodRecordsFragmentDirections.actionSelectBuilding(
                    type?.name
                ),
                R.id.createFoodRecordsFragment
            )
        }
    }

    private fun showRemoteBuildingDialog(list: List<FoodRecordType>?) {
        Timber.tag(TAG).i("remoteBuildingDialog showed: $list")
        // The previous alert is always closed first, so a null list just closes it.
        remoteBuildingDialog?.cancel()
        list?.let {
            val dialog =
                createAlertDialog(
                    message = getString(R.string.menu_alert_doesnt_support),
                    listener = { which, _ -> onRemoteBuildingSelected(list, which) }
                )
            dialog.show()
            remoteBuildingDialog = dialog
        }
    }

    private fun onSystemBackPressed(callback: OnBackPressedCallback) {
        Timber.tag(TAG).i("system back button pressed")
        viewModel.emitEmptyEvent()
    }

    private fun onNavigateBackEvent(event: EmptyEvent) {
        // Goes through runOnce on the event rather than navigating directly.
        event.runOnce {
            navigateBack()
        }
    }

    private fun navigateBack() {
        Timber.tag(TAG).i("navigate to back")
        // Finishes the whole activity instead of popping the navigation stack.
        requireActivity().finish()
    }

    private fun updateCreateButtonState(enabled: Boolean) {
        binding.cardFirst.run {
            isEnabled = enabled
            // Dimmed to 40% opacity when disabled so the state is visible as well as enforced.
            alpha = if (enabled) 1f else 0.4f
        }
    }

    private fun updateConfirmButtonState(enable: Boolean) {
        Timber.tag(TAG).i("btn_create.isEnabled=${enable}")
        // Enabled only while the view model reports pending items.
        binding.button.isEnabled = enable
    }

    private fun onRemoteBuildingSelected(list: List<FoodRecordType>, which: Int) {
        viewModel.removeSupperTypes(list)
    }

    companion object {

        /**
         * Shared tag for the Timber log lines and logClick calls.
         */
        private const val TAG = "CreateFoodRecordsFr"
    }
}
