/*
 * Shows a horizontal 14-day calendar with day and night switches for the selected date, and lets
 * the user book or clear shifts. The view model is shared with the host activity; the fragment
 * sends clicks and switch changes to it and observes its LiveData to redraw. The load state picks
 * which of the progress, content and error views is visible. The selected day's TempRecordsItem
 * sets the switch states and the status labels, and the create-enabled value drives the create
 * button. The binding is valid only between onCreateView and onDestroyView, and every observer
 * uses the view lifecycle.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentCreateWhShiftsRecordsBinding
import ru.zalvevel.corpapp.feature.CalendarAdapter
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.util.getColorCompat
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import timber.log.Timber

@AndroidEntryPoint
class CreateWhShiftsRecordsFragment : Hilt_CreateWhShiftsRecordsFragment() {
    /**
     * Holds the binding only while a view exists; the getter below throws if it is used outside
     * that window.
     */
    private var _binding: FragmentCreateWhShiftsRecordsBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the state outlives this fragment's view. The factory producer is
     * called when the lazy view model is first accessed, which is when the screen-opened message
     * gets reported.
     */
    private val viewModel by activityViewModels<CreateWhShiftsRecordsViewModel>(
        factoryProducer = ::createViewModelFactory
    )

    /**
     * Created with the fragment rather than with its view, so it can outlive a view and must be
     * detached in onDestroyView.
     */
    private val calendarAdapter = CalendarAdapter(
        itemClick = { viewModel.selectCalendarItem(it) }
    )

    /**
     * Gives text such as "9:05 3 Mar"; the month abbreviation follows the default locale.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("H:mm d MMM")

    override fun getViewModel(): AppBaseViewModel = viewModel

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        analytics.reportMessage("screen opened", TAG)
        return defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the fragment is attached without a container view.
        val view = inflateLayout(R.layout.fragment_create_wh_shifts_records, container!!)
        _binding = FragmentCreateWhShiftsRecordsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView stops observing it and the long-lived adapter
        // does not keep the destroyed view reachable.
        _binding?.recyclerView?.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener(::onBackClicked)
        binding.recyclerView.let {
            it.setHasFixedSize(true)
            // A horizontal list with auto-measure turned off; with the fixed-size setting, item
            // changes do not trigger a new layout pass for the list's own size.
            it.layoutManager = object : LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return false
                }
            }
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = calendarAdapter
        }
        // These listeners also fire when bindTempRecords sets isChecked in code, so a bound value
        // that changes a switch is sent back to onShiftChecked.
        binding.firstToggleSwitch.setOnCheckedChangeListener(::onDayCheckedChanged)
        binding.secondToggleSwitch.setOnCheckedChangeListener(::onNightCheckedChanged)
        binding.secondButton.setOnClickListener(::onCreateClicked)
        binding.firstButton.setOnClickListener(::onClearClicked)

        // The observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and are added again for a new view.
        viewModel.loadState.observe(viewLifecycleOwner, ::bindLoadState)
        viewModel.calendarItems.observe(viewLifecycleOwner, ::onCalendarItemsChanged)
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            bindTempRecords(it)
        }
        viewModel.createEnabled.observe(viewLifecycleOwner) {
            bindCreateButtonEnabled(it)
        }
        // Hands navigateBack to the event's runOnce rather than calling it directly.
        viewModel.closeEvent.observe(viewLifecycleOwner, ::onNavigateBackEvent)
    }

    private fun onCalendarItemsChanged(items: List<CalendarItem>) {
        Timber.tag(TAG).i(items.toString())
        calendarAdapter.setItems(items)
    }

    /**
     * A switch is checked if the user ticked it or the shift already has a record. It is enabled
     * while booking is open and places are free, or while an existing record's shift has not
     * started. For example, a day with 0 free places and an unstarted record stays checked and
     * enabled.
     */
    private fun bindTempRecords(tempRecords: TempRecordsItem) {
        Timber.tag(TAG).i(tempRecords.toString())
        binding.firstToggleSwitch.isChecked = tempRecords.isDayChecked || tempRecords.dayRecord != null
        binding.firstToggleSwitch.isEnabled =
            (!tempRecords.isDayExpired && tempRecords.dayFreePlaces > 0) || (tempRecords.dayRecord != null && !tempRecords.isDayStarted)

        binding.secondToggleSwitch.isChecked = tempRecords.isNightChecked || tempRecords.nightRecord != null
        binding.secondToggleSwitch.isEnabled =
            (!tempRecords.isNightExpired && tempRecords.nightFreePlaces > 0) || (tempRecords.nightRecord != null && !tempRecords.isNightStarted)


        // Colours are resolved again on every bind from the current context and theme.
        val colorError = requireContext().getColorCompat(R.color.error)
        val colorFreePlaces = requireContext().getColorCompat(R.color.green)
        val colorOnBackground = requireContext().resolveThemeColor(android.R.attr.textColor)
        val colorOnSurfaceVariant = requireContext().resolveThemeColor(R.attr.colorOnSurfaceVariant)

        // Without a record, expiry is checked before free places, so an expired shift with 3 free
        // places still shows the expired label in the error colour. With a record, the label only
        // distinguishes started from already created.
        if (tempRecords.dayRecord == null) {
            when {
                tempRecords.isDayExpired -> {
                    binding.textView2.text = getString(
                        R.string.wh_shift_create_label_time_expired,
                        tempRecords.dayExpireTime.format(dateTimeFormatter)
                    )
                    binding.textView2.setTextColor(colorError)
                }

                tempRecords.dayFreePlaces > 0 -> {
                    binding.textView2.text = getString(
                        R.string.wh_shift_create_label_free_place,
                        tempRecords.dayFreePlaces,
                        tempRecords.dayExpireTime.format(dateTimeFormatter)
                    )
                    binding.textView2.setTextColor(colorFreePlaces)
                }

                else -> {
                    binding.textView2.text =
                        getString(R.string.wh_shift_create_label_no_free_places)
                    binding.textView2.setTextColor(colorError)
                }
            }
        } else {
            when {
                tempRecords.isDayStarted -> {
                    binding.textView2.text =
                        getString(R.string.wh_shift_create_label_shift_started)
                    binding.textView2.setTextColor(colorOnBackground)
                }

                else -> {
                    binding.textView2.text =
                        getString(R.string.wh_shift_create_label_shift_already_created)
                    binding.textView2.setTextColor(colorOnSurfaceVariant)
                }
            }
        }

        // The night block mirrors the day block, with textView4 and the night fields.
        if (tempRecords.nightRecord == null) {
            when {
                tempRecords.isNightExpired -> {
                    binding.textView4.text = getString(
                        R.string.wh_shift_create_label_time_expired,
                        tempRecords.nightExpireTime.format(dateTimeFormatter)
                    )
                    binding.textView4.setTextColor(colorError)
                }

                tempRecords.nightFreePlaces > 0 -> {
                    binding.textView4.text = getString(
                        R.string.wh_shift_create_label_free_place,
                        tempRecords.nightFreePlaces,
                        tempRecords.nightExpireTime.format(dateTimeFormatter)
                    )
                    binding.textView4.setTextColor(colorFreePlaces)
                }

                else -> {
                    binding.textView4.text =
                        getString(R.string.wh_shift_create_label_no_free_places)
                    binding.textView4.setTextColor(colorError)
                }
            }
        } else {
            when {
                tempRecords.isNightStarted -> {
                    binding.textView4.text =
                        getString(R.string.wh_shift_create_label_shift_started)
                    binding.textView4.setTextColor(colorOnBackground)
                }

                else -> {
                    binding.textView4.text =
                        getString(R.string.wh_shift_create_label_shift_already_created)
                    binding.textView4.setTextColor(colorOnSurfaceVariant)
                }
            }
        }
    }

    private fun bindCreateButtonEnabled(createBtnEnabled: Boolean) {
        Timber.tag(TAG).i("createBtnEnabled=$createBtnEnabled")
        // secondButton is the create button wired in onViewCreated, so this gates createRecords.
        binding.secondButton.isEnabled = createBtnEnabled
    }

    private fun onNavigateBackEvent(event: EmptyEvent) {
        event.runOnce(::navigateBack)
    }

    private fun navigateBack() {
        Timber.tag(TAG).i("navigateBack")
        activity?.finish()
    }

    /**
     * Finishes the activity directly, bypassing the view model's close event.
     */
    private fun onBackClicked(view: View) {
        view.logClick(TAG)
        activity?.finish()
    }

    private fun onDayCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Timber.tag(TAG).i("swDay.checked=$isChecked")
        viewModel.onShiftChecked(CalsaZoType.DAY, isChecked)
    }

    private fun onNightCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Timber.tag(TAG).i("swNight.checked=$isChecked")
        viewModel.onShiftChecked(CalsaZoType.NIGHT, isChecked)
    }

    private fun onCreateClicked(view: View) {
        view.logClick(TAG)
        viewModel.createRecords()
    }

    /**
     * The clear button drops the current selection by having the view model reload everything.
     */
    private fun onClearClicked(view: View) {
        view.logClick(TAG)
        viewModel.reload()
    }

    /**
     * Each state makes exactly one of progress, content and error visible and hides the other two.
     */
    private fun bindLoadState(loadState: LoadState) {
        Timber.tag(TAG).i("loadState=$loadState")
        when(loadState) {
            LoadState.PROGRESS -> {
                binding.scrollContainer.isVisible = false
                binding.groupLoadError.isVisible = false
                binding.progress.isVisible = true
            }
            LoadState.SUCCESS -> {
                binding.groupLoadError.isVisible = false
                binding.progress.isVisible = false
                binding.scrollContainer.isVisible = true
            }
            LoadState.ERROR -> {
                binding.progress.isVisible = false
                binding.scrollContainer.isVisible = false
                binding.groupLoadError.isVisible = true
            }
        }
    }

    companion object {
        /**
         * Shared tag for Timber logs, click logging and the analytics screen message.
         */
        private const val TAG = "CreateShiftsRecordsFr"
    }
}
