/*
 * Shows one food order record (status, meal type, shift, date, building and menu) and lets the
 * user rate it. The view model is built from the navigation argument recordId, and its record,
 * menu and review LiveData fill the binding as each value arrives. The back button and system back
 * both call the view model's close event, and observing that event navigates up. The rating area
 * depends on both the record and the reviews, so it is recomputed whenever either changes. The
 * review dialog returns three callbacks that are kept in fields, so the launchers registered at
 * construction can pass permission, camera and picker results back to the dialog.
 */
package ru.zalvevel.corpapp.feature.food.record

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentFoodRecordBinding
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader
import ru.zalvevel.corpapp.feature.reviews.showReviewDialog
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class FoodRecordFragment : AppBaseFragment() {
    companion object

    private var _binding: FragmentFoodRecordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentFoodRecordBinding
        get() = _binding!!

    private val args: FoodRecordFragmentArgs by navArgs()

    /**
     * The factory is created lazily, on the first read of viewModel. That read happens in
     * onViewCreated, after Hilt has injected assistedFactory and after navArgs can resolve
     * recordId.
     */
    private val viewModel: FoodRecordViewModel by viewModels { createViewModelFactory() }

    override val defaultViewModel: AppBaseViewModel
        get() = viewModel

    @Inject
    lateinit var reviewUploader: ReviewUploader

    @Inject
    lateinit var reviewsDao: ReviewsDao

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    /**
     * These callbacks stay null until onReviewClick opens the dialog, so any launcher result that
     * arrives earlier is dropped by the safe calls in the on* handlers.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null
    private var takePictureCallback: ((Boolean) -> Unit)? = null
    private var getContentCallback: ((Uri?) -> Unit)? = null
    /**
     * The launchers are registered during field initialisation because the Activity Result API
     * needs registration before the fragment is created. Each launcher only forwards its result to
     * the matching callback field.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onPictureTaken(it)
        }
    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            onContentPicked(it)
        }

    @Inject
    lateinit var assistedFactory: FoodRecordViewModel.AssistedFactory

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // This runs once, when this fragment first resolves its view model, not on every view
        // recreation.
        analytics.reportMessage("screen opened", "FoodRecordFragment")
        return FoodRecordViewModel.provideFactory(
            assistedFactory = assistedFactory,
            recordId = args.recordId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateLayout(R.layout.fragment_food_record, container!!)
        _binding = FragmentFoodRecordBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBottomNavVisible(false)

        binding.image.setOnClickListener(::onBackButtonClick)
        binding.primaryButton.setOnClickListener(::onActionButtonClick)
        binding.btnEstimate.setOnClickListener(::onReviewClick)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It replaces
        // the default back handling with the same close event the toolbar image uses.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { onSystemBackPressed(this) }

        viewModel.recordData.observe(viewLifecycleOwner) {
            showRecord(binding, it)
        }
        viewModel.menuData.observe(viewLifecycleOwner) {
            showMenu(binding, it)
        }
        viewModel.reviewsData.observe(viewLifecycleOwner) {
            showReview(it)
        }

        viewModel.eventData.observe(viewLifecycleOwner, ::onNavigateEvent)
    }

    private fun showMenu(binding: FragmentFoodRecordBinding, menu: List<String>) {
        Timber.tag("FoodRecordFragment")
            .i("menu showed: $menu")

        val menuText = if (menu.isNotEmpty()) {
            menu.joinToString("\n")
        } else {
            getString(R.string.food_no_menu_loaded)
        }
        binding.fourthText.text = menuText
    }

    private fun showReview(reviews: List<Review>?) {
        Timber.tag("FoodRecordFragment")
            .i("review=$reviews")

        updateEstimateVisibility()

        // Only the first review counts. A null or empty list gives 0, which shows the "no
        // estimate" text with an empty rating bar. For example, an estimate of 4 sets the rating
        // to 4.0 and picks review_rating_four. Any value outside 0..5 throws
        // IllegalStateException.
        val estimate = reviews?.firstOrNull()?.estimate ?: 0

        binding.ratingBar.rating = estimate.toFloat()
        binding.thirdText.text = getString(
            when (estimate) {
                0 -> R.string.food_no_estimate
                1 -> R.string.review_rating_one
                2 -> R.string.review_rating_two
                3 -> R.string.review_rating_three
                4 -> R.string.review_rating_four
                5 -> R.string.review_rating_five
                else -> throw IllegalStateException()
            }
        )
    }

    private fun onNavigateEvent(event: EmptyEvent) = event.runOnce(::navigateBack)

    private fun navigateBack() {
        Timber.tag("FoodRecordFragment")
            .i("navigate to back")
        findNavController().navigateUpIfCurrent(R.id.foodRecordFragment)
    }

    private fun onBackButtonClick(v: View) {
        v.logClick("FoodRecordFragment")
        viewModel.emitCloseEvent()
    }

    private fun onActionButtonClick(v: View) {
        v.logClick("FoodRecordFragment")
        viewModel.showRemoveConfirmation()
    }

    private fun onReviewClick(v: View) {
        v.logClick("FoodRecordFragment")

        // The record must already be loaded, because the value is dereferenced with !!. The
        // returned list is read by index in launcher order: permission, picture, content.
        val callbacks = showReviewDialog(
            this,
            ReviewTarget.FOOD,
            viewModel.recordData.value!!,
            reviewUploader,
            viewModel,
            reviewsDao,
            permissionLauncher,
            takePictureLauncher,
            getContentLauncher
        )
        // These fields are overwritten every time the dialog opens, so results go only to the most
        // recently shown dialog.
        permissionCallback = callbacks[0]
        takePictureCallback = callbacks[1]
        getContentCallback = callbacks[2]
    }

    private fun onSystemBackPressed(callback: OnBackPressedCallback) {
        Timber.tag("FoodRecordFragment")
            .i("system back pressed")
        viewModel.emitCloseEvent()
    }

    private fun showRecord(binding: FragmentFoodRecordBinding, record: FoodRecord) {
        Timber.tag("FoodRecordFragment")
            .i("record showed: $record")
        // Only CREATED and PROCESSING set primaryButton visible. CONFIRMED and REJECTED leave its
        // visibility unchanged.
        val statusText = when (record.status) {
            FoodRecordStatus.CREATED -> {
                binding.primaryButton.isVisible = true
                R.string.status_created
            }

            FoodRecordStatus.PROCESSING -> {
                binding.primaryButton.isVisible = true
                R.string.status_processing
            }

            FoodRecordStatus.CONFIRMED -> R.string.status_confirmed
            FoodRecordStatus.REJECTED -> R.string.status_rejected
        }
        binding.sixthText.text = getString(statusText)
        // The colour groups match the text: CREATED and PROCESSING share the secondary colour,
        // while confirmed is green and rejected is red.
        val statusColor = when (record.status) {
            FoodRecordStatus.CREATED,
            FoodRecordStatus.PROCESSING -> R.color.secondary
            FoodRecordStatus.CONFIRMED -> R.color.green
            FoodRecordStatus.REJECTED -> R.color.red
        }
        binding.sixthText.setTextColor(ContextCompat.getColor(requireContext(), statusColor))

        // Night and day variants map to the same lunch or supper label. The shift itself is shown
        // separately in fifthText.
        val typeText = when (record.type) {
            FoodRecordType.NIGHT_LUNCH,
            FoodRecordType.DAY_LUNCH -> R.string.food_order_type_lunch

            FoodRecordType.NIGHT_SUPPER,
            FoodRecordType.DAY_SUPPER -> R.string.food_order_type_supper
        }
        binding.seventhText.text = getString(typeText)

        // Pattern "E" with the Russian locale gives the abbreviated weekday name. It is joined
        // with the formatted date, for example "<weekday>, <date>".
        val dayOfWeek =
            DateTimeFormatter.ofPattern("E", Locale("ru"))
                .format(record.date)
        val dayText = record.date.formatDate(context)
        binding.secondText.text = "$dayOfWeek, $dayText"

        val workTypeText = when (record.type) {
            FoodRecordType.NIGHT_LUNCH,
            FoodRecordType.NIGHT_SUPPER -> R.string.food_night

            FoodRecordType.DAY_LUNCH,
            FoodRecordType.DAY_SUPPER -> R.string.food_day
        }
        binding.fifthText.text = getString(workTypeText)

        binding.firstText.text =
            getString(R.string.order_cooking_place_format, record.buildingName)

        // Needed because reviews may arrive before the record. In that case the earlier call from
        // showReview saw a null record and hid everything.
        updateEstimateVisibility()
    }

    private fun onContentPicked(uri: Uri?) {
        getContentCallback?.invoke(uri)
    }

    private fun onPermissionResult(result: Boolean) {
        permissionCallback?.invoke(result)
    }

    private fun onPictureTaken(result: Boolean) {
        takePictureCallback?.invoke(result)
    }

    private fun updateEstimateVisibility() {
        // Both values are read from the LiveData snapshots, so the result reflects whichever of
        // the two observers has fired so far.
        val recordData = viewModel.recordData.value
        val today = currentDateWrapper.getToday()

        // For example, a CONFIRMED record dated today or earlier shows the rating group. The same
        // record dated tomorrow, or one that is REJECTED, hides it.
        val showEstimate = recordData != null &&
                recordData.date <= today &&
                recordData.status == FoodRecordStatus.CONFIRMED
        binding.groupEstimate.isVisible = showEstimate
        // The estimate button appears only when the reviews list is loaded and empty. A null list
        // compares as not true, so the button stays hidden until reviews arrive.
        binding.btnEstimate.isVisible =
            showEstimate && viewModel.reviewsData.value?.isEmpty() == true
    }
}
