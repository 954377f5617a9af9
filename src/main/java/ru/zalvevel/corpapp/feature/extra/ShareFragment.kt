/*
 * Shows a QR code for the chosen platform's value and lets the user share that same value as plain
 * text. A choice in the toggle group calls selectPlatform, which records it, rebinds the share
 * button and hands off to renderQrCode. The first render waits for the image view's layout so its
 * size is known. Bitmaps are built once per platform and kept in fields along with qrSize, so they
 * outlive a recreated view, while the binding lives only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.extra

import ru.zalvevel.corpapp.core.analytics.Analytics
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.FlagStore
import javax.inject.Inject
import app.gym.records.QrCodeBuilder
import ru.zalvevel.corpapp.R
import app.base.ui.BaseActivity
import ru.zalvevel.corpapp.databinding.FragmentShareBinding
import share.QrPlatform

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment() {

    /**
     * Per-platform cache: each field is filled on that platform's first render and reused on every
     * later switch.
     */
    private var iosQrBitmap: Bitmap? = null
    private var androidQrBitmap: Bitmap? = null
    /**
     * Null until the QR image view first reports its laid-out size, and renderQrCode does nothing
     * while it is null.
     */
    @JvmField var qrSize: Size? = null

    @Inject
    lateinit var analytics: Analytics

    private var binding: FragmentShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logEvent("screen opened", "ShareFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentShareBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Without this reset, the selectPlatform(ANDROID) call in the next onViewCreated would
        // match the old choice and return early, leaving the new view with no image and no share
        // listener.
        selectedPlatform = ""
    }

    /**
     * Paired with onPause: brightness is set to 1.0 while the screen is in front and -1 is passed
     * when it leaves.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setScreenBrightness(1.0f)
    }

    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).setScreenBrightness(-1.0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        FlagStore.setFlag(false)
        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The listener also fires for unchecked buttons, so only a newly checked button selects a
        // platform, and any other id is ignored.
        binding.groupType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val platform = when (checkedId) {
                    R.id.btn_ios -> QrPlatform.IOS
                    R.id.btn_android -> QrPlatform.ANDROID
                    else -> return@addOnButtonCheckedListener
                }
                selectPlatform(platform)
            }
        }
        // The initial selection goes through the same path as a tap.
        selectPlatform(QrPlatform.ANDROID)
    }

    private var selectedPlatform = ""

    fun selectPlatform(platform: QrPlatform) {
        val binding = binding!!
        // Re-selecting the current platform does nothing, so there is no repeated render or
        // listener rebinding.
        if (selectedPlatform != platform.value) {
            selectedPlatform = platform.value
            if (qrSize == null) {
                // The QR code size is known only after the image view has been laid out.
                binding.ivQrCode.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener is removed first so later layout passes don't reset the
                            // size or render again.
                            binding.ivQrCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            qrSize = Size(binding.ivQrCode.width, binding.ivQrCode.height)
                            renderQrCode(platform)
                        }
                    }
                )
            } else {
                renderQrCode(platform)
            }
            // The listener is rebound on each change so the shared text is the value of the
            // platform chosen last.
            binding.btnShareUrl.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, platform.value)
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    fun renderQrCode(platform: QrPlatform) {
        qrSize?.let {
            val width = it.width
            val height = it.height
            // A cached bitmap skips building and keeps the size it was first built at. For
            // example, a 600x600 view gives a 600x600 code even if the view later resizes.
            var bitmap = if (platform == QrPlatform.ANDROID) androidQrBitmap else iosQrBitmap
            if (bitmap == null) {
                val builder = QrCodeBuilder(platform.value)
                builder.width = width
                builder.height = height
                builder.setPadding(QR_PADDING_X, QR_PADDING_Y)
                bitmap = builder.build()
                if (platform == QrPlatform.ANDROID) {
                    androidQrBitmap = bitmap
                } else {
                    iosQrBitmap = bitmap
                }
            }
            binding!!.ivQrCode.setImageBitmap(bitmap)
        }
    }

    /**
     * Lazy so resources are read only on first use in renderQrCode, after layout, when the
     * fragment is attached.
     */
    private val QR_PADDING_Y by lazy { resources.getDimensionPixelSize(R.dimen.qr_code_padding_vertical) }
    private val QR_PADDING_X by lazy { resources.getDimensionPixelSize(R.dimen.qr_code_padding_horizontal) }
}
