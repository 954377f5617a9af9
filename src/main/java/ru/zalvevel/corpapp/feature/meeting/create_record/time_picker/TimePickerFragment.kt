/*
 * Builds a screen where the user picks a range of time slots for one date, and shows the name and
 * weekday-plus-date passed in through navigation. onCreateView checks that every required view
 * exists and then builds the binding. onViewCreated fills the header, sets up a five-column slot
 * grid and subscribes to the view model's selected range, slot list and proceed event. Values
 * passed in are read lazily through TimePickerValueProvider, which also supplies the view model
 * factory. The binding lives only from onCreateView to onDestroyView, so onViewCreated depends on
 * onCreateView having run first.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.time_picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.coroutine2.CoroutineBody
import com.google.android.material.button.MaterialButton
import app.flow2.BaseViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseErrorHandler
import app.di2.DependencyHolderQ0 as TimePickerAssistedFactory
import ru.zalvevel.corpapp.core.common.util.formatDate
import app.employees.MultiTypeAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import meetingbinding.MeetingFragmentTimePickerBinding
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity
import timepicker.TimePickerCallback
import timepicker.TimePickerClickListener
import timepicker.TimePickerFragmentArgs
import timepicker.TimePickerFragmentBase
import timepicker.TimePickerValueProvider
import timepicker.TimeSlotViewModel

class TimePickerFragment : TimePickerFragmentBase() {

    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView; the !!
     * in onViewCreated relies on that order.
     */
    var binding: MeetingFragmentTimePickerBinding? = null

    lateinit var assistedFactory: TimePickerAssistedFactory

    @JvmField
    val args = navArgs<TimePickerFragmentArgs>()

    /**
     * lazy defers reading the value until the first .value access, so nothing is read while the
     * fragment is being constructed.
     */
    @JvmField
    val roomId = lazy(TimePickerValueProvider(this, 1))
    @JvmField
    val roomName = lazy(TimePickerValueProvider(this, 2))
    val selectedDateValue = lazy(TimePickerValueProvider(this, 3))

    /**
     * The provider runs once, when the view model is first created, and its result is cast to
     * ViewModelProvider.Factory; any other type fails with ClassCastException.
     */
    val pickerViewModel: TimeSlotViewModel by viewModels { TimePickerValueProvider(this, 4).invoke() as ViewModelProvider.Factory }

    /**
     * Created once per fragment, so it outlives view recreation; onDestroyView detaches it from
     * the RecyclerView so the old view is not kept.
     */
    @JvmField
    val adapter = MultiTypeAdapter(TimePickerCallback(this, 2))

    /**
     * Casts the lazy value on every read; a value that is not a LocalDate throws
     * ClassCastException here.
     */
    val date: LocalDate
        get() = selectedDateValue.value as LocalDate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

            // Inflate the layout using view binding
            val root = inflater.inflate(R.layout.meeting_fragment_time_picker, null, false)
            // Required views are checked in order; the first missing id is reported
            val missingId = run {
                val btnProceed = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_proceed)
                    ?: return@run R.id.btn_proceed
                val ivClose = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
                    ?: return@run R.id.iv_close
                val rvIntervals = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_intervals)
                    ?: return@run R.id.rv_intervals
                ViewBindings.findChildViewById<Space>(root, R.id.space_status_bar)
                    ?: return@run R.id.space_status_bar
                ViewBindings.findChildViewById<Space>(root, R.id.space_title)
                    ?: return@run R.id.space_title
                ViewBindings.findChildViewById<View>(root, R.id.top_panel)
                    ?: return@run R.id.top_panel
                val tvSelectedTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_selected_time)
                    ?: return@run R.id.tv_selected_time
                val tvSubTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_sub_title)
                    ?: return@run R.id.tv_sub_title
                val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
                    ?: return@run R.id.tv_title
                // The layout's root element must be a ConstraintLayout, or this cast throws.
                val layout = root as ConstraintLayout
                binding = MeetingFragmentTimePickerBinding(
                    layout,
                    btnProceed,
                    ivClose,
                    rvIntervals,
                    tvSelectedTime,
                    tvSubTitle,
                    tvTitle
                )
                // This returns from onCreateView itself, so the throw below is reached only when a
                // lookup fails.
                return layout
            }
            // getResourceName gives the id's full "package:type/name" form, so the message names
            // the missing view.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is unhooked before the binding is dropped.
        binding?.rvIntervals?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View) {
        val binding = binding!!
        (activity as? CreateMeetingRecordActivity)?.setNavigationEnabled(false)
        binding.ivClose.setOnClickListener(TimePickerClickListener(this, 0))
        binding.tvTitle.text = roomName.value as String
        // Example: for a Monday in an English locale, "EEEE" gives "Monday" (first letter
        // title-cased for locales that write it lower-case), followed by ", " and formatDate's
        // text for the same date.
        val journalSubLabel = DateTimeFormatter.ofPattern("EEEE").format(date)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) } +
            ", " + date.formatDate(context, false)
        binding.tvSubTitle.text = journalSubLabel
        binding.btnProceed.setOnClickListener(TimePickerClickListener(this, 1))
        binding.rvIntervals.apply {
            setHasFixedSize(true)
            // Five slots per row, and the grid itself never scrolls vertically.
            layoutManager = object : GridLayoutManager(requireContext(), 5) {
                override fun canScrollVertically() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@TimePickerFragment.adapter
        }

        // viewLifecycleOwner stops these observers with the view, so a recreated view does not get
        // duplicate observers.
        pickerViewModel.selectedRange.observe(viewLifecycleOwner, Observer(CoroutineBody(16, this, binding)::invoke))
        pickerViewModel.slots.observe(viewLifecycleOwner, Observer(TimePickerCallback(this, 0)::invoke))
        pickerViewModel.proceedEvent.observe(viewLifecycleOwner, Observer(TimePickerCallback(this, 1)::invoke))
    }

    override fun getViewModel(): BaseViewModel = pickerViewModel

    override fun getErrorHandler(): BaseErrorHandler = pickerViewModel

    companion object {
        @JvmField
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
    }
}
