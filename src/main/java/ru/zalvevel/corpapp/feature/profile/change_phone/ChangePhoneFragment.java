/*
 * Runs a two-step phone change screen: the user enters a phone number, then an SMS code, while
 * panels, errors and button states follow LiveData from ChangePhoneViewModel. The constructor
 * prepares the lazy view model, a phone mask watcher over the mask from AppComponentHolder, an SMS
 * broadcast receiver and a result launcher. onCreate registers the receiver with the activity and
 * onDestroy unregisters it, so the receiver lives as long as the fragment, not its view.
 * onCreateView gathers the required views into a LogoutUseCase used as a view holder, and
 * onViewCreated wires listeners, observers and the view model's yes/no and OK dialogs.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import app.coroutines.ClickAction;
import app.coroutines.DispatchingLambda;

import sheet.RatingAdapter;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.tasks.BaseChangePhoneFragment;
import app.tasks.ChangePhoneActionClickListener;
import app.tasks.ChangePhoneClickListener;
import app.tasks.ChangePhoneEventObserver;
import app.tasks.ChangePhoneFocusListener;
import app.tasks.ChangePhoneStateObserver;
import app.tasks.ChangePhoneTextWatcher;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;

import com.google.android.material.button.MaterialButton;

import logout.LogoutUseCase;

import sms.SmsReceiver;

import app.di2.DependencyHolder;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import support2.NullChecks;
import support2.Reflection;

import app.textwatch.ComposingTextWatcher;

import app.ui.helpers.AppComponentHolder;

import ru.tinkoff.decoro.MaskImpl;


import app.foodrecord.ui.MultiCallback;

import receivers.ReceiverRegistrar;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.SmsCodeContract;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;

import app.ui.dialog.FlagStore;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class ChangePhoneFragment extends BaseChangePhoneFragment {
    /**
     * Set in the constructor with SmsCodeContract and a callback holding this fragment.
     */
    public final ActivityResultLauncher<Intent> phoneHintLauncher;
    /**
     * Wraps the mask cleared in the constructor and is attached to et_phone on each onViewCreated.
     */
    public final ComposingTextWatcher phoneMaskWatcher;
    /**
     * Registered in onCreate and unregistered in onDestroy, and the two must stay paired:
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    public final SmsReceiver smsReceiver;
    public final ViewModelLazy viewModelLazy;
    /**
     * Used as this screen's view holder; set in onCreateView, read in onViewCreated and nulled in
     * onDestroyView.
     */
    public LogoutUseCase binding;
    public DependencyHolder dependencyHolder;

    public ChangePhoneFragment() {
        ClickAction clickAction = new ClickAction(10, this);
        RatingAdapter sheetDelegate = new RatingAdapter(15, this);
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(16, sheetDelegate));
        // The store and extras come from the owner in lazyHolder, and the factory comes from
        // clickAction. The view model is created on the first getValue(), and LazyThreadSafetyMode.NONE
        // does no locking.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangePhoneViewModel.class), new StoreOwnerLambda(lazyHolder, 14), clickAction, new StoreOwnerLambda(lazyHolder, 15));
        MaskImpl componentComposingSet = AppComponentHolder.getAppComponent();
        // The shared phone mask from AppComponentHolder is cleared before the watcher is built on it. This
        // happens for every new fragment instance.
        componentComposingSet.clear();
        this.phoneMaskWatcher = new ComposingTextWatcher(componentComposingSet);
        // The receiver is given a ChangePhoneEventObserver on this fragment, and it receives
        // broadcasts only once onCreate registers it.
        this.smsReceiver = new SmsReceiver(5, new ChangePhoneEventObserver(this, 0), false);
        this.phoneHintLauncher = (ActivityResultLauncher) R(new MultiCallback(11, this), new SmsCodeContract());
    }

    public final ChangePhoneViewModel getChangePhoneViewModel() {
        // The first call creates the view model, and later calls return the same one.
        return (ChangePhoneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, then the receiver is registered for the Play services SMS
        // Retriever broadcast action; requireActivity throws if the fragment is not attached.
        ReceiverRegistrar.register(requireActivity(), this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layoutInflater = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.profile_fragment_change_phone, container);
        // i records each id before its lookup, so the exception after the nested checks names the
        // first missing view; a layout without et_code, for example, fails naming et_code.
        int i = R.id.btn_change_phone;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(layoutInflater, i);
        if (materialButton != null) {
            i = R.id.btn_send_again;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(layoutInflater, i);
            if (materialButton2 != null) {
                i = R.id.btn_send_code;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(layoutInflater, i);
                if (materialButton3 != null) {
                    i = R.id.btn_send_phone;
                    MaterialButton materialButton4 = (MaterialButton) ViewFinder.find(layoutInflater, i);
                    if (materialButton4 != null) {
                        i = R.id.et_code;
                        EditText editText = (EditText) ViewFinder.find(layoutInflater, i);
                        if (editText != null) {
                            i = R.id.et_phone;
                            EditText editText2 = (EditText) ViewFinder.find(layoutInflater, i);
                            if (editText2 != null) {
                                i = R.id.iv_close;
                                ImageView imageView = (ImageView) ViewFinder.find(layoutInflater, i);
                                if (imageView != null) {
                                    i = R.id.layout_code;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(layoutInflater, i);
                                    if (linearLayout != null) {
                                        i = R.id.layout_phone;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(layoutInflater, i);
                                        if (linearLayout2 != null) {
                                            // space_status_bar, top_panel, tv_code_description,
                                            // tv_input_code, tv_input_phone, tv_phone_description
                                            // and tv_title are checked only for presence, yet
                                            // missing any of them still throws.
                                            i = R.id.space_status_bar;
                                            if (((Space) ViewFinder.find(layoutInflater, i)) != null) {
                                                i = R.id.top_panel;
                                                if (ViewFinder.find(layoutInflater, i) != null) {
                                                    i = R.id.tv_code_description;
                                                    if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                        i = R.id.tv_code_error;
                                                        TextView textView = (TextView) ViewFinder.find(layoutInflater, i);
                                                        if (textView != null) {
                                                            i = R.id.tv_entered_phone;
                                                            TextView textView2 = (TextView) ViewFinder.find(layoutInflater, i);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_input_code;
                                                                if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                                    i = R.id.tv_input_phone;
                                                                    if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                                        i = R.id.tv_phone_description;
                                                                        if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                                            i = R.id.tv_phone_error;
                                                                            TextView textView3 = (TextView) ViewFinder.find(layoutInflater, i);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tv_title;
                                                                                if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                                                    // The root must be a ConstraintLayout or this cast
                                                                                    // throws.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) layoutInflater;
                                                                                    // Its fields hold views here: context holds
                                                                                    // btn_change_phone, database btn_send_again, userApi
                                                                                    // btn_send_code, prefsStorage btn_send_phone,
                                                                                    // themeSettings et_code, tokensStorage et_phone,
                                                                                    // pushState iv_close, notifier layout_code,
                                                                                    // memoryStorage layout_phone, widgetUpdater
                                                                                    // tv_code_error, mainTokenProvider tv_entered_phone
                                                                                    // and analytics tv_phone_error.
                                                                                    LogoutUseCase logoutUseCase = new LogoutUseCase(0);
                                                                                    logoutUseCase.context = materialButton;
                                                                                    logoutUseCase.database = materialButton2;
                                                                                    logoutUseCase.userApi = materialButton3;
                                                                                    logoutUseCase.prefsStorage = materialButton4;
                                                                                    logoutUseCase.themeSettings = editText;
                                                                                    logoutUseCase.tokensStorage = editText2;
                                                                                    logoutUseCase.pushState = imageView;
                                                                                    logoutUseCase.notifier = linearLayout;
                                                                                    logoutUseCase.memoryStorage = linearLayout2;
                                                                                    logoutUseCase.widgetUpdater = textView;
                                                                                    logoutUseCase.mainTokenProvider = textView2;
                                                                                    logoutUseCase.analytics = textView3;
                                                                                    this.binding = logoutUseCase;
                                                                                    return layoutInflater;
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
        // Reached only when some lookup returned null; getResourceName turns id i into its
        // resource name for the message.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(layoutInflater.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onDestroy() {
        // Undoes the registration from onCreate before the superclass teardown; requireActivity
        // throws if the fragment is no longer attached.
        requireActivity().unregisterReceiver(this.smsReceiver);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Observers added with getViewLifecycleOwner are removed once the view lifecycle is
        // destroyed, so they do not read the nulled binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        LogoutUseCase logoutUseCase = this.binding;
        // Fails if the view was not created through onCreateView.
        NullChecks.checkNotNull(logoutUseCase);
        FlagStore.setFlag(false);
        ((ImageView) logoutUseCase.pushState).setOnClickListener(new ChangePhoneActionClickListener(this, 2));
        EditText editText = (EditText) logoutUseCase.tokensStorage;
        // et_phone gets the mask watcher first, then ChangePhoneTextWatcher with 0; et_code, held
        // in themeSettings, gets the one with 1.
        this.phoneMaskWatcher.attachTo(editText);
        editText.addTextChangedListener(new ChangePhoneTextWatcher(this, 0));
        ((EditText) logoutUseCase.themeSettings).addTextChangedListener(new ChangePhoneTextWatcher(this, 1));
        // The focus listener on et_phone receives the whole holder rather than a single view.
        editText.setOnFocusChangeListener(new ChangePhoneFocusListener(0, logoutUseCase));
        ((MaterialButton) logoutUseCase.prefsStorage).setOnClickListener(new ChangePhoneClickListener(this, logoutUseCase, 0));
        ((MaterialButton) logoutUseCase.database).setOnClickListener(new ChangePhoneActionClickListener(this, 0));
        ((MaterialButton) logoutUseCase.context).setOnClickListener(new ChangePhoneActionClickListener(this, 1));
        ((MaterialButton) logoutUseCase.userApi).setOnClickListener(new ChangePhoneClickListener(this, logoutUseCase, 1));
        // Each LiveData below feeds a handler over the same holder, and all use the view lifecycle
        // owner, so a recreated view registers them again and receives the current values.
        getChangePhoneViewModel().getPhoneInputVisible().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 0), 6));
        getChangePhoneViewModel().getCodeInputVisible().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 1), 6));
        // The phone value goes to a DispatchingLambda that holds both the holder and this
        // fragment.
        getChangePhoneViewModel().getPhoneLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new DispatchingLambda(14, logoutUseCase, this), 6));
        getChangePhoneViewModel().getCodeLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 2), 6));
        getChangePhoneViewModel().getPhoneConflictLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 3), 6));
        getChangePhoneViewModel().getCodeErrorLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 4), 6));
        getChangePhoneViewModel().getPhoneValidLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 5), 6));
        getChangePhoneViewModel().getCodeValidLiveData().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneStateObserver(logoutUseCase, 6), 6));
        // The close event is handled by ChangePhoneEventObserver with 1, while the receiver uses
        // the same class with 0.
        getChangePhoneViewModel().getCloseEvent().observe(getViewLifecycleOwner(), new DelegatingObserver(new ChangePhoneEventObserver(this, 1), 6));
        // The view model's own dialogs: clearEvent asks (its yes reaches clearCancel), resultEvent tells (its OK reaches
        // clearResult).
        getChangePhoneViewModel().getClearEvent().observe(getViewLifecycleOwner(), dialog -> {
            // A null value shows nothing.
            if (dialog != null) {
                // Only the second callback acts, and the first and third just return Unit; the
                // code arrives as an Object and is cast to Integer, so a code of any other type
                // throws ClassCastException.
                createYesNoDialog(dialog.getTitle(), dialog.getMessage(), (code, data) -> kotlin.Unit.INSTANCE, (code, data) -> {
                    getChangePhoneViewModel().clearCancel((Integer) code, data);
                    return kotlin.Unit.INSTANCE;
                }, (code, data) -> kotlin.Unit.INSTANCE, dialog.getCode(), dialog.getData(), dialog.getYesBtn(), dialog.getNoBtn()).show();
            }
        });
        // If the LiveData still holds a non-null dialog when the view is recreated, the new
        // observer receives it and shows the dialog again, and the same holds for clearEvent.
        getChangePhoneViewModel().getResultEvent().observe(getViewLifecycleOwner(), dialog -> {
            if (dialog != null) {
                // The OK callback casts code to Integer before passing it, with the data, to
                // clearResult.
                createOkDialog(dialog.getTitle(), dialog.getMessage(), (code, data) -> {
                    getChangePhoneViewModel().clearResult((Integer) code, data);
                    return kotlin.Unit.INSTANCE;
                }, dialog.getCode(), dialog.getData(), dialog.getYesBtn()).show();
            }
        });
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Delegates to getErrorHandler, so both roles share one instance per view model store.
        return getErrorHandler();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The screen's view model is the built Kotlin one (an AppBaseViewModel, not a BaseErrorHandler); the
        // base's dialog and state channels get a plain BaseErrorHandler of this fragment's store.
        return new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(BaseErrorHandler.class);
    }

}
