/*
 * Runs a two-step phone sign-in screen: the user enters a phone number to request a code, then
 * enters that code to confirm it. Text edits and clicks go to SlpPhoneAuthViewModel, and its
 * LiveData is mirrored back onto the views: visible step, step icons, title colors, error labels,
 * button states and prefilled input. A code can also arrive without typing, from the SMS consent
 * flow or from a push-code receiver, and both paths end in fillCode. The lifecycle sets the order:
 * onCreate registers receivers, onViewCreated binds views, onActivityCreated builds the ViewModel
 * and subscribes, and onDestroy unregisters.
 */
package ru.zalvevel.slp.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SimalifePushCodeReceiver
import ru.zalvevel.slp.helper.SmsCodeRetrieverActivityResult
import ru.zalvevel.slp.helper.SmsVerificationBroadcastReceiver
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.showFieldError
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import timber.log.Timber

@Suppress("TooManyFunctions", "LongMethod")
open class SlpPhoneAuthFragment : SlpBaseFragment() {
    /**
     * Assigned only in onActivityCreated, so any read before that throws for an uninitialized
     * lateinit.
     */
    protected lateinit var authViewModel: SlpPhoneAuthViewModel

    /**
     * Casts on every read, so the hosting activity must be a SlpPhoneAuthActivity or a
     * ClassCastException is thrown.
     */
    private val authActivity: SlpPhoneAuthActivity
        get() = (activity as SlpPhoneAuthActivity)

    private val codePattern: String
        get() = authActivity.getCodePattern()

    /**
     * Reads the lateinit authViewModel, so it is usable only after onActivityCreated has assigned
     * it.
     */
    override val viewModel: SlpBaseViewModel get() = authViewModel

