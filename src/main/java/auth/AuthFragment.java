/*
 * Runs a two-step phone sign-in screen: a masked phone field and then a confirmation code, which
 * can also come from an SMS Retriever broadcast, the consent result launcher or a push broadcast.
 * The constructor prepares a lazily resolved AuthViewModel, the step click handlers, the phone
 * mask watcher, the SMS receiver and the result launcher. onCreate registers both receivers on the
 * activity and onDestroy unregisters them from it. onCreateView checks every required view and
 * builds the binding, and onViewCreated attaches listeners and observes the view model's LiveData.
 * onDestroyView clears the binding, so binding is usable only while the view exists.
 */
package auth;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import backpress.BackPressHelper;
import app.flow2.BaseViewModel;
import binding.AuthFragmentBinding;
import kotlin.NoWhenBranchMatchedException;
import factory.FactoryProducer;
import focus.PhoneFocusListener;
import fragmentcallbacks.OwnerProducer;
import fragmentcallbacks.ResultCallback;
import inflate.LayoutInflation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import mask.MaskSlots;
import maskwatcher.MaskWatcher;
import schedule3.ObserverDelegate;
import receivers.ReceiverRegistrar;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.SimalifePushCodeReceiver;
import ru.zalvevel.slp.helper.SmsCodeRetrieverActivityResult;
import sms.SmsReceiver;
import store.OwnerStoreProducer;
import app.base.ui.BaseErrorHandler;
import util.PhoneMasks;

/**
 * Apart from binding, which is replaced on each successful onCreateView, the final fields are
 * built once per fragment instance in the constructor.
 */
public final class AuthFragment extends HiltFragment {
    /**
     * Null before onCreateView succeeds and again after onDestroyView; setStepClickable and
     * onViewCreated read it directly and rely on it being set.
     */
    public AuthFragmentBinding binding;
    /**
     * Holds no view model until getValue is first called; the producers passed in the constructor
     * then supply the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Kept as fields so every call to setStepClickable wraps the same handler for a step instead
     * of building a new one.
     */
    public final AuthStepHandler stepOneClickHandler;
    public final AuthStepHandler stepTwoClickHandler;
    /**
     * Built once from the cleared phone mask slots and installed on the phone field each time the
     * view is created.
     */
    public final MaskWatcher phoneMaskWatcher;
    /**
     * Receives SMS Retriever broadcasts between onCreate and onDestroy; it is built with a step
     * handler of this fragment in mode 7.
     */
    public final SmsReceiver smsReceiver;
    /**
     * Registered during construction because an ActivityResultLauncher must be registered before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Null until onCreate builds it; onDestroy relies on it having been set there.
     */
    public SimalifePushCodeReceiver pushCodeReceiver;

    public AuthFragment() {
        OwnerProducer fragmentProducer = new OwnerProducer(3, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread; the inner producer runs only when the view model is first needed.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(4, fragmentProducer));
        // The KClass tells ViewModelLazy which view model class to fetch from the store or create
        // through the factory.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        OwnerStoreProducer storeProducer = new OwnerStoreProducer(ownerLazy, 2);
        OwnerStoreProducer extrasProducer = new OwnerStoreProducer(ownerLazy, 3);
        FactoryProducer factoryProducer = new FactoryProducer(12, this, ownerLazy);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        stepOneClickHandler = new AuthStepHandler(this, 0);
        stepTwoClickHandler = new AuthStepHandler(this, 3);
        MaskSlots slots = PhoneMasks.create();
        slots.clear();
        this.phoneMaskWatcher = new MaskWatcher(slots);
        smsReceiver = new SmsReceiver(5, new AuthStepHandler(this, 7), false);
        SmsCodeRetrieverActivityResult contract = new SmsCodeRetrieverActivityResult();
        // The callback is the same ResultCallback mode 5 that onCreate builds for push codes, so a
        // code returned by the consent screen and one from a push take one path.
        resultLauncher = registerForActivityResult(contract, new ResultCallback(5, this));
    }

