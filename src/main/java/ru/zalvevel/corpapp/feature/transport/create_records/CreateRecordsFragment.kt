/*
 * Builds the screen for creating a transport record. onCreateView inflates the layout, looks up
 * its required views and packs them into a TransportRecordsBinding. onViewCreated then wires the
 * click listeners, the calendar list and observers on the activity-scoped TransportViewModel.
 * State moves from the view model's LiveData into the views, and user actions go back through view
 * model calls or through helper listeners and observers that receive this fragment. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated relies on it being set;
 * the calendar adapter belongs to the fragment and is attached to each new view.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import app.employees.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.flow2.BaseViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import databinding.TransportRecordsBinding
import app.base.ui.BaseErrorHandler
import app.confirmsms.ObserverWrapper
import app.transport.records.CreateRecordsCallbacks
import app.transport.records.InjectableFragment
import app.transport.records.RecordsClickListener
import app.transport.records.RecordsStateObserver
import app.transport.records.VisitTimeBinder
import app.transport.records.TransportViewModel
import ru.zalvevel.corpapp.R
import app.storage.DateStorage
import util.ViewFinder

/**
 * Фрагмент создания записи транспорта.
 */
class CreateRecordsFragment : InjectableFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so any use of the form binding!!
     * outside that window throws.
     */
    var binding: TransportRecordsBinding? = null

    lateinit var dateStorage: DateStorage

    /**
     * Scoped to the host activity, so the same instance outlives view recreation and is shared
     * with other fragments of that activity.
     */
    private val transportViewModel: TransportViewModel by activityViewModels()
    @JvmField
    val calendarAdapter = MultiTypeAdapter(CreateRecordsCallbacks(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.transport_fragment_create_records, container, false)

        // обязательный элемент разметки; при отсутствии сообщаем его идентификатор
        fun findRequired(id: Int): View = ViewFinder.findChildView(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws if the view is missing, and each cast throws ClassCastException if
        // the view has a different type, so a mismatched layout fails at creation rather than
        // later.
        val btnCreate = findRequired(R.id.btn_create) as MaterialButton
        val btnRetry = findRequired(R.id.btn_retry) as MaterialButton
        val cardStop = findRequired(R.id.card_stop) as MaterialCardView
        val containerError = findRequired(R.id.container_error) as LinearLayout
        val groupShiftLabel = findRequired(R.id.group_shift_label) as Group
        // Views whose results are not kept are still looked up, so their presence and type are
        // checked even though nothing here uses them afterwards.
        findRequired(R.id.guide_vertical) as Guideline
        val ivClose = findRequired(R.id.iv_close) as ImageView
        findRequired(R.id.iv_day_icon) as ImageView
        findRequired(R.id.iv_night_icon) as ImageView
        val loadProgress = findRequired(R.id.load_progress) as ProgressBar
        val rvCalendar = findRequired(R.id.rv_calendar) as RecyclerView
        val scrollContainer = findRequired(R.id.scroll_container) as NestedScrollView
        findRequired(R.id.space_status_bar) as Space
        findRequired(R.id.space_title) as Space
        val swConductor = findRequired(R.id.sw_conductor) as MaterialSwitch
        findRequired(R.id.top_panel)
        val tvCalendarTitle = findRequired(R.id.tv_calendar_title) as TextView
        findRequired(R.id.tv_day_label) as TextView
        val tvDayVisitTime = findRequired(R.id.tv_day_visit_time) as TextView
        val tvError = findRequired(R.id.tv_error) as TextView
        findRequired(R.id.tv_night_label) as TextView
        val tvPeriodVisitTime = findRequired(R.id.tv_period_visit_time) as TextView
        val tvRoute = findRequired(R.id.tv_route) as TextView
        val tvSatSunVisitTime = findRequired(R.id.tv_sat_sun_visit_time) as TextView
        val tvStop = findRequired(R.id.tv_stop) as TextView
        val tvStopNotSelected = findRequired(R.id.tv_stop_not_selected) as TextView
        findRequired(R.id.tv_stop_title) as TextView
        val tvTitle = findRequired(R.id.tv_title) as TextView
        val tvVisitTime = findRequired(R.id.tv_visit_time) as TextView
        // Only checks that the layout root is a ConstraintLayout; the cast throws otherwise.
        view as ConstraintLayout
        // Only the views that onViewCreated uses are kept, passed in the constructor's parameter
        // order.
        binding = TransportRecordsBinding(
            btnCreate, btnRetry, cardStop, containerError,
            groupShiftLabel, ivClose, loadProgress, rvCalendar, scrollContainer, swConductor,
            tvCalendarTitle, tvDayVisitTime, tvError, tvPeriodVisitTime, tvRoute,
            tvSatSunVisitTime, tvStop, tvStopNotSelected, tvTitle, tvVisitTime
        )
        return view
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView release it, because the adapter
        // outlives the view; this must happen before binding is cleared, since it reads through
        // binding!!.
        binding!!.rvCalendar.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        // A local non-null copy lets the listeners below use the views without rechecking; it
        // fails here if onCreateView did not set the binding.
        val binding = binding!!
        binding.apply {
            // Goes through the activity's dispatcher so registered back callbacks handle the close
            // the same way as a system back press.
            ivClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // viewModel resolves through getViewModel to the activity-scoped TransportViewModel.
            btnRetry.setOnClickListener { viewModel.refreshData() }
            btnCreate.setOnClickListener(RecordsClickListener(this@CreateRecordsFragment, 2))
            cardStop.setOnClickListener(RecordsClickListener(this@CreateRecordsFragment, 3))

            //calendar
            rvCalendar.apply {
                // The list's size does not depend on its contents, so adapter changes don't
                // trigger a new layout pass for the RecyclerView itself.
                setHasFixedSize(true)
                // календарь не прокручивается жестом пользователя
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = calendarAdapter
            }

            // swConductor
            swConductor.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAddConductor(isChecked)
            }

            // The record can be created once a day and a stop are chosen.
            viewModel.canSubmit.observe(viewLifecycleOwner) { btnCreate.isEnabled = it }
            // The value may be null, and null counts the same as false, so the spinner hides.
            viewModel.loadingState.observe(viewLifecycleOwner) {
                loadProgress.isVisible = it == true
            }
            // A null message hides the error block and clears its text; any non-null text shows it
            // together with btnRetry.
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                containerError.isVisible = it != null
                tvError.text = it
            }
            // The calendar items also decide whether the calendar and the conductor switch show.
            viewModel.dayItems.observe(viewLifecycleOwner, ObserverWrapper(RecordsStateObserver(this@CreateRecordsFragment, this, 1), 7))
            // The chosen time directions give the screen's title.
            viewModel.timeDirections.observe(viewLifecycleOwner, ObserverWrapper(RecordsStateObserver(this@CreateRecordsFragment, this, 2), 7))
            // Each emitted message becomes a short Toast using the fragment's context.
            viewModel.snackbarMessage.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            // The success dialog's OK leaves the screen for the events feed on the booked day.
            viewModel.navigationEvent.observe(viewLifecycleOwner) { app.factory.FragmentFactory(12, this@CreateRecordsFragment)() }
            viewModel.scrollToDay.observe(viewLifecycleOwner) {
                // This reads the fragment's property, so it does nothing once the view is
                // destroyed. Calendar scrolling happens only here, by position from the view
                // model, once per value.
                it?.take()?.let { position -> this@CreateRecordsFragment.binding?.rvCalendar?.scrollToPosition(position) }
            }
            // A null station shows the "not selected" label in place of the stop name.
            viewModel.selectedStation.observe(viewLifecycleOwner) {
                tvStop.text = it?.name
                tvStop.isVisible = it != null
                tvStopNotSelected.isVisible = it == null
                // The stop's arrival times for the chosen directions fill the visit time rows.
                if (it != null) {
                    // Uses whichever directions timeDirections holds at this moment, or an empty
                    // list if it has none, so the rows reflect the directions current when the
                    // stop changes.
                    VisitTimeBinder.bindVisitTimes(requireContext(), it, viewModel.timeDirections.value.orEmpty(), tvVisitTime, tvSatSunVisitTime, tvPeriodVisitTime, tvDayVisitTime)
                }
            }
        }
    }

    /**
     * The base fragment gets the shared view model through this override.
     */
    override fun getViewModel(): TransportViewModel = transportViewModel

    /**
     * The same view model instance also serves as the error handler.
     */
    override fun getErrorHandler(): BaseErrorHandler = transportViewModel
}
