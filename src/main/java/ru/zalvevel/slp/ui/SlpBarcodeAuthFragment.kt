/*
 * Runs a two-step sign-in screen: step 1 takes a barcode, typed or scanned, and step 2 takes a
 * confirmation code, typed or delivered by SMS or by a push broadcast. User input goes to
 * SlpBarcodeAuthViewModel, and its LiveData drives step visibility, icons, title colors, errors,
 * button states and field text. The calls run in a fixed order. onCreate registers the result
 * launcher and either the SMS receiver or the push receiver. onViewCreated binds the views.
 * onActivityCreated builds the view model and wires listeners and observers. onDestroy unregisters
 * whichever receiver onCreate chose. The host must be a SlpBarcodeAuthActivity, because the
 * fragment casts its activity to that type.
 */
package ru.zalvevel.slp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.SimalifePushCodeReceiver
import ru.zalvevel.slp.helper.SmsCodeRetrieverActivityResult
import ru.zalvevel.slp.helper.SmsVerificationBroadcastReceiver
import ru.zalvevel.slp.ui.SlpBarcodeAuthViewModel.StepIconState
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.showFieldError
import timber.log.Timber

open class SlpBarcodeAuthFragment : SlpBaseFragment() {

    /**
     * Assigned in onActivityCreated before setupListeners runs, so no listener or observer reads
     * it unset.
     */
    override lateinit var viewModel: SlpBarcodeAuthViewModel

    /**
     * Registered in onCreate, because the Activity Result API must be registered before the
     * fragment reaches STARTED; smsReceiver and fillCodeAndConfirm depend on it.
     */
    private lateinit var smsRetriever: ActivityResultLauncher<Intent>

    /**
     * Bound in onViewCreated and first used by setupListeners in onActivityCreated, which runs
     * after the view exists; protected so subclasses can reach them.
     */
    protected lateinit var barcodeEt: EditText
    protected lateinit var codeEt: EditText
    protected lateinit var scannerIv: ImageView
    protected lateinit var requestAgainTv: TextView
    protected lateinit var step1IconTv: TextView
    protected lateinit var step2IconTv: TextView
    protected lateinit var step1TitleTv: TextView
    protected lateinit var step2TitleTv: TextView
    protected lateinit var barcodeErrorTv: TextView
    protected lateinit var codeErrorTv: TextView
    protected lateinit var requestBtn: Button
    protected lateinit var confirmBtn: Button
    protected lateinit var step1Container: LinearLayout
    protected lateinit var step2Container: LinearLayout

    /**
     * The cast throws when the fragment is detached or hosted by any other activity type.
     */
    private val authActivity: SlpBarcodeAuthActivity
        get() = activity as SlpBarcodeAuthActivity

    /**
     * The regex that SmsCodeRetrieverActivityResult is given; by default it is 4 to 6 digits set
     * off by whitespace or the string ends, so "code 12345 ok" yields 12345.
     */
    private val authKey: String
        get() = authActivity.getCodePattern()

    /**
     * Kept as fields so setStepClickable reuses the same lambdas; each reads viewModel only at
     * click time.
     */
    private val step1ClickHandler: (View) -> Unit = { viewModel.setStep(1) }
    private val step2ClickHandler: (View) -> Unit = { viewModel.setStep(2) }

    /**
     * Lazy so requireActivity is not called during construction. The same instance is registered
     * as a broadcast receiver in push mode and passed to the view model factory.
     */
    private val pushCodeReceiver by lazy {
        SimalifePushCodeReceiver(requireActivity(), codeCallback = ::onPushCodeConfirmed)
    }

    /**
     * Each intent it receives is launched through smsRetriever, so its result comes back through
     * onSmsCodeRetrieved.
     */
    private val smsReceiver = SmsVerificationBroadcastReceiver {
        smsRetriever.launch(it)
    }