    // Enables or disables navigation clicks on the header views of the given step
    public final void setStepClickable(int step, boolean clickable) {
        // The field is read once here, so the caller must ensure the view exists; a null binding
        // throws on the first view access.
        AuthFragmentBinding binding = this.binding;
        View.OnClickListener listener = null;
        // Any step other than 1 or 2 returns without changing a listener.
        if (step != 1) {
            if (step != 2) {
                return;
            }
            View stepTwoIcon = (TextView) binding.tvStep2Icon;
            AuthStepHandler handler = this.stepTwoClickHandler;
            AuthStepHandler iconHandler;
            // With clickable false the handler becomes null and setOnClickListener(null) removes
            // any earlier listener, so disabling clears clicks on both the icon and the title.
            if (clickable) {
                iconHandler = handler;
            } else {
                iconHandler = null;
            }
            // Step two wraps its handler in AuthRetryClickListener and step one in
            // AuthStepClickListener; the second argument is 0 for the icon and 1 for the title.
            stepTwoIcon.setOnClickListener(iconHandler != null ? new AuthRetryClickListener(iconHandler, 0) : null);
            View stepTwoTitle = (TextView) binding.tvStep2Title;
            // handler is reused for the title, so it is nulled only after the icon's listener has
            // already been set.
            if (!clickable) {
                handler = null;
            }
            // listener stays null throughout, so this fallback also clears the title's listener.
            stepTwoTitle.setOnClickListener(handler != null ? new AuthRetryClickListener(handler, 1) : listener);
            return;
        }
        View stepOneIcon = (TextView) binding.tvStep1Icon;
        AuthStepHandler handler = this.stepOneClickHandler;
        AuthStepHandler iconHandler;
        if (clickable) {
            iconHandler = handler;
        } else {
            iconHandler = null;
        }
        stepOneIcon.setOnClickListener(iconHandler != null ? new AuthStepClickListener(iconHandler, 0) : null);
        View stepOneTitle = (TextView) binding.tvStep1Title;
        if (!clickable) {
            handler = null;
        }
        stepOneTitle.setOnClickListener(handler != null ? new AuthStepClickListener(handler, 1) : listener);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity throws IllegalStateException if the fragment is not attached; both
        // receivers are registered on this activity, and onDestroy unregisters them from it.
        FragmentActivity activity = requireActivity();
        int marker = SmsReceiver.companionMarker;
        // Action of the Google Play services SMS Retriever broadcast that carries the retrieved
        // message.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Registration happens once per fragment instance rather than per view, so the receiver
        // stays registered across view recreation until onDestroy.
        ReceiverRegistrar.register(activity, smsReceiver, filter);
        // The code a push brings (the notification helper's broadcast, from this app only) fills
        // the code field and is confirmed, as the SMS's is.
        pushCodeReceiver = new SimalifePushCodeReceiver(activity, "", 0, null, "", "", code -> {
            // A fresh ResultCallback with the launcher's mode receives the pushed code; Unit is
            // returned because the receiver takes a Kotlin function.
            new ResultCallback(5, this).onActivityResult(code);
            return Unit.INSTANCE;
        }, null, null);
        pushCodeReceiver.setWaitingForCode(true);
        ContextCompat.registerReceiver(activity, pushCodeReceiver, SimalifePushCodeReceiver.Companion.createIntentFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Colours a step circle by FieldState ordinal. 0 gives a white circle with black text, 1 gray
     * with white text, 2 secondary with white text. Any further constant throws, so a new enum
     * value needs a branch here.
     */
    public final void applyStepStyle(TextView view, FieldState step) {
        // Branching uses the ordinal, so reordering the FieldState constants changes which style
        // each value gets.
        int ordinal = step.ordinal();
        int textColor;
        if (ordinal != 0) {
            textColor = android.R.color.white;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                view.setBackgroundResource(R.drawable.auth_step_circle_secondary);
            } else {
                view.setBackgroundResource(R.drawable.auth_step_circle_gray);
            }
        } else {
            view.setBackgroundResource(R.drawable.auth_step_circle_white);
            textColor = android.R.color.black;
        }
        // The colour resource is resolved through the fragment's context; requireContext throws if
        // the fragment is detached.
        view.setTextColor(requireContext().getColor(textColor));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflation.inflate(inflater, "inflater", container, R.layout.auth_fragment, container);
        // missingId is set to each id just before its lookup, so when the chain stops it names the
        // first absent view; for example, if btn_send is missing, the checks stop there with
        // missingId equal to R.id.btn_send and no later view is looked up.
        int missingId = R.id.bottom_panel;
        // bottom_panel, line1, line2, scroll_container, space_status_bar and several title and
        // description views are checked for presence only and are not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.bottom_panel) != null) {
            missingId = R.id.btn_confirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (btnConfirm != null) {
                missingId = R.id.btn_send;
                MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_send);
                if (btnSend != null) {
                    missingId = R.id.btn_send_again;
                    MaterialButton btnSendAgain = (MaterialButton) ViewBindings.findChildViewById(view,
                            R.id.btn_send_again);
                    if (btnSendAgain != null) {
                        missingId = R.id.et_code;
                        EditText etCode = (EditText) ViewBindings.findChildViewById(view, R.id.et_code);
                        if (etCode != null) {
                            missingId = R.id.et_phone;
                            EditText etPhone = (EditText) ViewBindings.findChildViewById(view, R.id.et_phone);
                            if (etPhone != null) {
                                missingId = R.id.line1;
                                if (ViewBindings.findChildViewById(view, R.id.line1) != null) {
                                    missingId = R.id.line2;
                                    if (ViewBindings.findChildViewById(view, R.id.line2) != null) {
                                        missingId = R.id.scroll_container;
                                        if ((NestedScrollView) ViewBindings.findChildViewById(view,
                                                R.id.scroll_container) != null) {
                                            missingId = R.id.space_status_bar;
                                            if ((Space) ViewBindings.findChildViewById(view,
                                                    R.id.space_status_bar) != null) {
                                                missingId = R.id.step1_container;
                                                LinearLayout step1Container = (LinearLayout) ViewBindings
                                                        .findChildViewById(view, R.id.step1_container);
                                                if (step1Container != null) {
                                                    missingId = R.id.step2_container;
                                                    LinearLayout step2Container = (LinearLayout) ViewBindings
                                                            .findChildViewById(view, R.id.step2_container);
                                                    if (step2Container != null) {
                                                        missingId = R.id.tv_birthday;
                                                        TextView tvBirthday = (TextView) ViewBindings
                                                                .findChildViewById(view, R.id.tv_birthday);
                                                        if (tvBirthday != null) {
                                                            missingId = R.id.tv_birthday_title;
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_birthday_title) != null) {
                                                                missingId = R.id.tv_code_error;
                                                                TextView tvCodeError = (TextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tv_code_error);
                                                                if (tvCodeError != null) {
                                                                    missingId = R.id.tv_code_title;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tv_code_title) != null) {
                                                                        missingId = R.id.tv_phone_error;
                                                                        TextView tvPhoneError = (TextView) ViewBindings
                                                                                .findChildViewById(view,
                                                                                        R.id.tv_phone_error);
                                                                        if (tvPhoneError != null) {
                                                                            missingId = R.id.tv_phone_title;
                                                                            if ((TextView) ViewBindings.findChildViewById(
                                                                                    view, R.id.tv_phone_title) != null) {
                                                                                missingId = R.id.tv_step1_description;
                                                                                if ((TextView) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.tv_step1_description)
                                                                                        != null) {
                                                                                    missingId = R.id.tv_step1_icon;
                                                                                    TextView tvStep1Icon = (TextView) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.tv_step1_icon);
                                                                                    if (tvStep1Icon != null) {
                                                                                        missingId = R.id.tv_step1_title;
                                                                                        TextView tvStep1Title = (TextView) ViewBindings
                                                                                                .findChildViewById(view,
                                                                                                        R.id.tv_step1_title);
                                                                                        if (tvStep1Title != null) {
                                                                                            missingId = R.id.tv_step2_description;
                                                                                            if ((TextView) ViewBindings
                                                                                                    .findChildViewById(view,
                                                                                                            R.id.tv_step2_description)
                                                                                                    != null) {
                                                                                                missingId = R.id.tv_step2_icon;
                                                                                                TextView tvStep2Icon = (TextView) ViewBindings
                                                                                                        .findChildViewById(view,
                                                                                                                R.id.tv_step2_icon);
                                                                                                if (tvStep2Icon != null) {
                                                                                                missingId = R.id.tv_step2_title;
                                                                                                TextView tvStep2Title = (TextView) ViewBindings
                                                                                                        .findChildViewById(view,
                                                                                                                R.id.tv_step2_title);
                                                                                                if (tvStep2Title != null) {
                                                                                                missingId = R.id.tv_title;
                                                                                                if ((TextView) ViewBindings
                                                                                                        .findChildViewById(view, R.id.tv_title)
                                                                                                        != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Reached only when all 25 lookups found their view;
                                                                                                // the binding keeps 14 of them, and later methods
                                                                                                // read them through this field.
                                                                                                binding = new AuthFragmentBinding(btnConfirm,
                                                                                                        btnSend, btnSendAgain, etCode, etPhone,
                                                                                                        step1Container, step2Container,
                                                                                                        tvBirthday, tvCodeError, tvPhoneError,
                                                                                                        tvStep1Icon, tvStep1Title, tvStep2Icon,
                                                                                                        tvStep2Title);
                                                                                                return view;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name, so the message names the first
        // view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing here makes a layout that lacks any checked view fail when the view is created
        // rather than at a later null access.
        throw new NullPointerException(message);
    }

    public final AuthViewModel getViewModel() {
        // ViewModelLazy caches the instance after the first call, so every caller gets the same
        // AuthViewModel, scoped to the owner resolved in the constructor.
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        // Both receivers were registered on the activity in onCreate, so they are unregistered
        // from it here before the superclass runs; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        requireActivity().unregisterReceiver(smsReceiver);
        requireActivity().unregisterReceiver(pushCodeReceiver);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Cleared because the fragment can outlive its view, and keeping the old views referenced
        // would stop them from being released.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        // The listeners and updaters below capture this local copy, so each one works on the views
        // of this particular view instance.
        AuthFragmentBinding binding = this.binding;
        EditText etPhone = (EditText) binding.etPhone;
        phoneMaskWatcher.install(etPhone);
        etPhone.addTextChangedListener(new AuthTextWatcher(this, 0));
        ((EditText) binding.etCode).addTextChangedListener(new AuthTextWatcher(this, 1));
        etPhone.setOnFocusChangeListener(new PhoneFocusListener(3, binding));
        ((TextView) binding.tvBirthday).setOnClickListener(new AuthClickListener(this, 0));
        ((MaterialButton) binding.btnSendAgain).setOnClickListener(new AuthClickListener(this, 1));
        ((MaterialButton) binding.btnSend).setOnClickListener(new AuthClickListener(this, 2));
        ((MaterialButton) binding.btnConfirm).setOnClickListener(new AuthClickListener(this, 3));
        // The view lifecycle owner is passed so back-press handling follows the view's lifetime
        // rather than the fragment's.
        BackPressHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(),
                new AuthStepHandler(this, 4));
        // Every observer below is bound to getViewLifecycleOwner, so LiveData stops delivering to
        // it once the view is destroyed, and a new view registers fresh observers; each handler is
        // wrapped in an ObserverDelegate with the same argument 3.
        getViewModel().stepState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthStepHandler(this, 5), 3));
        getViewModel().phoneState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthLabelUpdater(this, binding, 1), 3));
        getViewModel().phoneButtonState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthLabelUpdater(this, binding, 2), 3));
        getViewModel().phoneButtonEnabled.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthLabelUpdater(this, binding, 3), 3));
        getViewModel().submitEnabled.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthLabelUpdater(this, binding, 4), 3));
        getViewModel().codeFieldEnabled.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthStepHandler(this, 8), 3));
        getViewModel().stepTwoVisible.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthStepHandler(this, 9), 3));
        getViewModel().birthdayState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 4), 3));
        getViewModel().loading.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 5), 3));
        getViewModel().errorState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 0), 3));
        getViewModel().resendState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 1), 3));
        getViewModel().phone.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 2), 3));
        // This AuthLabelUpdater takes the binding first and the fragment second, the reverse of
        // the other AuthLabelUpdater calls above.
        getViewModel().birthday.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthLabelUpdater(binding, this), 3));
        getViewModel().code.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthViewUpdater(binding, 3), 3));
        getViewModel().timerState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthStepHandler(this, 1), 3));
        getViewModel().messageState.observe(getViewLifecycleOwner(),
                new ObserverDelegate(new AuthStepHandler(this, 2), 3));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Both hooks return the single AuthViewModel, so the base class's error handling and view
        // model logic act on the same instance.
        return getViewModel();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
