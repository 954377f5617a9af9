/*
 * Screen for choosing which shifts to create. It inflates a layout, checks that the required views
 * exist, and keeps eight of them in a binding. It then wires click and switch listeners plus
 * LiveData observers to a fragment-scoped BrileVelViewModel. The create button's enabled state
 * follows canConfirm. A new shiftWarning value, set after records are created, is handled by
 * CreateShiftsNavigationHandler. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated relies on it being set.
 */
package brilevel

import android.os.Bundle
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
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import app.base.ui.BaseErrorHandler
import app.flow2.BaseViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.d_2
import com.google.android.material.materialswitch.MaterialSwitch
import java.time.format.DateTimeFormatter
import meeting.MeetingAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsLayoutManager

internal class CreateRecordsFragment2 : app.base.ui.BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), and also returned as both the base view model and
     * the error handler.
     */
    private val viewModel: BrileVelViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * to each new RecyclerView in onViewCreated.
     */
    private val adapter = MeetingAdapter(true, CreateShiftsNavigationHandler(this, 0)::invoke, 1)
    /**
     * For 21:05 on 3 March this gives "21:05 3 Mar", with the month name taken from the default
     * locale.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("H:mm d MMM")
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    private var binding: d_2? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getErrorHandler(): BaseErrorHandler = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.f_add_shifts_fragment_create_records, container, false)
        // Every view of the layout must be present; missingId holds the id being checked
        var missingId = R.id.btn_create
        // Every missing view returns from this labelled lambda and falls through to the throw
        // below. The only normal exit is the non-local return of the view from the inline run
        // block.
        run bind@{
            val createButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
            missingId = R.id.card_shifts
            // Some views, such as this card, guideline, spaces and labels, are only checked for
            // presence and are not kept.
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind
            missingId = R.id.group_shift_label
            val shiftLabelGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@bind
            missingId = R.id.guide_vertical
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind
            missingId = R.id.iv_close
            val closeIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.iv_day_icon
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.iv_night_icon
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.rv_calendar
            val calendar = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind
            missingId = R.id.scroll_container
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@bind
            missingId = R.id.space_status_bar
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@bind
            missingId = R.id.space_title
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@bind
            missingId = R.id.sw_day
            val daySwitch = ViewBindings.findChildViewById<MaterialSwitch>(view, missingId) ?: return@bind
            missingId = R.id.sw_night
            val nightSwitch = ViewBindings.findChildViewById<MaterialSwitch>(view, missingId) ?: return@bind
            missingId = R.id.top_panel
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = R.id.tv_calendar_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_day_comment
            val dayComment = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_day_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_description
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_night_comment
            val nightComment = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_night_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // Fails with ClassCastException if the layout root is not a ConstraintLayout.
            view as ConstraintLayout
            binding = d_2(
                createButton,
                shiftLabelGroup,
                closeIcon,
                calendar,
                daySwitch,
                nightSwitch,
                dayComment,
                nightComment
            )
            return view
        }
        // getResourceName yields the full package:type/entry name of the first view that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps a fragment on the back stack from holding the destroyed view
        // hierarchy.
        binding = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe only because onCreateView either sets binding or throws before any view exists.
        val safeBinding = binding!!
        (safeBinding.c as ImageView).setOnClickListener(CreateShiftsClickListener(this, 0))
        val calendar = safeBinding.d as RecyclerView
        calendar.setHasFixedSize(true)
        calendar.layoutManager =
            CreateBrileVelRecordsLayoutManager(0, false)
        (calendar.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        calendar.adapter = adapter
        (safeBinding.e as MaterialSwitch).setOnCheckedChangeListener(ShiftCheckedChangeListener(this, 0))
        (safeBinding.f_2 as MaterialSwitch).setOnCheckedChangeListener(ShiftCheckedChangeListener(this, 1))
        (safeBinding.a as MaterialButton).setOnClickListener(CreateShiftsClickListener(this, 1))

        // Tied to viewLifecycleOwner so observers are removed with the view. This prevents
        // duplicate observers and writes to a cleared binding after the view is recreated.
        viewModel.tempRecords.observe(
            viewLifecycleOwner,
            ShiftsRecordsBinder(this, safeBinding)
        )
        // Takes the same two objects as the tempRecords observer, in reverse order.
        viewModel.selectedShift.observe(
            viewLifecycleOwner,
            ShiftsRecordsBinder(safeBinding, this)
        )
        viewModel.canConfirm.observe(
            viewLifecycleOwner,
            {
                (safeBinding.a as MaterialButton).isEnabled = it
            }
        )
        viewModel.shiftWarning.observe(
            viewLifecycleOwner,
            CreateShiftsNavigationHandler(this, 1)
        )
    }

}