    /**
     * The authenticator, the mode and the push receiver reach the view model only through this
     * factory.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val activity = this.activity as SlpBarcodeAuthActivity
        val authenticator = activity.getTwoFactorAuthenticator()
        checkNotNull(authenticator) { "authenticator must not be null" }
        val vmFactory = SlpBarcodeAuthViewModel.Factory(
            requireActivity(),
            isSmsMode(),
            authenticator,
            pushCodeReceiver
        )
        // The provider is scoped to this fragment's viewModelStore. A view model that already
        // exists is returned as is and the factory is not used, so its arguments apply only on
        // first creation.
        viewModel = ViewModelProvider(viewModelStore, vmFactory).get(SlpBarcodeAuthViewModel::class.java)
        // Has to follow the viewModel assignment above, because the listeners and observers all
        // read it.
        setupListeners()
        super.onActivityCreated(savedInstanceState)

        // The scanner opens automatically only on a fresh start, so a recreated fragment does not
        // reopen it. It also opens only when camera permission is already granted, so no
        // permission prompt is raised here.
        if (activity.isAutoSubmit() &&
            savedInstanceState == null &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openScanner()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and before either receiver, so smsReceiver can never
        // launch an uninitialized launcher.
        smsRetriever = registerForActivityResult(
            SmsCodeRetrieverActivityResult(authKey)
        ) { onSmsCodeRetrieved(it) }
        super.onCreate(savedInstanceState)
        // The receiver is chosen by isSmsMode; onDestroy must take the same branch, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        if (isSmsMode()) {
            // From API 33 a runtime receiver must declare whether it is exported.
            // RECEIVER_EXPORTED lets broadcasts from other apps arrive, and SEND_PERMISSION limits
            // senders to those holding the SMS Retriever permission.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(
                    smsReceiver,
                    SmsVerificationBroadcastReceiver.createIntentFilter(),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(
                    smsReceiver,
                    SmsVerificationBroadcastReceiver.createIntentFilter(),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        } else {
            // The push receiver has no sender permission, so on API 33+ any app may send to the
            // exported filter.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(
                    pushCodeReceiver,
                    SimalifePushCodeReceiver.createIntentFilter(),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(
                    pushCodeReceiver,
                    SimalifePushCodeReceiver.createIntentFilter()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the fragment is added without a container view.
        return inflateLayout(R.layout.slp_barcode_auth, container!!)
    }

    override fun onDestroy() {
        // Mirrors the branch in onCreate so the receiver that was registered is the one removed.
        if (isSmsMode()) {
            requireActivity().unregisterReceiver(smsReceiver)
        } else {
            requireActivity().unregisterReceiver(pushCodeReceiver)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        barcodeEt = view.findViewById(R.id.barcodeEt)
        codeEt = view.findViewById(R.id.codeEt)
        scannerIv = view.findViewById(R.id.scannerIv)
        requestAgainTv = view.findViewById(R.id.requestAgainTv)
        step1IconTv = view.findViewById(R.id.step1IconTv)
        step2IconTv = view.findViewById(R.id.step2IconTv)
        step1TitleTv = view.findViewById(R.id.step1TitleTv)
        step2TitleTv = view.findViewById(R.id.step2TitleTv)
        barcodeErrorTv = view.findViewById(R.id.barcodeErrorTv)
        codeErrorTv = view.findViewById(R.id.codeErrorTv)
        requestBtn = view.findViewById(R.id.btn_send)
        confirmBtn = view.findViewById(R.id.btn_confirm)
        step1Container = view.findViewById(R.id.step1Container)
        step2Container = view.findViewById(R.id.step2Container)
    }

    override val scannerActivityClass: Class<*> = SlpCameraScannerActivity::class.java

    /**
     * Limits scanning to EAN-13 and QR codes. Manual entry is numeric and capped at 13 characters,
     * the length of an EAN-13.
     */
    protected open fun openScanner() {
        val scannerBundle = Bundle().apply {
            putStringArrayList(
                "KEY_FORMATS",
                arrayListOf("EAN_13", "QR_CODE")
            )
            putInt("KEY_ET_INPUT_TYPE", InputType.TYPE_CLASS_NUMBER)
            putInt("KEY_ET_MAX_LENGTH", 13)
        }
        openCameraScanner(scannerBundle, null)
    }

    override fun onScanResult(code: String) {
        // setText fires the barcode TextWatcher, so the view model sees the value before any
        // request.
        barcodeEt.setText(code)
        // A full EAN-13 code is submitted right away
        if (code.length == 13) {
            viewModel.onRequestClicked(code)
        }
    }