    override fun onCreateView(i: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        inflateLayout(R.layout.n, group!!)

    protected lateinit var phoneEt: EditText
    protected lateinit var codeEt: EditText
    protected lateinit var requestAgainTv: TextView
    protected lateinit var step1IconTv: TextView
    protected lateinit var step2IconTv: TextView
    protected lateinit var step1TitleTv: TextView
    protected lateinit var step2TitleTv: TextView
    protected lateinit var phoneErrorTv: TextView
    protected lateinit var codeErrorTv: TextView
    protected lateinit var requestBtn: Button
    protected lateinit var confirmBtn: Button
    protected lateinit var step1Container: LinearLayout
    protected lateinit var step2Container: LinearLayout

    private val step1ClickHandler = View.OnClickListener {
        authViewModel.setStep(1)
    }

    private val step2ClickHandler = View.OnClickListener {
        authViewModel.setStep(2)
    }

    /**
     * One mask instance lives with the fragment and is installed on phoneEt in setUpListeners.
     */
    private val phoneMaskWatcher = MaskFormatWatcher(
        MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
    )

    /**
     * Binds the view fields only; listeners and observers are attached later in setUpListeners,
     * once the ViewModel exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        phoneEt = view.findViewById(R.id.o)
        codeEt = view.findViewById(R.id.k)
        requestAgainTv = view.findViewById(R.id.S)
        step1IconTv = view.findViewById(R.id.T)
        step2IconTv = view.findViewById(R.id.V)
        step1TitleTv = view.findViewById(R.id.U)
        step2TitleTv = view.findViewById(R.id.W)
        phoneErrorTv = view.findViewById(R.id.R)
        codeErrorTv = view.findViewById(R.id.J)
        requestBtn = view.findViewById(R.id.c)
        confirmBtn = view.findViewById(R.id.b)
        step1Container = view.findViewById(R.id.E)
        step2Container = view.findViewById(R.id.F)
    }

    /**
     * Lazy because requireActivity() throws until the fragment is attached; the first read happens
     * in onCreate or in onActivityCreated, whichever path needs it first.
     */
    private val pushCodeReceiver by lazy {
        SimalifePushCodeReceiver(
            requireActivity(),
            onPositiveClick = {
                Timber.tag("AuthView").i("pushCodeReceiver.onConfirmed: size=${it.length}")
                fillCode(it)
            }
        )
    }

    /**
     * Shared end point of both automatic paths. setText fires codeEt's watcher, so onCodeChanged
     * sees the code first; the caret moves to the end (a 6-character code gives selection 6); then
     * performClick runs the confirm handler with the new text.
     */
    private fun fillCode(code: String) {
        codeEt.setText(code)
        codeEt.setSelection(code.length)
        confirmBtn.performClick()
    }

    private lateinit var smsRetriever: ActivityResultLauncher<Intent>

    private fun setUpListeners() {
        // Installed before the watcher below, so the mask is the first listener on the field;
        // onPhoneChanged gets the field text as shown, not stripped of formatting.
        phoneMaskWatcher.installOn(phoneEt)
        phoneEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                authViewModel.onPhoneChanged(editable.toString())
            }
        })
        codeEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                authViewModel.onCodeChanged(editable.toString())
            }
        })

        // Seeds the prefix only when the field is empty and gains focus; a field that already
        // holds text is left unchanged.
        phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (phoneEt.length() == 0 && hasFocus) {
                phoneEt.setText("+7 (")
            }
        }

        requestAgainTv.setOnClickListener { view ->
            view.logClick("AuthView")
            authViewModel.onRequestAgainClicked()
        }
        requestBtn.setOnClickListener { view ->
            view.logClick("AuthView")
            authViewModel.onRequestClicked(phoneEt.text.toString())
        }
        confirmBtn.setOnClickListener { view ->
            view.logClick("AuthView")
            authViewModel.onConfirmClicked(codeEt.text.toString())
        }
        // Registered enabled, so the ViewModel handles system back. It is tied
        // to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            Timber.tag("AuthView").i("system back button pressed")
            authViewModel.onBackClicked()
        }

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not added twice for the same view.
        authViewModel.getStepState().observe(viewLifecycleOwner) {
            Timber.tag("AuthView").i("step showed: $it")
            showStep(it)
        }
        authViewModel.getFirstStepIcon().observe(viewLifecycleOwner) { setStepIcon(step1IconTv, it) }
        authViewModel.getSecondStepIcon().observe(viewLifecycleOwner) { setStepIcon(step2IconTv, it) }
        authViewModel.getPhoneEntryEnabled().observe(viewLifecycleOwner) { setStepTitleColor(step1TitleTv, it) }
        authViewModel.getCodeEntryVisible().observe(viewLifecycleOwner) { setStepTitleColor(step2TitleTv, it) }
        // The first step's icon and title take clicks only while this value is true; the second
        // step follows getErrorVisible below.
        authViewModel.getRequestAgainVisible().observe(viewLifecycleOwner) { setStepClickable(1, it) }
        authViewModel.getErrorVisible().observe(viewLifecycleOwner) { setStepClickable(2, it) }
        authViewModel.getPhoneBlocked().observe(viewLifecycleOwner) {
            // showFieldError is called only when the visibility would change: a false emission
            // while the label is already hidden does nothing and logs nothing.
            if ((phoneErrorTv.isVisible) != it) {
                Timber.tag("AuthView").i("phoneError showed: $it")
                phoneEt.showFieldError(phoneErrorTv, it)
            }
        }
        authViewModel.getWrongPin().observe(viewLifecycleOwner) {
            if ((codeErrorTv.isVisible) != it) {
                Timber.tag("AuthView").i("codeError showed: $it")
                codeEt.showFieldError(codeErrorTv, it)
            }
        }
        authViewModel.getPhoneValid().observe(viewLifecycleOwner) {
            // Sets the button and logs only on a real change, so repeated equal emissions are
            // ignored.
            if (requestBtn.isEnabled != it) {
                Timber.tag("AuthView").i("btn_send setEnabled($it)")
                requestBtn.isEnabled = it
            }
        }
        authViewModel.getCodeValid().observe(viewLifecycleOwner) {
            if (confirmBtn.isEnabled != it) {
                Timber.tag("AuthView").i("btn_confirm setEnabled($it)")
                confirmBtn.isEnabled = it
            }
        }
        authViewModel.getPhoneInput().observe(viewLifecycleOwner) {
            // A null value leaves the field untouched. setText fires the text watcher, so
            // onPhoneChanged receives the restored text, and the caret goes to the end.
            if (it != null) {
                phoneEt.setText(it)
                phoneEt.setSelection(it.length)
            }
        }
        authViewModel.getCodeInput().observe(viewLifecycleOwner) {
            if (it != null) {
                codeEt.setText(it)
                codeEt.setSelection(it.length)
            }
        }
        authViewModel.getSuccessEvent().observe(viewLifecycleOwner) {
            // The completion call is passed to runOnce on the event rather than invoked directly.
            it.runOnce {
                authActivity.onAuthComplete()
            }
        }
        authViewModel.getCloseEvent().observe(viewLifecycleOwner) {
            // Finishes on every emission; activity is null-checked, so nothing happens if the
            // fragment is already detached.
            activity?.finish()
        }
    }

    /**
     * Chooses between the SMS consent path and the push-code path; onCreate and onDestroy must get
     * the same answer, or unregisterReceiver is called for a receiver that was never registered
     * and throws.
     */
    private fun isSmsVerificationUsed() = authActivity.shouldShowHint()

    private fun showStep(step: Int) {
        // Any step other than 1 or 2 leaves both containers as they are.
        when (step) {
            1 -> {
                step1Container.visibility = View.VISIBLE
                step2Container.visibility = View.GONE
            }
            2 -> {
                step1Container.visibility = View.GONE
                step2Container.visibility = View.VISIBLE
            }
        }
    }

    private fun setStepIcon(view: TextView, iconState: SlpPhoneAuthViewModel.StepIconState) {
        when (iconState) {
            SlpPhoneAuthViewModel.StepIconState.ENABLED -> view.setBackgroundResource(
                R.drawable.j
            )
            SlpPhoneAuthViewModel.StepIconState.DISABLED -> view.setBackgroundResource(
                R.drawable.k
            )
            SlpPhoneAuthViewModel.StepIconState.ENTERED -> view.setBackgroundResource(
                R.drawable.i
            )
        }
    }

    /**
     * Colors come from the current theme's primary and secondary text attributes, so they follow
     * the theme rather than fixed values.
     */
    private fun setStepTitleColor(textView: TextView, enabled: Boolean) {
        textView.setTextColor(
            requireContext().resolveThemeColor(
                if (enabled) {
                    android.R.attr.textColorPrimary
                } else {
                    android.R.attr.textColorSecondary
                }
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Fails fast with this message if the activity has no authenticator, before any ViewModel
        // is built.
        val authenticator = checkNotNull(
            (requireActivity() as SlpPhoneAuthActivity).getAuthenticator()
        ) { "authenticator must not be null" }
        // The factory is used only when the fragment's viewModelStore holds no
        // SlpPhoneAuthViewModel yet; otherwise the stored instance is returned.
        authViewModel = ViewModelProvider(
            viewModelStore,
            SlpPhoneAuthViewModel.Factory(
                requireActivity(),
                isSmsVerificationUsed(),
                authenticator,
                pushCodeReceiver
            )
        ).get(SlpPhoneAuthViewModel::class.java)
        // Must run after authViewModel is assigned, because the listeners and observers read it.
        setUpListeners()
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and before either receiver, so the launcher exists
        // before smsVerificationReceiver can call it; a null result (no code extracted) is logged
        // and ignored.
        smsRetriever = registerForActivityResult(SmsCodeRetrieverActivityResult(codePattern)) {
            Timber.tag("AuthView").i("smsCodeRetrieved: size=${it?.length}")
            if (it != null) fillCode(it)
        }
        super.onCreate(savedInstanceState)
        if (isSmsVerificationUsed()) {
            // From API 33 the export flag is given explicitly. Exported so broadcasts sent from
            // outside this app reach the receiver.
            // Only a sender holding the SMS Retriever's permission (Play services) is delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(
                    smsVerificationReceiver,
                    SmsVerificationBroadcastReceiver.createIntentFilter(),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireActivity().registerReceiver(
                    smsVerificationReceiver,
                    SmsVerificationBroadcastReceiver.createIntentFilter(),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        } else {
            // Not exported, so only broadcasts from inside this app reach pushCodeReceiver.
            ContextCompat.registerReceiver(
                requireActivity(),
                pushCodeReceiver,
                SimalifePushCodeReceiver.createIntentFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Unregisters from the same activity the receiver was registered on, picking the receiver by
     * the same isSmsVerificationUsed() check as onCreate.
     */
    override fun onDestroy() {
        if (isSmsVerificationUsed()) {
            requireActivity().unregisterReceiver(smsVerificationReceiver)
        } else {
            requireActivity().unregisterReceiver(pushCodeReceiver)
        }
        super.onDestroy()
    }

    /**
     * Built at construction but reads smsRetriever only when a broadcast arrives. The consent
     * intent it gets is launched, and the result returns to the callback registered in onCreate.
     */
    private val smsVerificationReceiver = SmsVerificationBroadcastReceiver { consentIntent ->
        smsRetriever.launch(consentIntent)
    }

    /**
     * A true value attaches the step's shared click handler to both icon and title; false passes
     * null so taps do nothing. Other step numbers are ignored.
     */
    private fun setStepClickable(step: Int, value: Boolean) {
        when (step) {
            1 -> {
                step1IconTv.setOnClickListener(
                    if (value) {
                        step1ClickHandler
                    } else {
                        null
                    }
                )
                step1TitleTv.setOnClickListener(
                    if (value) {
                        step1ClickHandler
                    } else {
                        null
                    }
                )
            }
            2 -> {
                step2IconTv.setOnClickListener(
                    if (value) {
                        step2ClickHandler
                    } else {
                        null
                    }
                )
                step2TitleTv.setOnClickListener(
                    if (value) {
                        step2ClickHandler
                    } else {
                        null
                    }
                )
            }
        }
    }
}
