/*
 * Shows a bottom-sheet dialog that reads barcodes through a DecoratedBarcodeView camera preview or
 * takes a code typed into a text field, then passes the chosen string to resultCallback. Every
 * option (formats, title, hint, input type, length, confirmation, cancellability) is read from the
 * arguments bundle. A decoded barcode is stored in code, which drives the comment text and the
 * confirm button, and finishes the dialog at once unless confirmation is required; any edit to the
 * field clears that stored code. Scanning runs only between onResume and onPause, and the screen
 * is kept on from view creation until onDestroyView.
 */
package ru.zalvevel.slp.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import ru.zalvevel.slp.R
import ru.zalvevel.slp.core.SlpBarcodeFormat
import ru.zalvevel.slp.core.SlpCameraScannerFragment
import ru.zalvevel.slp.core.util.setFullHeight
import ru.zalvevel.slp.ui.SlpBaseActivity
import ru.zalvevel.slp.util.toZxingFormat

import timber.log.Timber

class SlpZxingCameraScannerFragment : SlpCameraScannerFragment() {

    private lateinit var toolbar: MaterialToolbar
    private lateinit var inputEt: EditText
    private lateinit var scannerView: DecoratedBarcodeView
    private lateinit var flashBtn: ImageView
    private lateinit var confirmBtn: Button
    private lateinit var commentTv: TextView
    /**
     * Set only by the TorchListener callbacks, so it reflects what the scanner reports rather than
     * what was last requested.
     */
    private var torchOn = false
    private var confirmRequired: Boolean = false

    private val args by lazy {
        requireArguments()
    }

    /**
     * Last scanned text; empty means nothing has been scanned yet or typing has discarded the
     * scan.
     */
    private var code: String = ""

    /**
     * Shared exit for the Done key, the confirm button and an unconfirmed scan; cancelling the
     * dialog after the callback closes the sheet.
     */
    private fun finishWithCode(code: String) {
        resultCallback?.invoke(code)
        dialog?.cancel()
    }

    /**
     * Missing prefix or suffix count as empty, e.g. prefix "Code: ", code "123", no suffix gives
     * "Code: 123"; with no code the plain comment is shown and may be null.
     */
    private fun updateComment() {
        commentTv.text = if (code.isNotEmpty()) {
            (args.getString(KEY_COMMENT_PREFIX) ?: "") +
                code + (args.getString(KEY_COMMENT_SUFFIX) ?: "")
        } else {
            args.getString(KEY_COMMENT)
        }
    }

    private fun updateConfirmButton() {
        confirmBtn.isEnabled = code.isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Cleared again in onDestroyView so the flag does not outlive the scanner.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The lateinit views are bound here, before onViewCreated reads them.
        return inflater.inflate(R.layout.l, container, false).apply {
            toolbar = findViewById(R.id.G)
            inputEt = findViewById(R.id.l)
            scannerView = findViewById(R.id.B)
            flashBtn = findViewById(R.id.u)
            confirmBtn = findViewById(R.id.b)
            commentTv = findViewById(R.id.L)
        }
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        scannerView.resume()
    }

