/*
 * Lets the user pick a station, mark calendar days and submit transport records, with all state
 * held in a view model shared with the host activity. Clicks go to the view model, which publishes
 * load state, calendar items, station, time directions, submit availability and one-shot
 * navigation or scroll events as LiveData. The fragment observes these for the view's lifetime and
 * turns them into visibility changes, adapter updates, scrolling and navigation. The binding
 * exists only between onCreateView and onDestroyView, so the bind helpers are extensions on it and
 * run only while the view is alive.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.base.BaseFragment
import ru.zalvevel.corpapp.core.ui.util.navigateIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentCreateTransportRecordsBinding
import ru.zalvevel.corpapp.feature.main.MainActivity
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class CreateTransportRecordsFragment : BaseFragment() {
    private var _binding: FragmentCreateTransportRecordsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var memoryStorage: MemoryStorage

    @Inject
    lateinit var transportStorage: TransportStorage

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    /**
     * Scoped to the activity, so selections survive this fragment's view being destroyed, for
     * example while the destination screen is shown, and are shared with other fragments of the
     * same activity.
     */
    private val viewModel: CreateTransportRecordsViewModel by activityViewModels()

    override fun baseViewModel(): AppBaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; the inflated view is bound once and the same binding
        // serves every helper below.
        val view = inflateLayout(R.layout.fragment_create_transport_records, container!!)
        _binding = FragmentCreateTransportRecordsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to let
        // the old RecyclerView go while the same adapter is reattached on the next onCreateView.
        binding.rvCalendar.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            firstImage.setOnClickListener { onBackClick(it) }
            secondButton.setOnClickListener { onStationClick(it) }
            btnCreate.setOnClickListener { onCreateRecordsClick(it) }
            cardView.setOnClickListener { onDestinationClick(it) }

            rvCalendar.setHasFixedSize(true)
            rvCalendar.apply {
                // User swiping is disabled; the calendar moves only through scrollToPosition in
                // scrollToPositionIfHidden, which positions items during layout.
                layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = calendarAdapter
            }

            // This also fires when bindAsConductor changes the checked state in code, in which
            // case it passes back the value the view model just published.
            swConductor.setOnCheckedChangeListener { _, isChecked ->
                Timber.tag(logTag).i("swConductor.checked=$isChecked")
                viewModel.setAllSelected(isChecked)
            }

            // Tied to the view lifecycle, so it is removed with the view. It does not navigate
            // itself; leaving the screen happens in handleNavigateBackEvent when
            // resetEventLiveData emits.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                Timber.tag("CreateTransportRecordsF").i("system back button pressed")
                viewModel.reset()
            }

            // All observers use viewLifecycleOwner, so they stop with the view and never reach the
            // binding after it is nulled.
            viewModel.loadStateLiveData.observe(viewLifecycleOwner) { loadState -> bindInitialLoadState(loadState) }
            viewModel.calendarItemsLiveData.observe(viewLifecycleOwner) { items -> bindCalendarItems(items) }
            viewModel.selectedStationLiveData.observe(viewLifecycleOwner) { station -> onStationSelected(station) }
            viewModel.selectedDirectionsLiveData.observe(viewLifecycleOwner) { directions ->
                bindTimeDirections(directions)
            }
            viewModel.canSubmitLiveData.observe(viewLifecycleOwner) { enabled -> bindCreateButtonEnabled(enabled) }
            viewModel.resetEventLiveData.observe(viewLifecycleOwner) { event -> handleNavigateBackEvent(event) }
            viewModel.recordsCreatedLiveData.observe(viewLifecycleOwner) { event ->
                handleNavigateToEventsEvent(event)
            }
            viewModel.scrollToEventLiveData.observe(viewLifecycleOwner) { event -> handleScrollRequest(event) }
            viewModel.allSelectedLiveData.observe(viewLifecycleOwner) { asConductor -> bindAsConductor(asConductor) }
            viewModel.noSelectableItemsLiveData.observe(viewLifecycleOwner) { conductorEnabled ->
                bindAsConductorEnabled(conductorEnabled)
            }
        }
    }

    /**
     * Exactly one of content, error container or progress is visible for each state.
     */
    private fun FragmentCreateTransportRecordsBinding.bindInitialLoadState(loadState: LoadState) {
        Timber.tag(logTag).i("initialLoadingState=$loadState")
        when (loadState) {
            LoadState.PROGRESS -> {
                scrollContainer.isGone = true
                containerError.isGone = true
                loadProgress.isVisible = true
            }
            LoadState.SUCCESS -> {
                scrollContainer.isVisible = true
                containerError.isGone = true
                loadProgress.isGone = true
            }
            LoadState.ERROR -> {
                scrollContainer.isGone = true
                containerError.isVisible = true
                loadProgress.isGone = true
            }
        }
    }

    private fun FragmentCreateTransportRecordsBinding.bindCalendarItems(items: List<CreateTransportRecordsCalendarItem>?) {
        // A null list is ignored and leaves the current calendar as it is.
        items ?: return
        Timber.tag("CreateTransportRecordsF").i("calendarItems=${items.size}")
        // Without a station code the whole calendar section is hidden and the adapter is not
        // updated.
        if (viewModel.stationCode == null) {
            tvCalendarTitle.isGone = true
            rvCalendar.isGone = true
            swConductor.isGone = true
            btnCreate.isGone = true
            return
        }
        tvCalendarTitle.isVisible = true
        rvCalendar.isVisible = true
        swConductor.isVisible = viewModel.isConductor()
        btnCreate.isVisible = true
        calendarAdapter.submitItems(items)
        // The correction footer needs a day that is both a correction and selected; with one
        // unselected correction day and one selected normal day it stays hidden.
        if (items.any { it.correction && it.selected }) {
            tvError.setText(R.string.transport_create_records_calendar_correction_footer)
            tvError.isVisible = true
        } else {
            tvError.isGone = true
        }
        // The shift legend is shown if any day has a day or night shift.
        groupShiftLabel.isVisible = items.any { it.hasDayShift || it.hasNightShift }
    }

    private fun FragmentCreateTransportRecordsBinding.bindAsConductor(asConductor: Boolean) {
        Timber.tag(logTag).i("asConductor=$asConductor")
        // Setting only on change avoids firing the switch listener for a value that is already
        // shown.
        if (swConductor.isChecked != asConductor) {
            swConductor.isChecked = asConductor
        }
    }

    private fun FragmentCreateTransportRecordsBinding.bindAsConductorEnabled(conductorEnabled: Boolean) {
        Timber.tag(logTag).i("asConductorEnabled=$conductorEnabled")
        swConductor.isEnabled = conductorEnabled
    }

    private fun FragmentCreateTransportRecordsBinding.onStationSelected(station: Station?) {
        Timber.tag("CreateTransportRecordsF").i("selectedStation=$station")
        bindSelectedStation(station)
    }

    private fun FragmentCreateTransportRecordsBinding.bindSelectedStation(station: Station?) {
        if (station != null) {
            tvStopNotSelected.isGone = true
            tvRoute.isVisible = true
            tvStop.isVisible = true
            tvRoute.text = station.route.name
            tvStop.text = station.name

            // Schedule texts are filled only when the first direction is ARRIVAL, and this branch
            // expects selectedDirectionsLiveData to already hold a value; otherwise all four time
            // views are hidden.
            if (viewModel.firstDirection == Direction.ARRIVAL) {
                tvVisitTime.isVisible = true
                bindScheduleTexts(
                    context = requireContext(),
                    targetStation = station,
                    selectedTimeDirection = viewModel.selectedDirectionsLiveData.value!!,
                    shortWorkTime = tvVisitTime,
                    datesInfo = tvSatSunVisitTime,
                    nightWorkTime = tvPeriodVisitTime,
                    longWorkTime = tvDayVisitTime
                )
            } else {
                tvVisitTime.isGone = true
                tvSatSunVisitTime.isGone = true
                tvPeriodVisitTime.isGone = true
                tvDayVisitTime.isGone = true
            }
        } else {
            // With no station only the "not selected" placeholder remains.
            tvStopNotSelected.isVisible = true
            tvRoute.isGone = true
            tvStop.isGone = true
            tvVisitTime.isGone = true
            tvSatSunVisitTime.isGone = true
            tvPeriodVisitTime.isGone = true
            tvDayVisitTime.isGone = true
        }
    }

    private fun FragmentCreateTransportRecordsBinding.bindTimeDirections(
        selectedTimeDirections: List<TimeDirection>?
    ) {
        Timber.tag("CreateTransportRecordsF").i("selectedTimeDirections=$selectedTimeDirections")
        // Only the first direction sets the title, formatted with its time; an empty list leaves
        // the title unchanged.
        selectedTimeDirections!!.firstOrNull()?.let { first ->
            textView12.text = when (first.direction) {
                Direction.ARRIVAL -> getString(R.string.transport_records_arrival_title, first.time)
                Direction.DEPARTURE -> getString(R.string.transport_records_departure_title, first.time)
            }
        }
    }

    private fun FragmentCreateTransportRecordsBinding.bindCreateButtonEnabled(enabled: Boolean) {
        Timber.tag("CreateTransportRecordsF").i("createButtonEnabled=$enabled")
        btnCreate.isEnabled = enabled
    }

    private fun FragmentCreateTransportRecordsBinding.handleNavigateBackEvent(event: EmptyEvent) =
        event.runOnce {
            navigateBack()
        }

    private fun navigateBack() {
        Timber.tag("CreateTransportRecordsF").i("navigateToBack")
        // The destination id is passed so the up navigation is tied to this screen being current.
        findNavController().navigateUpIfCurrent(R.id.createTransportRecordsFragment)
    }

    private fun FragmentCreateTransportRecordsBinding.onBackClick(v: View) {
        v.logClick("CreateTransportRecordsF")
        viewModel.reset()
    }

    private fun FragmentCreateTransportRecordsBinding.handleNavigateToEventsEvent(
        event: EmptyEvent
    ) = event.runOnce {
        navigateToEvents()
    }

    private fun navigateToEvents() {
        Timber.tag("CreateTransportRecordsF").i("navigateToEvents")
        // The first selected date is handed to memoryStorage before MainActivity is started.
        viewModel.selectedDates.firstOrNull()?.let { memoryStorage.emitDate(it) }
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task,
        // and the current activity is finished right after.
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        requireActivity().finish()
    }

    private fun handleScrollRequest(event: ContentEvent<Int>) {
        // A null result is ignored, so only a delivered day leads to a scroll.
        val day = event.consume()
        if (day != null) {
            binding.scrollToPositionIfHidden(day.toInt())
        }
    }

    // Scrolls after the next layout pass, only when the item is not already visible
    private fun FragmentCreateTransportRecordsBinding.scrollToPositionIfHidden(index: Int) {
        val layoutManager = rvCalendar.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Visible range 3..9 with index 5 returns here; index 12 scrolls. With nothing laid out
        // both bounds are RecyclerView.NO_POSITION, so any valid index scrolls.
        if (index in firstVisible..lastVisible) {
            return
        }

        // The listener removes itself first so the scroll runs once, on the layout pass that
        // requestLayout below forces.
        rvCalendar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rvCalendar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    rvCalendar.scrollToPosition(index)
                    Timber.tag("CreateTransportRecordsF").i("scrolled to position: $index")
                }
            }
        )
        rvCalendar.requestLayout()
    }

    private fun FragmentCreateTransportRecordsBinding.onDestinationClick(v: View) {
        v.logClick("CreateTransportRecordsF")
        // Opens the destination picker only while this fragment is the current destination.
        findNavController().navigateIfCurrent(
            R.id.action_createTransportRecordsFragment_to_createTransportDestinationFragment,
            R.id.createTransportRecordsFragment
        )
    }

    private fun FragmentCreateTransportRecordsBinding.onStationClick(v: View) {
        v.logClick(logTag)
        viewModel.onStationClick()
    }

    /**
     * Built at fragment construction so it exists before onViewCreated attaches it; each click
     * passes the day as an Int.
     */
    private val calendarAdapter = CalendarAdapter {
        with(this@CreateTransportRecordsFragment) {
            onCalendarItemClicked(it.toInt())
        }
    }

    private fun onCalendarItemClicked(day: Int) {
        Timber.tag("CreateTransportRecordsF").i("onCalendarItemClicked($day)")
        // The view model applies the toggle; the updated list comes back through
        // calendarItemsLiveData.
        viewModel.toggleCalendarItem(day)
    }

    private fun FragmentCreateTransportRecordsBinding.onCreateRecordsClick(v: View) {
        v.logClick("CreateTransportRecordsF")
        // Navigation after a successful submit comes through recordsCreatedLiveData and
        // navigateToEvents, not from this call.
        viewModel.submitRecords()
    }

    companion object
}
