/*
 * Shows the employee pass card as a full-screen bottom sheet. The photo and the QR code are built
 * straight from the stored user barcode, while name, department and job title come from
 * PassCardViewModel's profile LiveData. The loading LiveData drives the progress bar, and the
 * button asks the view model to refresh. The barcode is read once in onViewCreated and reused for
 * the photo URL, the gallery intent and the QR bitmap. Brightness is changed in onResume and
 * restored in onPause, so the two calls always pair.
 */
package ru.zalvevel.corpapp.feature.pass_card

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import android.content.Intent
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.EncodeHintType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.glxn.qrgen.android.QRCode
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseBottomSheetFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentPassCardBinding
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity
import ru.zalvevel.slp.util.configureBottomSheet
import ru.zalvevel.slp.util.getColorRes
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class PassCardFragment : AppBaseBottomSheetFragment() {
    companion object

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter below
     * throws if read outside that window.
     */
    private var _binding: FragmentPassCardBinding? = null

    @Inject
    lateinit var userStorage: UserStorage

    private val passCardViewModel: PassCardViewModel by viewModels()

    private val binding get() = _binding!!

    override val viewModel: AppBaseViewModel
        get() = passCardViewModel

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_BottomSheetDialog_Fullscreen_WithRoundEdges
    }

    /**
     * A null topInset is passed to configureBottomSheet as 0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog
            .configureBottomSheet(
                true,
                baseActivity?.decorView,
                topInset ?: 0
            )
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassCardBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would keep
        // the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with resetBrightness in onPause, so whatever is changed here is undone each time
        // the sheet leaves the foreground.
        baseActivity?.setMaxBrightness()
    }

    override fun onPause() {
        super.onPause()
        baseActivity?.resetBrightness()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            button.setOnClickListener {
                it.logClick(logTag)
                // Unlike the quiet fetch made after a cached profile appears, a refresh shows the
                // spinner and reports errors.
                passCardViewModel.refresh()
            }
            // A null barcode throws NullPointerException here, so a stored barcode is a
            // precondition for opening the sheet.
            val userCode = userStorage.getUserBarcode()!!
            firstImage.setOnClickListener { v ->
                v.logClick(logTag)
                // Built the same way as in loadPhoto, so the gallery opens the same image that was
                // loaded into firstImage.
                val url = "${EmployeesApi.BASE_URL}photo/$userCode.jpg"

                requireActivity().let {
                    // The gallery gets a one-entry list and starts at index 0, the only valid
                    // position.
                    it.startActivity(Intent(it, SlpPhotoGalleryActivity::class.java).putExtra("ARG_CURRENT_POS", 0).putStringArrayListExtra("ARG_URIS", arrayListOf(url)))
                }
            }

            loadPhoto(userCode)
            showQrCode(userCode)

            passCardViewModel.profile.observe(viewLifecycleOwner) { profile ->
                Timber.tag(logTag).i("profile showed: $profile")
                // A non-null profile shows the details and hides firstLayout; null, which the view
                // model posts after a reported fetch error, swaps them back.
                if (profile != null) {
                    scrollView.isVisible = true
                    firstLayout.isVisible = false
                    firstText.text = profile.name
                    secondText.text = profile.departmentName
                    thirdText.text = profile.jobTitle
                } else {
                    scrollView.isVisible = false
                    firstLayout.isVisible = true
                }
            }

            passCardViewModel.loading.observe(viewLifecycleOwner) { inProgress ->
                Timber.tag(logTag).i("progress showed: $inProgress")
                progressBar.isVisible = inProgress
                // Only hides firstLayout when loading starts; when it ends, the profile observer
                // decides whether firstLayout comes back.
                if (inProgress) {
                    firstLayout.isVisible = false
                }
            }
        }
    }

    // The QR bitmap is generated once the image view has been laid out
    private fun showQrCode(userCode: String) {
        with(binding) {
            secondImage.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the bitmap is generated once; without it every later layout
                    // pass would encode the code again.
                    secondImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val color = secondImage.getColorRes(R.color.m3_sys_color_light_onsecondary)
                    // The side length comes from a dimension resource, not from the view's
                    // measured size.
                    val size = resources.getDimensionPixelSize(R.dimen.circle_icon_size)
                    val bitmap = QRCode.from(userCode)
                        .withSize(size, size)
                        .withColor(color, 0)
                        .withHint(EncodeHintType.MARGIN, 0)
                        .bitmap()
                    secondImage.setImageBitmap(bitmap)
                    // The raw barcode is also shown as text, set in the same callback as the QR
                    // image.
                    fourthText.text = userCode
                }
            })
        }
    }

    private fun loadPhoto(userCode: String) {
        Glide.with(this)
            .load("${EmployeesApi.BASE_URL}photo/$userCode.jpg")
            .transform(
                CenterCrop(),
                RoundedCorners(
                    resources.getDimensionPixelSize(R.dimen.photo_radius)
                )
            )
            .addListener(object : RequestListener<Drawable> {
                // The alert's handler cancels this sheet's own dialog, so acting on the error
                // closes the pass card.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val title = getString(R.string.error_title)
                    val subTitle = getString(R.string.error_subtitle)
                    createAlertDialog(
                        title,
                        subTitle,
                        { _, _ -> dialog?.cancel() }
                    ).show()
                    // Returning false leaves the failure to Glide's usual handling for firstImage.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // False lets Glide set the drawable into firstImage.
                    return false
                }
            })
            .into(binding.firstImage)
    }
}
