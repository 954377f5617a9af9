/*
 * Inflates the shift-records creation screen, confirms that every required child view is present
 * and wraps them in a binding, then wires click and switch listeners and LiveData observers to a
 * view model shared with the activity. onCreateView must run before onViewCreated, which
 * dereferences the binding. Load state, records, the selected record, the create flag and save
 * state each flow from the view model into their own observer. The calendar adapter lives as long
 * as the fragment, not the view, so it is attached in onViewCreated and detached in onDestroyView.
 */
package schedule2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.di.DelegatingObserver
import torsatix.BirthdaysSettingsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import java.time.format.DateTimeFormatter
import app.coroutines.DispatchingLambda
import meeting.MeetingAdapter
import ru.zalvevel.corpapp.R

class CreateRecordsFragment2 : ShiftsRecordsBaseFragment() {

    /**
     * Scoped to the activity, so this fragment gets the same instance as anything else in that
     * activity, and its state survives the fragment's view being recreated.
     */
    val viewModel2: ShiftsRecordsViewModel by activityViewModels()

    /**
     * Errors are routed to the shared view model rather than handled by the fragment.
     */
    override fun getErrorHandler(): app.base.ui.BaseErrorHandler = viewModel2

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BirthdaysSettingsBinding? = null

    @JvmField
    val adapter = MeetingAdapter(true, ShiftsRecordsObserver(this, 0)::invoke, 1)

    /**
     * 24-hour time without a leading zero, then day and short month name, e.g. 21:05 on 3 March
     * gives "21:05 3 Mar" with an English locale.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm d MMM")

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.wh_shifts_fragment_create_records, group, false)
        // Holds the ID of the view being looked up, so the first missing one can be reported
        var missingId = R.id.btn_create
        // Any failed lookup returns from this block only and falls through to the throw below,
        // while success returns from the whole method.
        run bind@{
            val btnCreate = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_create) ?: return@bind
            missingId = R.id.btn_retry
            val btnRetry = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_retry) ?: return@bind
            missingId = R.id.group_load_error
            val groupLoadError = ViewBindings.findChildViewById<Group>(view, R.id.group_load_error) ?: return@bind
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close) ?: return@bind
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@bind
            missingId = R.id.rv_calendar
            val rvCalendar = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_calendar) ?: return@bind
            missingId = R.id.scroll_container
            val scrollContainer =
                ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_container) ?: return@bind
            missingId = R.id.space_status_bar
            // Views checked but not kept still make a layout without them fail here at creation
            // rather than later.
            ViewBindings.findChildViewById<Space>(view, R.id.space_status_bar) ?: return@bind
            missingId = R.id.space_title
            ViewBindings.findChildViewById<Space>(view, R.id.space_title) ?: return@bind
            missingId = R.id.sw_day
            val swDay = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.sw_day) ?: return@bind
            missingId = R.id.sw_night
            val swNight = ViewBindings.findChildViewById<MaterialSwitch>(view, R.id.sw_night) ?: return@bind
            missingId = R.id.top_panel
            ViewBindings.findChildViewById<View>(view, R.id.top_panel) ?: return@bind
            missingId = R.id.tv_calendar_label
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_calendar_label) ?: return@bind
            missingId = R.id.tv_day_comment
            val tvDayComment = ViewBindings.findChildViewById<TextView>(view, R.id.tv_day_comment) ?: return@bind
            missingId = R.id.tv_load_error
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_load_error) ?: return@bind
            missingId = R.id.tv_night_comment
            val tvNightComment =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_night_comment) ?: return@bind
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@bind
            // The arguments must stay in the order the binding constructor expects.
            binding = BirthdaysSettingsBinding(
                btnCreate, btnRetry, groupLoadError, ivClose,
                progress, rvCalendar, scrollContainer, swDay, swNight, tvDayComment,
                tvNightComment
            )
            return view
        }
        // Reached only after a lookup returned null, with missingId holding the ID that was being
        // looked up at that point.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, because the fragment-scoped
        // adapter would otherwise keep referring to the destroyed RecyclerView.
        binding?.let { (it.f as RecyclerView).adapter = null }
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View) {
        // Throws if onCreateView did not complete and leave a binding set.
        val binding = binding!!
        (binding.d as ImageView).setOnClickListener(ShiftsRecordsClickListener(this, 0))
        (binding.f as RecyclerView).run {
            setHasFixedSize(true)
            // Horizontal and not reversed, so the first item is at the start edge.
            layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The qualified this is needed because inside run the bare name would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@CreateRecordsFragment2.adapter
        }

        (binding.h as MaterialSwitch).setOnCheckedChangeListener(ShiftSwitchListener(this, 0))
        (binding.i as MaterialSwitch).setOnCheckedChangeListener(ShiftSwitchListener(this, 1))
        (binding.b as MaterialButton).setOnClickListener(ShiftsRecordsClickListener(this, 1))
        (binding.a as MaterialButton).setOnClickListener(ShiftsRecordsClickListener(this, 2))

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and never touches a cleared binding.
        viewModel2.loadState.observe(viewLifecycleOwner,
            DelegatingObserver(
                ShiftsViewStateObserver(
                    binding,
                    0
                ), 11)
        )
        viewModel2.records.observe(viewLifecycleOwner,
            DelegatingObserver(
                ShiftsRecordsObserver(
                    this,
                    1
                ), 11)
        )
        viewModel2.selectedRecord.observe(viewLifecycleOwner,
            DelegatingObserver(
                DispatchingLambda(
                    23,
                    binding,
                    this
                ), 11)
        )
        viewModel2.canCreate.observe(viewLifecycleOwner,
            DelegatingObserver(
                ShiftsViewStateObserver(
                    binding,
                    1
                ), 11)
        )
        viewModel2.saveState.observe(viewLifecycleOwner,
            DelegatingObserver(
                ShiftsRecordsObserver(
                    this,
                    2
                ), 11)
        )
    }
}