    override fun onPause() {
        super.onPause()
        scannerView.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener {
            // Defaults to cancellable; dismissAction runs before the dialog is cancelled.
            if (args.getBoolean(KEY_CANCELLABLE, true)) {
                dismissAction?.invoke()
                dialog?.cancel()
            }
        }
        // Switch the torch to the opposite state
        flashBtn.setOnClickListener {
            // The click only requests a change; torchOn and the icon update when the listener
            // reports it.
            if (torchOn) {
                scannerView.setTorchOff()
            } else {
                scannerView.setTorchOn()
            }
        }
        scannerView.apply {
            cameraSettings.setAutoFocusEnabled(true)
            cameraSettings.setContinuousFocusEnabled(false)
            cameraSettings.setRequestedCameraId(0)
            // Continuous decoding keeps delivering results, so barcodeCallback must filter
            // repeats.
            decodeContinuous(barcodeCallback)
            statusView.visibility = View.GONE
            setTorchListener(
                object : DecoratedBarcodeView.TorchListener {
                    override fun onTorchOn() {
                        torchOn = true
                        flashBtn.setImageResource(R.drawable.g)
                    }

                    override fun onTorchOff() {
                        torchOn = false
                        flashBtn.setImageResource(R.drawable.h)
                    }
                }
            )
        }
        // Names go through valueOf, so an unknown name throws; formats without a ZXing mapping are
        // dropped, and if none remain the default decoder factory is kept.
        args.getStringArray(KEY_FORMATS)?.takeIf { it.isNotEmpty() }?.let { formats ->
            formats.map { SlpBarcodeFormat.valueOf(it) }
                .mapNotNull { it.toZxingFormat() }
                .takeIf { it.isNotEmpty() }?.let { frmts ->
                    scannerView.setDecoderFactory(DefaultDecoderFactory(frmts))
                }
        }
        // With input enabled (the default) the field is shown and the title left empty; otherwise
        // the title comes from KEY_TITLE or a string resource.
        val inputStage = args.getBoolean(KEY_INPUT_ENABLED, true)
        inputEt.visibility = if (inputStage) View.VISIBLE else View.GONE
        toolbar.title = if (!inputStage) {
            args.getString(KEY_TITLE) ?: getString(R.string.y)
        } else {
            ""
        }
        confirmRequired = args.getBoolean(KEY_CONFIRM_REQUIRED, false)
        // Without confirmation the button is hidden and a scan finishes immediately.
        confirmBtn.visibility = if (confirmRequired) View.VISIBLE else View.GONE
        inputEt.apply {
            hint = args.getString(KEY_ET_HINT) ?: getString(R.string.v)
            // Defaults to numeric input limited to 13 characters.
            inputType = args.getInt(KEY_ET_INPUT_TYPE, InputType.TYPE_CLASS_NUMBER)
            filters = arrayOf(
                InputFilter.LengthFilter(
                    args.getInt(KEY_ET_MAX_LENGTH, 13)
                )
            )
            // Optional whitelist of accepted characters, applied after inputType.
            args.getString(KEY_DIGITS)?.let {
                keyListener = DigitsKeyListener.getInstance(it)
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // Any edit drops the stored scan so the confirm button cannot return a code
                    // that no longer matches the screen; the check skips redundant updates when
                    // nothing was scanned.
                    override fun afterTextChanged(s: Editable?) {
                        if (code.isNotEmpty()) {
                            code = ""
                            updateComment()
                            updateConfirmButton()
                        }
                    }
                }
            )
            // Done returns the typed text as it is, even if empty; returning false leaves the
            // IME's default handling in place.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    finishWithCode(text.toString())
                }
                false
            }
        }
        confirmBtn.setOnClickListener {
            finishWithCode(code)
        }
        // Sets the starting comment and a disabled confirm button, since code is still empty.
        updateComment()
        updateConfirmButton()
        // Keeps the camera idle until onResume starts it.
        scannerView.pause()
    }

    /**
     * Comparing with the stored code ignores repeated decodes of the same barcode while it stays
     * in view; a different barcode replaces it and refreshes the UI.
     */
    private val barcodeCallback = BarcodeCallback { result ->
        if (code != result.text) {
            code = result.text
            Timber.tag("SlpZxingCameraScanner").i("barcode scanned: $code")
            updateConfirmButton()
            updateComment()
            if (!confirmRequired) {
                finishWithCode(code)
            }
        }
    }

    override fun getTheme(): Int = R.style.a

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // KEY_HIDEABLE decides whether the sheet can be dragged; the insets view is the first
            // non-null in the fallback chain.
            val hideable = args.getBoolean(KEY_HIDEABLE, true)
            (this as BottomSheetDialog).setFullHeight(
                draggable = hideable,
                insetsView =
                activity?.window?.decorView
                    ?: (activity as? SlpBaseActivity)?.decorView
                    ?: activity?.findViewById(R.id.A)
                    ?: activity?.findViewById(R.id.z)
                    ?: activity?.window?.decorView
            )
            // Uses the same key as the navigation button, so back press, outside touch and the
            // toolbar agree.
            this@SlpZxingCameraScannerFragment.isCancelable = args.getBoolean(KEY_CANCELLABLE, true)
        }
    }

    /**
     * Argument keys; each constant's value equals its name.
     */
    companion object {
        // Argument keys
        private const val KEY_CANCELLABLE = "KEY_CANCELLABLE"
        private const val KEY_COMMENT = "KEY_COMMENT"
        private const val KEY_COMMENT_PREFIX = "KEY_COMMENT_PREFIX"
        private const val KEY_COMMENT_SUFFIX = "KEY_COMMENT_SUFFIX"
        private const val KEY_FORMATS = "KEY_FORMATS"
        private const val KEY_INPUT_ENABLED = "KEY_INPUT_ENABLED"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_CONFIRM_REQUIRED = "KEY_CONFIRM_REQUIRED"
        private const val KEY_ET_HINT = "KEY_ET_HINT"
        private const val KEY_ET_INPUT_TYPE = "KEY_ET_INPUT_TYPE"
        private const val KEY_ET_MAX_LENGTH = "KEY_ET_MAX_LENGTH"
        private const val KEY_DIGITS = "KEY_DIGITS"
        private const val KEY_HIDEABLE = "KEY_HIDEABLE"
    }
}
