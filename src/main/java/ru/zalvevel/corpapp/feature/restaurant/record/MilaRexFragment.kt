/*
 * Shows one restaurant record, chosen by the navigation argument recordId, and lets the user pull
 * to refresh it, close it and open an estimate. A view binding is inflated in onCreateView, wired
 * in onViewCreated and released in onDestroyView. Data reaches the screen by observing four view
 * model streams: events, loading, records and estimates. refreshViewState reads the current events
 * and estimates values to decide which estimate controls show and how tall the bottom spacer is.
 * Three activity-result launchers are registered while the fragment is being constructed and pass
 * their results to callbacks.
 */
package ru.zalvevel.corpapp.feature.restaurant.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ViewBindingCallback
import app.contracts.ResultContract
import android.app.Dialog as RecordDialog
import app.base.ui.BaseErrorHandler
import app.confirmsms.ObserverWrapper
import app.birthdays.selection.ViewModelFactory
import app.ui.dialog.FlagStore
import app.gym.records.QrCodeBuilder as QrCodeGenerator
import milarex.MilaRexAdapter
import milarex.MilaRexBaseFragment
import milarex.MilaRexBindingCallback
import milarex.MilaRexClickListener
import milarex.MilaRexFragmentArgs
import milarex.MilaRexItemCallback
import milarex.MilaRexRefreshCallback
import milarex.RestaurantRecordsViewModel
import app.dispatch.ReviewRepository
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.databinding.RestaurantFragmentRecordBinding
import ru.zalvevel.slp.util.resolveThemeColor
import app.storage.AppClock
import app.analytics.AnalyticsTracker
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import app.di2.TokenRefHolder
import app.flow2.BaseViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class MilaRexFragment : MilaRexBaseFragment() {

    val args by navArgs<MilaRexFragmentArgs>()

    lateinit var reviewsDao: ReviewRepository

    lateinit var reviewUploader: ReviewUploader

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Must be assigned before the view model is first accessed, because the factory below reads it
     * at that moment.
     */
    lateinit var tokenRefHolder: TokenRefHolder

    lateinit var currentDateWrapper: AppClock

    lateinit var qrCodeGenerator: QrCodeGenerator

    /**
     * The view model is created lazily, so the factory and its record id are only evaluated on
     * first access.
     */
    private val viewModel: RestaurantRecordsViewModel by viewModels(
        factoryProducer = { ViewModelFactory(23, tokenRefHolder, args.recordId) }
    )

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    @JvmField var _binding: RestaurantFragmentRecordBinding? = null
    private val binding
        get() = _binding!!

    /**
     * "H:mm" gives an hour with no leading zero in the device time zone, such as 9:05.
     */
    @JvmField
    val dateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
        .withZone(ZoneId.systemDefault())

    var estimateDialog: RecordDialog? = null

    var commentDialog: RecordDialog? = null

    var cancelDialog: RecordDialog? = null

    /**
     * Launchers are field initializers so they are registered during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    @JvmField
    val reviewPermissionLauncher =
        registerForActivityResult(ResultContract(3), MilaRexRefreshCallback(this, 2))

    @JvmField
    val reviewActivityLauncher =
        registerForActivityResult(ResultContract(5), MilaRexRefreshCallback(this, 3))

    @JvmField
    val reviewImageLauncher =
        registerForActivityResult(ResultContract(1), MilaRexRefreshCallback(this, 0))

    /** The review sheet's result handlers, set when it opens; results arriving earlier are dropped. */
    @JvmField
    var onReviewPermissionResult: Function1<Any?, Any?>? = null

    @JvmField
    var onReviewActivityResult: Function1<Any?, Any?>? = null

    @JvmField
    var onReviewImagePicked: Function1<Any?, Any?>? = null

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    @JvmField
    val recordItemsAdapter = MilaRexAdapter(MilaRexItemCallback(this, 0))

    fun getRecordViewModel(): RestaurantRecordsViewModel = viewModel

    /**
     * For example, status READY with an empty estimates list shows both views, and the spacer
     * becomes navigation bar height plus 92sdp. With any other status, or a null or non-empty
     * list, the spacer uses 20sdp instead.
     */
    fun refreshViewState() {
        val status = (viewModel.events.value as MilaRex?)?.status
        val isCompleted =
            status == MilaRexStatus.READY || status == MilaRexStatus.RECEIVED
        // Comparing with true makes a null estimates value count as not estimable.
        val canEstimate = isCompleted && (viewModel.estimates.value as List<*>?)?.isEmpty() == true

        binding.groupEstimate.isVisible = isCompleted
        binding.btnEstimate.isVisible = canEstimate
        // Bottom space covers the navigation bar plus the bottom panel, which is taller with the estimate button
        binding.spaceBottom.updateLayoutParams {
            // The navigation bar spacer reports a height of 0 if it has not been laid out yet.
            height = binding.spaceNavigationBar.height + if (canEstimate) {
                resources.getDimensionPixelSize(R.dimen._92sdp)
            } else {
                resources.getDimensionPixelSize(R.dimen._20sdp)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment manager attaches it
        // itself.
        _binding = RestaurantFragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        FlagStore.setFlag(false)

        binding.ivClose.setOnClickListener(MilaRexClickListener(this, 0))

        with(binding.refresher) {
            setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen._38sdp))
            setColorSchemeColors(requireContext().resolveThemeColor(R.attr.colorPrimary))
            setProgressBackgroundColorSchemeColor(requireContext().resolveThemeColor(R.attr.cardBgColor))
            setOnRefreshListener(MilaRexRefreshCallback(this@MilaRexFragment, 1))
        }

        binding.rvItems.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvItems.adapter = recordItemsAdapter

        binding.btnEstimate.setOnClickListener(MilaRexClickListener(this, 1))

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are not added twice
        // when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, ObserverWrapper(MilaRexBindingCallback(binding, this), 7))
        viewModel.loading.observe(viewLifecycleOwner, ViewBindingCallback(10, binding))
        viewModel.records.observe(viewLifecycleOwner, ObserverWrapper(MilaRexBindingCallback(this, binding), 7))
        viewModel.estimates.observe(viewLifecycleOwner, ObserverWrapper(MilaRexItemCallback(this, 1), 7))
    }

    /**
     * The same view model instance also serves as the error handler below.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getErrorHandler(): BaseErrorHandler = viewModel
}
