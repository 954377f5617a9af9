/*
 * Shows one healthy-food record and lets the user close it, cancel it or leave an estimate.
 * onCreateView binds the views by hand and fails fast with the name of the first missing view.
 * onViewCreated then wires the click listeners and the list adapter, and it observes four LiveData
 * streams from the view model. The record and review streams both end in updateEstimateState,
 * which combines them into the estimate block's visibility and the bottom spacing. Any emission on
 * the result stream leaves the screen. The binding exists only between onCreateView and
 * onDestroyView, and each reader dereferences it with !!.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.contracts.ResultContract
import databinding.HealthyFoodFragmentRecordBinding
import app.storage.AppClock
import app.continuations.DispatchLambda
import app.di2.DatabaseHolder
import app.factories.FactoryProvider
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.FlagStore
import app.base.ui.BaseErrorHandler
import app.confirmsms.ObserverWrapper
import app.dispatch.ReviewRecord
import app.dispatch.ReviewRepository
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import app.menu.HealthyFoodRecordCallback
import app.menu.HealthyFoodRecordClickListener
import app.menu.HealthyFoodRecordFragmentArgs
import app.menu.HealthyFoodRecordObserver
import app.menu.HealthyFoodRecordViewModel
import app.menu.InjectableFragment
import app.menu.MenuAdapter
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.R
import app.flow2.BaseViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class HealthyFoodRecordFragment : InjectableFragment() {

    // FactoryProvider builds this screen's factory for any kind outside 0..28, from
    // viewModelFactory and the record id in args.
    // Its JVM getter would clash with the base's getViewModel() that the override below fills.
    @get:JvmName("viewModelDelegate")
    private val viewModel: HealthyFoodRecordViewModel by viewModels(
        factoryProducer = { FactoryProvider(29, this).invoke() as ViewModelProvider.Factory }
    )

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. It has to be set before viewModel is first read,
     * because the factory is built from it at that point.
     */
    lateinit var viewModelFactory: DatabaseHolder

    /** The review sheet's result handlers, set when it opens; results arriving earlier are dropped. */
    @JvmField
    var photoLoader: Function1<Any?, Any?>? = null

    @JvmField
    var thumbnailLoader: Function1<Any?, Any?>? = null

    @JvmField
    var imageLoader: Function1<Any?, Any?>? = null

    /**
     * Supplies "today" for the check in updateEstimateState that the record's date has come.
     */
    @Inject
    lateinit var appClock: AppClock

    /** The review sheet's DAO and uploader (HealthyFoodRecordClickListener reads both). */
    lateinit var reviewsDao: ReviewRepository

    lateinit var reviewUploader: ReviewUploader

    /**
     * Holds the binding from onCreateView until onDestroyView, so the fragment does not keep a
     * dead view hierarchy alive between those calls.
     */
    private var binding: HealthyFoodFragmentRecordBinding? = null

    @JvmField
    val args = navArgs<HealthyFoodRecordFragmentArgs>()

    /**
     * Only A–Z and a–z are pattern letters, so the Cyrillic letter and the spaces are printed
     * literally. H gives the hour without a leading zero, and mm always gives two digits.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy в H:mm")

    @JvmField
    val itemsAdapter = MenuAdapter(HealthyFoodRecordCallback(this, 3))

    /**
     * Launchers are created as properties so they are registered before the fragment starts, as
     * the result API requires. Each result goes to the review sheet's handler for it.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(ResultContract(3), HealthyFoodRecordObserver(this, 0))

    @JvmField
    val galleryLauncher = registerForActivityResult(ResultContract(5), HealthyFoodRecordObserver(this, 1))

    @JvmField
    val documentLauncher = registerForActivityResult(ResultContract(1), HealthyFoodRecordObserver(this, 2))

    /**
     * Each required view is looked up in turn, and the first one missing aborts the whole bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.healthy_food_fragment_record, container, false)
        // Each lookup records its id first so that a missing view can be reported by name
        var missingId = R.id.bg_bottom
        // The labelled run returns null at the first missing view, and the elvis operator after
        // the block turns that null into the exception.
        val binding = run bind@{
            // Views such as this one are only checked for presence; they are not passed to the
            // binding.
            ViewBindings.findChildViewById<View>(view, R.id.bg_bottom) ?: return@bind null
            missingId = R.id.bottom_panel
            ViewBindings.findChildViewById<View>(view, R.id.bottom_panel) ?: return@bind null
            missingId = R.id.btn_cancel
            val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel)
                ?: return@bind null
            missingId = R.id.btn_estimate
            val btnEstimate = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_estimate)
                ?: return@bind null
            missingId = R.id.group_estimate
            val groupEstimate = ViewBindings.findChildViewById<Group>(view, R.id.group_estimate)
                ?: return@bind null
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
                ?: return@bind null
            missingId = R.id.rb_estimate
            val rbEstimate = ViewBindings.findChildViewById<RatingBar>(view, R.id.rb_estimate)
                ?: return@bind null
            missingId = R.id.rv_items
            val rvItems = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_items)
                ?: return@bind null
            missingId = R.id.space
            ViewBindings.findChildViewById<Space>(view, R.id.space) ?: return@bind null
            missingId = R.id.space_bottom
            val spaceBottom = ViewBindings.findChildViewById<Space>(view, R.id.space_bottom)
                ?: return@bind null
            missingId = R.id.space_navigation_bar
            val spaceNavigationBar = ViewBindings.findChildViewById<Space>(view, R.id.space_navigation_bar)
                ?: return@bind null
            missingId = R.id.space_status_bar
            ViewBindings.findChildViewById<Space>(view, R.id.space_status_bar) ?: return@bind null
            missingId = R.id.top_panel
            ViewBindings.findChildViewById<View>(view, R.id.top_panel) ?: return@bind null
            missingId = R.id.tv_created_at
            val tvCreatedAt = ViewBindings.findChildViewById<TextView>(view, R.id.tv_created_at)
                ?: return@bind null
            missingId = R.id.tv_date
            val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_date)
                ?: return@bind null
            missingId = R.id.tv_estimate
            val tvEstimate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_estimate)
                ?: return@bind null
            missingId = R.id.tv_pay_warning
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_pay_warning) ?: return@bind null
            missingId = R.id.tv_place
            val tvPlace = ViewBindings.findChildViewById<TextView>(view, R.id.tv_place)
                ?: return@bind null
            missingId = R.id.tv_status
            val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
                ?: return@bind null
            missingId = R.id.tv_title
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@bind null
            missingId = R.id.tv_total
            val tvTotal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total)
                ?: return@bind null
            missingId = R.id.tv_total_label
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_label) ?: return@bind null
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // before the binding is built.
            view as ConstraintLayout
            // The arguments go by position, so this order must match the binding constructor's
            // parameter order. Only 14 of the views looked up are passed.
            HealthyFoodFragmentRecordBinding(
                btnCancel,
                btnEstimate,
                groupEstimate,
                ivClose,
                rbEstimate,
                rvItems,
                spaceBottom,
                spaceNavigationBar,
                tvCreatedAt,
                tvDate,
                tvEstimate,
                tvPlace,
                tvStatus,
                tvTotal
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        this.binding = binding
        return view
    }

    override fun onDestroyView() {
        // The binding is cleared after super, while the fragment itself lives on; any later
        // updateEstimateState call would throw on its !!.
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to assert here, because onCreateView either set the binding or threw.
        val binding = this.binding!!
        FlagStore.setFlag(false)

        with(binding) {
            ivClose.setOnClickListener(HealthyFoodRecordClickListener(this@HealthyFoodRecordFragment, 0))
            // Cancelling the record asks for confirmation before it is deleted.
            btnCancel.setOnClickListener(HealthyFoodRecordClickListener(this@HealthyFoodRecordFragment, 1))
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            rvItems.adapter = itemsAdapter
            btnEstimate.setOnClickListener(HealthyFoodRecordClickListener(this@HealthyFoodRecordFragment, 2))

            // Both record and event changes feed updateEstimateState, because the visibility
            // depends on both values; the record's header binding ends with it.
            viewModel.recordLiveData.observe(viewLifecycleOwner) {
                DispatchLambda(7, binding, this@HealthyFoodRecordFragment).invoke(it)
            }
            viewModel.itemsLiveData.observe(viewLifecycleOwner, ObserverWrapper(HealthyFoodRecordCallback(this@HealthyFoodRecordFragment, 0), 7))
            // The record's reviews: at most one, whose estimate is shown.
            viewModel.eventLiveData.observe(viewLifecycleOwner) { reviews ->
                val estimate = (reviews as List<*>?)?.firstOrNull() as ReviewRecord?
                with(rbEstimate) {
                    // The rating bar only displays the estimate; the user cannot change it here.
                    isEnabled = false
                    // The estimate is doubled, so an estimate of 3 becomes a rating of 6.0. With
                    // no review the rating is 0.
                    rating = estimate?.estimate?.times(2)?.toFloat() ?: 0f
                }
                // The estimate label shows only when a first review exists.
                tvEstimate.isVisible = estimate != null
            }
            // This second observer on the same stream runs after the rating observer was
            // registered, so it re-checks visibility whenever the reviews change.
            viewModel.eventLiveData.observe(viewLifecycleOwner) { updateEstimateState() }
            // The emitted value is ignored; any result closes this screen.
            viewModel.resultLiveData.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        }
    }

    // The estimate block is shown for created records whose date has come; the button only while the list is empty
    fun updateEstimateState() {
        // The value is read directly rather than observed. Before the first emission it is null,
        // so isEstimableState is false and the block stays hidden.
        val record = viewModel.recordLiveData.value as HealthyFoodRecord?
        val today = appClock.today()
        // A record dated today counts: date equal to today passes the <= check. A record dated
        // tomorrow, or one whose status is not CREATED, hides the block.
        val isEstimableState =
            record != null && record.date <= today && record.status == HealthyFoodRecord.Status.CREATED
        // A null review list (nothing emitted yet) gives false, the same as a non-empty one. Only
        // an emitted, empty list shows the button.
        val canEstimate = isEstimableState && (viewModel.eventLiveData.value as List<*>?)?.isEmpty() == true
        binding!!.groupEstimate.isGone = isEstimableState.not()
        binding!!.btnEstimate.isGone = canEstimate.not()
        val spaceBottom = binding!!.spaceBottom
        // The layout params are reassigned rather than only mutated, because setLayoutParams
        // requests a new layout.
        spaceBottom.layoutParams = spaceBottom.layoutParams.apply {
            // The spacing is the navigation-bar spacer's current height plus a dimension. With a
            // 48 px spacer, the result is 48 plus _92sdp when the button shows, else 48 plus
            // _20sdp. Before the first layout the spacer's height is 0.
            height = binding!!.spaceNavigationBar.height + if (canEstimate) {
                resources.getDimensionPixelSize(R.dimen._92sdp)
            } else {
                resources.getDimensionPixelSize(R.dimen._20sdp)
            }
        }
    }

    override fun getViewModel(): HealthyFoodRecordViewModel = viewModel

    /**
     * The return type shows that the view model itself is the BaseErrorHandler.
     */
    override fun getErrorHandler(): BaseErrorHandler = viewModel
}