    private fun setupListeners() {
        scannerIv.setOnClickListener {
            it.logClick("AuthFragment")
            openScanner()
        }
        // Every edit, including text set by onBarcodeTextChanged or onScanResult, is forwarded to
        // onBarcodeChanged.
        barcodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBarcodeChanged(s.toString())
            }
        })

        // Every edit, including text set by fillCodeAndConfirm or onCodeTextChanged, is forwarded
        // to onCodeChanged.
        codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onCodeChanged(s.toString())
            }
        })

        requestAgainTv.setOnClickListener {
            it.logClick("AuthFragment")
            viewModel.onRequestAgainClicked()
        }

        requestBtn.setOnClickListener {
            it.logClick("AuthFragment")
            viewModel.onRequestClicked(barcodeEt.text.toString())
        }

        confirmBtn.setOnClickListener {
            it.logClick("AuthFragment")
            viewModel.onConfirmClicked(codeEt.text.toString())
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While active, it
        // takes over system back entirely and leaves the outcome to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.tag("AuthFragment").i("system back button pressed")
            viewModel.onBackClicked()
        }

        // Observe LiveData
        viewModel.stepNumber.observe(viewLifecycleOwner) { onStepChanged(it) }
        viewModel.stepOneIcon.observe(viewLifecycleOwner) { onStep1IconStateChanged(it) }
        viewModel.stepTwoIcon.observe(viewLifecycleOwner) { onStep2IconStateChanged(it) }
        viewModel.stepOneEnabled.observe(viewLifecycleOwner) { onStep1TitleColorChanged(it) }
        viewModel.stepTwoEnabled.observe(viewLifecycleOwner) { onStep2TitleColorChanged(it) }
        // The same stepTwoVisible value makes both steps' icons and titles clickable or not.
        viewModel.stepTwoVisible.observe(viewLifecycleOwner) { onStep1ClickableChanged(it) }
        viewModel.stepTwoVisible.observe(viewLifecycleOwner) { onStep2ClickableChanged(it) }
        viewModel.requestBlocked.observe(viewLifecycleOwner) { onBarcodeErrorChanged(it) }
        viewModel.pinError.observe(viewLifecycleOwner) { onCodeErrorChanged(it) }
        viewModel.barcodeValid.observe(viewLifecycleOwner) { onRequestEnabledChanged(it) }
        viewModel.codeValid.observe(viewLifecycleOwner) { onConfirmEnabledChanged(it) }
        viewModel.barcodeValueLive.observe(viewLifecycleOwner) { onBarcodeTextChanged(it) }
        viewModel.pinCodeLive.observe(viewLifecycleOwner) { onCodeTextChanged(it) }
        // Success clears the host's input, while any requestEvent emission finishes the activity.
        viewModel.confirmEventLive.observe(viewLifecycleOwner) { onSuccessEvent(it) }
        viewModel.requestEvent.observe(viewLifecycleOwner) { onCancelEvent(it) }
    }

    private fun onStepChanged(step: Int) {
        Timber.tag("AuthFragment").i("step showed: $step")
        updateStepVisibility(step)
    }

    private fun updateStepVisibility(step: Int) {
        // Only steps 1 and 2 change visibility; any other number leaves both containers as they
        // are.
        when (step) {
            1 -> {
                step1Container.isVisible = true
                step2Container.isVisible = false
            }

            2 -> {
                step1Container.isVisible = false
                step2Container.isVisible = true
            }
        }
    }

    private fun onStep1IconStateChanged(state: StepIconState) {
        applyStepIconBackground(step1IconTv, state)
    }

    private fun onStep2IconStateChanged(state: StepIconState) {
        applyStepIconBackground(step2IconTv, state)
    }

    private fun onStep1TitleColorChanged(enabled: Boolean) {
        applyStepTextColor(step1TitleTv, enabled)
    }

    private fun onStep2TitleColorChanged(enabled: Boolean) {
        applyStepTextColor(step2TitleTv, enabled)
    }

    private fun onStep1ClickableChanged(visible: Boolean) {
        setStepClickable(1, visible)
    }

    private fun onStep2ClickableChanged(visible: Boolean) {
        setStepClickable(2, visible)
    }

    private fun onBarcodeErrorChanged(show: Boolean) {
        // Returns early when the error view is already in the requested state, which avoids a
        // duplicate log and a repeated showFieldError call.
        if (barcodeErrorTv.isVisible == show) return
        Timber.tag("AuthFragment").i("barcodeError showed: $show")
        barcodeEt.showFieldError(barcodeErrorTv, show)
    }

    private fun onCodeErrorChanged(show: Boolean) {
        if (codeErrorTv.isVisible == show) return
        Timber.tag("AuthFragment").i("codeError showed: $show")
        codeEt.showFieldError(codeErrorTv, show)
    }

    private fun onRequestEnabledChanged(enabled: Boolean) {
        // When the incoming value equals the button's current enabled state, the method returns
        // before the visibility line below is reached.
        if (requestBtn.isEnabled == enabled) return
        Timber.tag("AuthFragment").i("btn_send setEnabled($enabled)")
        requestBtn.isEnabled = enabled
        requestBtn.isVisible = true
    }

    private fun onConfirmEnabledChanged(enabled: Boolean) {
        if (confirmBtn.isEnabled == enabled) return
        Timber.tag("AuthFragment").i("btn_confirm setEnabled($enabled)")
        confirmBtn.isEnabled = enabled
    }

    private fun onBarcodeTextChanged(value: String?) {
        // Null is ignored. Setting text fires the TextWatcher back into the view model, and the
        // cursor is then moved to the end.
        if (value != null) {
            val text = value
            barcodeEt.setText(text)
            barcodeEt.setSelection(text.length)
        }
    }

    private fun onCodeTextChanged(value: String?) {
        if (value != null) {
            val text = value
            codeEt.setText(text)
            codeEt.setSelection(text.length)
        }
    }

    private fun onSuccessEvent(event: EmptyEvent) {
        // Success only asks the host activity to clear its input; this fragment closes nothing
        // itself.
        event.runOnce {
            closeAuthorizedActivity()
        }
    }

    private fun closeAuthorizedActivity() {
        val activity = this.activity as SlpBarcodeAuthActivity
        activity.clearInput()
    }

    private fun onCancelEvent(event: EmptyEvent) {
        // With no activity attached, the safe call does nothing.
        activity?.finish()
    }

    /**
     * SMS mode versus push mode follows the host's isHintEnabled. It must return the same value in
     * onCreate and onDestroy so the matching receiver is unregistered.
     */
    private fun isSmsMode(): Boolean = authActivity.isHintEnabled()

    /**
     * A null result, when no code was obtained, does nothing. Only the length is logged, never the
     * code.
     */
    private fun onSmsCodeRetrieved(code: String?) {
        Timber.tag("AuthFragment").i("smsCodeRetrieved: size=${code?.length}")
        code?.let { fillCodeAndConfirm(it) }
    }

    private fun onPushCodeConfirmed(code: String) {
        Timber.tag("AuthFragment").i("pushCodeReceiver.onConfirmed: size=${code.length}")
        fillCodeAndConfirm(code)
    }

    /**
     * setText updates the view model through the TextWatcher first. performClick then runs the
     * confirm listener directly, which View does even when the button is disabled, so
     * onConfirmClicked receives the text just set.
     */
    private fun fillCodeAndConfirm(code: String) {
        codeEt.setText(code)
        codeEt.setSelection(code.length)
        confirmBtn.performClick()
    }

    // Icon and title of a step switch to it only while the step is clickable
    private fun setStepClickable(step: Int, clickable: Boolean) {
        when (step) {
            1 -> {
                // A non-clickable step gets null listeners, which removes any earlier handler. A
                // clickable step gets a fresh wrapper around the stored lambda.
                val clickListener = if (clickable) step1ClickHandler else null
                step1IconTv.setOnClickListener(clickListener?.let { handler -> View.OnClickListener { handler(it) } })
                step1TitleTv.setOnClickListener(clickListener?.let { handler -> View.OnClickListener { handler(it) } })
            }

            2 -> {
                val clickListener = if (clickable) step2ClickHandler else null
                step2IconTv.setOnClickListener(clickListener?.let { handler -> View.OnClickListener { handler(it) } })
                step2TitleTv.setOnClickListener(clickListener?.let { handler -> View.OnClickListener { handler(it) } })
            }
        }
    }

    /**
     * Each of the three enum states has its own drawable, and the exhaustive when must gain a
     * branch if the enum grows.
     */
    private fun applyStepIconBackground(view: TextView, state: StepIconState) {
        when (state) {
            StepIconState.ENABLED -> view.setBackgroundResource(R.drawable.slp_step_circle_enabled)
            StepIconState.DISABLED -> view.setBackgroundResource(R.drawable.slp_step_circle_disabled)
            StepIconState.ENTERED -> view.setBackgroundResource(R.drawable.slp_step_circle_entered)
        }
    }

    /**
     * The color is looked up from the current theme at call time, primary for enabled and
     * secondary for disabled. requireContext throws if the fragment is detached.
     */
    private fun applyStepTextColor(view: TextView, enabled: Boolean) {
        val context = requireContext()
        val colorAttr = if (enabled) {
            android.R.attr.textColorPrimary
        } else {
            android.R.attr.textColorSecondary
        }
        view.setTextColor(context.resolveThemeColor(colorAttr))
    }
}
