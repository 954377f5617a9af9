/*
 * Drives a screen where the user enters an SMS code in the passwords feature. The constructor
 * prepares two lazily resolved view models, an SMS broadcast receiver and the object returned by R
 * for a SmsCodeContract. B registers the receiver and D unregisters it, so the two must stay
 * paired. C inflates and checks the layout and fills binding, O wires the views and the three
 * ConfirmSmsViewModel event streams onto it, and E clears it again. The base class receives
 * ConfirmSmsViewModel both as the view model and as the error handler.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import applications.CallbackDispatcher;
import applications.ViewModelOwnerProvider;
import app.base.ui.BaseErrorHandler;
import app.confirmsms.ConfirmSmsArgumentSupplier;
import app.confirmsms.ConfirmSmsCallbacks;
import app.confirmsms.ConfirmSmsClickListener;
import app.confirmsms.ConfirmSmsHiltBase;
import app.confirmsms.ConfirmSmsViewModel;
import app.confirmsms.ObserverWrapper;
import app.core2.FieldTextWatcher;
import app.di2.DependencyHolder;
import app.factories.FactoryProvider;
import app.flow2.BaseViewModel;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.slp.util.ContextExtKt;
import kotlin.LazyKt;
import receivers.ReceiverRegistrar;
import l5.r_2;
import l5.w0_2;
import support2.f;
import kotlin.jvm.internal.Intrinsics;
import support2.y_2;
import app.lottie.LottieDrawableHelper;
import app.notifications.groups2.SwitchClickListener;
import app.passwords.PasswordsViewModel;
import sms.SmsReceiver;
import app.healthyfood.records.FragmentProvider;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.SmsCodeContract;
import util.g_2;
import app.util.MiscUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ConfirmSmsFragment extends ConfirmSmsHiltBase {
    public DependencyHolder viewModelFactory;
    public final ViewModelLazy passwordViewModel;
    public final ViewModelLazy confirmViewModel;
    /**
     * A single final instance is needed because unregisterReceiver in D must be given the same
     * object that B registered.
     */
    public final SmsReceiver smsReceiver;
    public final r_2 phoneHintLauncher;
    /**
     * Non-null only from C until E; O asserts it is set, so it must run after C.
     */
    public LottieDrawableHelper binding;

    public ConfirmSmsFragment() {
        f passwordsClass = y_2.a(PasswordsViewModel.class);
        ConfirmSmsArgumentSupplier passwordsStoreSupplier = new ConfirmSmsArgumentSupplier(this, 0);
        ConfirmSmsArgumentSupplier passwordsFactorySupplier = new ConfirmSmsArgumentSupplier(this, 1);
        ConfirmSmsArgumentSupplier passwordsExtrasSupplier = new ConfirmSmsArgumentSupplier(this, 2);
        // ViewModelLazy creates nothing here; the PasswordsViewModel is resolved on the first
        // getValue call. The three suppliers are the same class, told apart only by their integer
        // tags 0, 1 and 2.
        passwordViewModel = new ViewModelLazy(passwordsClass, passwordsStoreSupplier, passwordsExtrasSupplier, passwordsFactorySupplier);

        FactoryProvider ownerFactory = new FactoryProvider(22, this);
        ConfirmSmsArgumentSupplier ownerSupplier = new ConfirmSmsArgumentSupplier(this, 3);
        // The owner is resolved lazily with LazyThreadSafetyMode.NONE, which has no locking. It is created once, on
        // first access, and must not be touched from more than one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(10, ownerSupplier));
        f confirmClass = y_2.a(ConfirmSmsViewModel.class);
        ViewModelOwnerProvider ownerStoreProvider = new ViewModelOwnerProvider(ownerLazy, 4);
        ViewModelOwnerProvider ownerExtrasProvider = new ViewModelOwnerProvider(ownerLazy, 5);
        // The store and extras providers both read ownerLazy, so they resolve against one shared
        // owner object, built at most once.
        confirmViewModel = new ViewModelLazy(confirmClass, ownerStoreProvider, ownerFactory, ownerExtrasProvider);

        // The receiver's callback is tied to this fragment through ConfirmSmsCallbacks tag 3.
        smsReceiver = new SmsReceiver(5, new ConfirmSmsCallbacks(this, 3), false);
        SmsCodeContract contract = new SmsCodeContract();
        phoneHintLauncher = (r_2) R(new CallbackDispatcher(6, this), contract);
    }

    /**
     * The first call triggers creation or lookup through ViewModelLazy, and later calls return
     * that cached instance.
     */
    public final ConfirmSmsViewModel getConfirmViewModel() {
        return (ConfirmSmsViewModel) confirmViewModel.getValue();
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Listens for SMS Retriever broadcasts until the receiver is unregistered in D()
        Context activity = T();
        int receiverFlags = SmsReceiver.companionMarker;
        // This is the SMS Retriever broadcast action from Google Play services, so the receiver
        // only sees retriever results.
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        ReceiverRegistrar.register(activity, smsReceiver, filter);
        // The receiver is registered before the retriever is started, so a result delivered right
        // after start still has a listener.
        ContextExtKt.startSmsRetriever(V(), "Example-shop");
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        // The inflated root is later cast to ConstraintLayout, so the layout's root must be one.
        View view = MiscUtilsKt.inflateView(inflater, "i", group, R.layout.passwords_fragment_confirm_sms, group);
        // Each required view is checked in turn; missingId names the first one not found
        int missingId = R.id.btn_confirm;
        MaterialButton confirmButton = (MaterialButton) g_2.l(view, R.id.btn_confirm);
        if (confirmButton != null) {
            missingId = R.id.et_code;
            EditText codeInput = (EditText) g_2.l(view, R.id.et_code);
            if (codeInput != null) {
                missingId = R.id.iv_close;
                ImageView closeIcon = (ImageView) g_2.l(view, R.id.iv_close);
                if (closeIcon != null) {
                    missingId = R.id.space_status_bar;
                    if ((Space) g_2.l(view, R.id.space_status_bar) != null) {
                        missingId = R.id.top_panel;
                        if (g_2.l(view, R.id.top_panel) != null) {
                            missingId = R.id.tv_code_description;
                            if ((TextView) g_2.l(view, R.id.tv_code_description) != null) {
                                missingId = R.id.tv_code_error;
                                TextView errorView = (TextView) g_2.l(view, R.id.tv_code_error);
                                if (errorView != null) {
                                    missingId = R.id.tv_code_title;
                                    if ((TextView) g_2.l(view, R.id.tv_code_title) != null) {
                                        missingId = R.id.tv_send_again;
                                        MaterialButton sendAgainButton = (MaterialButton) g_2.l(view, R.id.tv_send_again);
                                        if (sendAgainButton != null) {
                                            missingId = R.id.tv_title;
                                            if ((TextView) g_2.l(view, R.id.tv_title) != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                // Only five of the checked views are kept in the
                                                // binding; the rest are required to exist but are
                                                // not referenced afterwards.
                                                binding = new LottieDrawableHelper(confirmButton, codeInput, closeIcon, errorView, sendAgainButton);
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
        // If et_code is absent, missingId already holds R.id.et_code when its check fails, and the
        // message names that resource.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void O(View view) {
        // Fails fast on a null view before any listener is attached.
        Intrinsics.checkNotNullParameter(view, "view");
        LottieDrawableHelper binding = this.binding;
        // Throws if C has not yet built the binding or E has already cleared it.
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.assets).setOnClickListener(new ConfirmSmsClickListener(this, 0));
        ((EditText) binding.fontMap).addTextChangedListener(new FieldTextWatcher(11, binding));
        ((MaterialButton) binding.imageAssetMap).setOnClickListener(new ConfirmSmsClickListener(this, 1));
        ((MaterialButton) binding.cache).setOnClickListener(new SwitchClickListener(6, this, binding));
        // The activity's back-pressed dispatcher is handed on together with q() and
        // ConfirmSmsCallbacks tag 0.
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new ConfirmSmsCallbacks(this, 0));

        // Each of the three event streams below is observed with q() as owner. LiveData then
        // delivers values only while that owner is active and drops the observer once it is
        // destroyed.
        MutableLiveData forbiddenLiveData = getConfirmViewModel().forbiddenEvent;
        w0_2 lifecycleOwner = q();
        // The handler captures the binding instance current in O, not the field, so it keeps that
        // reference even after E nulls the field.
        app.ui.dispatch.CallbackDispatcher dispatcher = new app.ui.dispatch.CallbackDispatcher(24, binding);
        forbiddenLiveData.observe(lifecycleOwner, new ObserverWrapper(dispatcher, 0));

        MutableLiveData passwordsLiveData = getConfirmViewModel().passwordsEvent;
        w0_2 passwordsOwner = q();
        // Tags 1 and 2 on ConfirmSmsCallbacks select the handlers for the passwords and
        // set-password events.
        ConfirmSmsCallbacks passwordsCallback = new ConfirmSmsCallbacks(this, 1);
        passwordsLiveData.observe(passwordsOwner, new ObserverWrapper(passwordsCallback, 0));

        MutableLiveData setPasswordLiveData = getConfirmViewModel().setPasswordEvent;
        w0_2 setPasswordOwner = q();
        ConfirmSmsCallbacks setPasswordCallback = new ConfirmSmsCallbacks(this, 2);
        setPasswordLiveData.observe(setPasswordOwner, new ObserverWrapper(setPasswordCallback, 0));
    }

    @Override
    public final void D() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so D relies on B having run. The receiver is removed before the superclass
        // runs its own D.
        T().unregisterReceiver(smsReceiver);
        super.D();
    }

    @Override
    public final void E() {
        // Dropping the reference before super.E means this fragment no longer holds the views
        // through this field.
        binding = null;
        super.E();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Routes every base-class view model access through the same cached ConfirmSmsViewModel.
        return getConfirmViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The same instance also acts as the error handler, so ConfirmSmsViewModel must satisfy
        // both BaseViewModel and BaseErrorHandler.
        return getConfirmViewModel();
    }
}
