/*
 * Runs a screen for choosing a date in a calendar strip, switching that date's day and night
 * shifts on or off, and creating records for the choice. The view model is taken from the activity
 * scope, so it is shared with anything else in that activity. Data goes one way: LiveData from the
 * view model fills the calendar adapter, the switches, the status texts and the create button.
 * User actions go back as calls: a calendar tap calls selectCalendarItem, a switch calls
 * onShiftToggled and the button calls createRecords. Once createdEvent fires, the activity is
 * finished.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentCreateBrileVelRecordsBinding
import ru.zalvevel.corpapp.feature.CalendarAdapter
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.SlpBaseViewModel
import androidx.core.content.ContextCompat.getColor
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class CreateBrileVelRecordsFragment : AppBaseFragment() {

    private var binding: FragmentCreateBrileVelRecordsBinding? = null

    /**
     * The factory lambda runs when the lazy delegate first resolves the view model, so "screen
     * opened" is reported once per fragment instance, at first access.
     */
    override val viewModel: CreateBrileVelRecordsViewModel by activityViewModels {
        analytics.reportMessage("screen opened", TAG)
        defaultViewModelProviderFactory
    }

    /**
     * The adapter is created with the fragment, not with its view, so it keeps its items across
     * view recreation; the clicked position goes straight to the view model.
     */
    private val calendarAdapter = CalendarAdapter(onItemClicked = ::onCalendarItemClick)

    /**
     * Gives an unpadded hour and day with a short month name in the default locale, e.g. 9:05 on
     * the 3rd as "9:05 3" followed by the month.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm d MMM")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateLayout(R.layout.fragment_create_addition_shifts_records, container!!).apply {
            // The binding field is set here and stays non-null until onDestroyView clears it.
            this@CreateBrileVelRecordsFragment.binding = FragmentCreateBrileVelRecordsBinding.bind(this)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view be collected; getBinding throws if called
        // after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(getBinding()) {
        imageView.setOnClickListener(::onBackClick)
        recyclerView.run {
            setHasFixedSize(true)
            // Horizontal calendar strip that is not scrolled by the user
            layoutManager = object :
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = calendarAdapter
        }
        // CompoundButton calls this listener for programmatic changes too, so the isChecked
        // assignments in bindRecordItem are also reported to onShiftToggled whenever they change
        // the state.
        swDay.setOnCheckedChangeListener(::onDayShiftCheckedChanged)
        swNight.setOnCheckedChangeListener(::onNightShiftCheckedChanged)
        button.setOnClickListener(::onCreateClick)

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are added again on
        // the next onViewCreated.
        viewModel.calendarItems.observe(viewLifecycleOwner) { updateShiftLabelVisibility(this, it) }
        viewModel.selectedItem.observe(viewLifecycleOwner) { bindRecordItem(this, it) }
        viewModel.hasSelection.observe(viewLifecycleOwner) { updateCreateButton(this, it) }
        viewModel.createdEvent.observe(viewLifecycleOwner) { handleNavigateBackEvent(it) }
    }

    /**
     * Exposes the same view model under the two base types.
     */
    fun provideViewModel(): AppBaseViewModel = viewModel

    fun provideBaseViewModel(): SlpBaseViewModel = provideViewModel()

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private fun getBinding() = binding!!

    private fun bindRecordItem(binding: FragmentCreateBrileVelRecordsBinding, item: TempRecordsItem) = with(binding) {
        Timber.tag(TAG).i(item.toString())

        // A shift locked by a record, an expired deadline or the main shift can only be changed while its record allows it
        swDay.isChecked = item.isDayChecked || item.dayRecord != null || item.mainShift == NorleTiaShift.DAY
        swDay.isEnabled = if (item.dayRecord != null || item.isDayExpired || item.mainShift == NorleTiaShift.DAY) {
            item.dayRecord?.status?.isCancelable() == true
        } else {
            true
        }

        swNight.isChecked = item.isNightChecked || item.nightRecord != null || item.mainShift == NorleTiaShift.NIGHT
        swNight.isEnabled = if (item.nightRecord != null || item.isNightExpired || item.mainShift == NorleTiaShift.NIGHT) {
            item.nightRecord?.status?.isCancelable() == true
        } else {
            true
        }

        // Colors are resolved again on every bind, so theme attributes follow the current context.
        val red = getColor(requireContext(), R.color.cancel_button)
        val grey1 = getColor(requireContext(), R.color.grey1)
        val black = requireContext().resolveThemeColor(android.R.attr.textColor)
        val grey = requireContext().resolveThemeColor(R.attr.colorSurfaceContainerHighest)

        item.run {
            // The order of checks decides the label: a record's status comes first, then the main
            // shift, then expiry. So a main day shift with no record shows the day-shift text in
            // black even when its deadline has passed.
            if (dayRecord == null) {
                if (mainShift == NorleTiaShift.DAY) {
                    secondTextView.text = getString(R.string.day_shift)
                    secondTextView.setTextColor(black)
                } else if (isDayExpired) {
                    secondTextView.text = getString(R.string.seconds_expired, dayExpireTime.format(dateFormatter))
                    secondTextView.setTextColor(red)
                } else {
                    secondTextView.text = getString(R.string.seconds_remaining, dayExpireTime.format(dateFormatter))
                    secondTextView.setTextColor(grey1)
                }
            } else {
                // Any status other than CONFIRMED or REJECTED falls into the grey moderation text.
                when (dayRecord?.status) {
                    BrileVelRecordStatus.CONFIRMED -> {
                        secondTextView.text = getString(R.string.confirmed)
                        secondTextView.setTextColor(black)
                    }
                    BrileVelRecordStatus.REJECTED -> {
                        secondTextView.text = getString(R.string.rejected)
                        secondTextView.setTextColor(red)
                    }
                    else -> {
                        secondTextView.text = getString(R.string.moderate)
                        secondTextView.setTextColor(grey)
                    }
                }
            }
            // Same order of checks as the day label, using the night record, the night main shift
            // and nightExpireTime.
            if (nightRecord == null) {
                if (mainShift == NorleTiaShift.NIGHT) {
                    fifthTextView.text = getString(R.string.night_shift)
                    fifthTextView.setTextColor(black)
                } else if (isNightExpired) {
                    fifthTextView.text = getString(R.string.seconds_expired, nightExpireTime.format(dateFormatter))
                    fifthTextView.setTextColor(red)
                } else {
                    fifthTextView.text = getString(R.string.seconds_remaining, nightExpireTime.format(dateFormatter))
                    fifthTextView.setTextColor(grey1)
                }
            } else {
                when (nightRecord?.status) {
                    BrileVelRecordStatus.CONFIRMED -> {
                        fifthTextView.text = getString(R.string.confirmed)
                        fifthTextView.setTextColor(black)
                    }
                    BrileVelRecordStatus.REJECTED -> {
                        fifthTextView.text = getString(R.string.rejected)
                        fifthTextView.setTextColor(red)
                    }
                    else -> {
                        fifthTextView.text = getString(R.string.moderate)
                        fifthTextView.setTextColor(grey)
                    }
                }
            }
        }
    }

    /**
     * The button state comes only from hasSelection; the switches do not change it directly.
     */
    private fun updateCreateButton(binding: FragmentCreateBrileVelRecordsBinding, createBtnEnabled: Boolean) {
        Timber.tag(TAG).i("createBtnEnabled=${createBtnEnabled.toString()}")
        binding.button.isEnabled = createBtnEnabled
    }

    /**
     * Navigation back is handed to runOnce, which calls navigateBack.
     */
    private fun handleNavigateBackEvent(event: EmptyEvent) = event.runOnce(::navigateBack)

    private fun navigateBack() {
        Timber.tag(TAG).i("navigateBack")
        // Closes the whole activity rather than popping this fragment.
        activity?.finish()
    }

    /**
     * The back arrow also finishes the activity, logging the click first.
     */
    private fun onBackClick(view: View) = view.run {
        logClick(TAG)
        activity?.finish()
    }

    private fun onDayShiftCheckedChanged(button: CompoundButton, checked: Boolean) = button.run {
        Timber.tag(TAG).i("swDay.checked=$checked")
        viewModel.onShiftToggled(AdditionShiftType.DAY, checked)
    }

    private fun onNightShiftCheckedChanged(button: CompoundButton, checked: Boolean) = button.run {
        Timber.tag(TAG).i("swNight.checked=$checked")
        viewModel.onShiftToggled(AdditionShiftType.NIGHT, checked)
    }

    /**
     * The click is logged before createRecords is called; the result comes back through
     * createdEvent, not a return value.
     */
    private fun onCreateClick(view: View) = view.logClick(TAG).let { viewModel.createRecords() }

    private fun onCalendarItemClick(item: Int) = viewModel.selectCalendarItem(item)

    private fun updateShiftLabelVisibility(binding: FragmentCreateBrileVelRecordsBinding, calendarList: List<CalendarItem>) {
        Timber.tag(TAG).i(calendarList.toString())
        calendarAdapter.setItems(calendarList)
        // The label group shows when at least one calendar entry has a day or night shift; an
        // empty list hides it.
        binding.groupShiftLabel.visibility = if (calendarList.any { it.hasDayShift || it.hasNightShift }) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Used as the log tag and as the analytics source for this screen.
         */
        private const val TAG = "CreateAddShiftsRecordsF"
    }
}
