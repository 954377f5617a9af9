/*
 * Builds a gym booking screen with a horizontal strip of days and a five-column grid of intervals,
 * both fed from an activity-scoped CreateGymRecordsViewModel. onViewCreated wires the buttons and
 * seeds the strip with a week starting today. It then binds each view to the view model's
 * LiveData. Every observer is tied to the view's lifecycle, so a recreated view subscribes again
 * and gets the current state. System back raises the view model's resetEvent, which the last
 * observer hands to CreateGymRecordsActions. The base class reaches the view model through
 * getViewModel and getErrorHandler.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.storage.AppClock
import app.draberel.trigger
import app.gym.records.CreateGymRecordsFragmentBase
import app.gym.records.CreateGymRecordsViewModel
import app.gym.records.DayAdapter
import app.gym.records.GymRecordsCalendarItem
import app.gym.records.CreateGymRecordsActions
import app.gym.records.GymRecordsClickListener
import javax.inject.Inject
import app.base.ui.BaseErrorHandler
import ru.zalvevel.corpapp.databinding.GymFragmentCreateRecordsBinding
import app.flow2.BaseViewModel

class CreateGymRecordsFragment : CreateGymRecordsFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! in onViewCreated relies on
     * that order.
     */
    private var binding: GymFragmentCreateRecordsBinding? = null

    /**
     * Supplies today's date for the initial week in the strip.
     */
    @Inject
    lateinit var currentDateWrapper: AppClock

    /**
     * Scoped to the activity, so state survives this fragment's view being recreated and is shared
     * with other fragments of that activity.
     */
    // Its JVM getter would clash with the base's getViewModel() that the override below fills.
    @get:JvmName("viewModelDelegate")
    private val viewModel: CreateGymRecordsViewModel by activityViewModels()

    /**
     * The adapters are created with the fragment, not the view, so each new RecyclerView
     * reattaches the same instance.
     */
    @JvmField val calendarAdapter = DayAdapter(CreateGymRecordsActions(this, 0))
    @JvmField
    val intervalsAdapter = DayAdapter(CreateGymRecordsActions(this, 3), 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GymFragmentCreateRecordsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.ivClose.setOnClickListener(GymRecordsClickListener(this, 1))
        binding.btnRetry.setOnClickListener { viewModel.onRetryClicked() }
        binding.btnCreate.setOnClickListener(GymRecordsClickListener(this, 0))

        binding.rvCalendar.run {
            // Item changes don't resize the strip, so RecyclerView can skip a full relayout on
            // updates.
            setHasFixedSize(true)
            // Predictive and change animations are off, so updated day cells redraw in place
            // instead of crossfading.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun supportsPredictiveItemAnimations() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = calendarAdapter
        }

        // A week of days starting from today.
        var counter = currentDateWrapper.today()
        val days = ArrayList<GymRecordsCalendarItem>()
        // For example, if today is Monday the loop adds Monday through Sunday, and counter ends
        // one day past the last item.
        repeat(7) {
            days.add(GymRecordsCalendarItem(counter, null, null, 34))
            counter = counter.plusDays(1)
        }
        // Edge flags go on the first and last of the seven items.
        days.first().isFirst = true
        days.last().isLast = true
        // Unchecked cast to the adapter's element type. The strip shows this week until
        // intervalsLive delivers a list below.
        calendarAdapter.submitList(days as List<Any>)

        binding.rvIntervals.run {
            // Not fixed, because the grid gains a row for every five intervals; for example, 12
            // intervals fill rows of 5, 5 and 2.
            setHasFixedSize(false)
            layoutManager = object : GridLayoutManager(requireContext(), 5) {
                override fun supportsPredictiveItemAnimations() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = intervalsAdapter
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While active, it
        // consumes back and raises resetEvent instead of popping the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.resetEvent.trigger()
        }
        // Two observers on selectedGym: one toggles visibility and the other sets the name, and
        // null hides the label.
        viewModel.selectedGym.observe(viewLifecycleOwner) { binding.tvGymName.isVisible = it != null }
        viewModel.selectedGym.observe(viewLifecycleOwner) { binding.tvGymName.text = it?.name }
        viewModel.progressVisible.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        // A null error state counts as no error.
        viewModel.errorState.observe(viewLifecycleOwner) { binding.placeholder.isVisible = it == true }
        viewModel.intervalsLive.observe(viewLifecycleOwner) { calendarAdapter.submitList(it) }
        viewModel.daysLive.observe(viewLifecycleOwner) {
            intervalsAdapter.submitList(it.intervals as List<Any>)
            // The shift label is hidden when the interval list is empty.
            binding.groupShiftLabel.isVisible = it.intervals.isNotEmpty()
        }
        viewModel.intervalText.observe(viewLifecycleOwner) { binding.tvSelectedIntervals.text = it }
        viewModel.intervalColor.observe(viewLifecycleOwner) { binding.tvSelectedIntervals.setTextColor(it) }
        viewModel.messageText.observe(viewLifecycleOwner) { binding.tvDescription.text = it }
        viewModel.buttonText.observe(viewLifecycleOwner) { binding.btnCreate.text = it }
        viewModel.saveEnabled.observe(viewLifecycleOwner) { binding.btnCreate.isEnabled = it }
        // Close, system back and a booked day's success leave the screen (once per event).
        viewModel.resetEvent.observe(viewLifecycleOwner) { CreateGymRecordsActions(this, 4).invoke(it) }
    }

    /**
     * Exposes the activity-scoped instance to the base class.
     */
    override fun getViewModel(): CreateGymRecordsViewModel = viewModel

    /**
     * The view model itself is a BaseErrorHandler, so one object serves both getters.
     */
    override fun getErrorHandler(): BaseErrorHandler = viewModel
}
