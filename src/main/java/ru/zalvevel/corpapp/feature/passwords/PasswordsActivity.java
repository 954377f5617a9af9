package ru.zalvevel.corpapp.feature.passwords;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseActivity;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.listing.ActivityActionDispatcher;
import app.notifications.groups2.SwitchClickListener;
import app.passwords.BiometricUnlockTask;
import app.passwords.PasswordsActivityProvider;
import app.passwords.PasswordsViewModel;
import app.ui.dialog.DismissDialogListener;
import app.ui.dispatch.CallbackDispatcher;

import appcompat.CompatActivity;

import calendar.DayAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.analytics.Analytics;

import schedule3.ObserverDelegate;

import support2.Reflection;
import support2.x_2;

/**
 * Hosts the passwords screens (lock, list, SMS confirmation) under nav_host_passwords. Once the
 * view model's availability check passes, the biometric or device-credential unlock starts; a
 * successful unlock moves from the lock screen to the list.
 */
public final class PasswordsActivity extends BaseActivity implements CompatActivity {
    public static final int ID = 0;
    public static final int $stable = 0;
    public final ViewModelLazy viewModelLazy;
    /** The biometric prompt bound to this activity, built on first use. */
    public final Lazy biometricPrompt;

    public PasswordsActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 19));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordsViewModel.class), new PasswordsActivityProvider(this, 1), new PasswordsActivityProvider(this, 0), new PasswordsActivityProvider(this, 2));
        this.biometricPrompt = LazyKt.lazy(new BiometricUnlockTask(this, 0));
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppComponent appComponent = ((AppGraph) generatedComponent()).component;
        this.analytics = (Analytics) appComponent.analyticsProvider.get();
        this.appUpdater = (DayAdapter) appComponent.appUpdaterProvider.get();
        this.feedbackHelper = appComponent.createCommonRepository();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passwords_activity);
        PasswordsViewModel viewModel = (PasswordsViewModel) this.viewModelLazy.getValue();
        viewModel.checkInProgress.observe(this, new ObserverDelegate(new CallbackDispatcher(20, this), 10));
    }

    /**
     * Neither a biometric nor a device credential can unlock: offers the system security settings,
     * where the user can set a screen lock.
     */
    public final void onAuthenticationUnavailable() {
        x_2 dialogHolder = new x_2();
        View view = getLayoutInflater().inflate(R.layout.passwords_dialog_no_lock, null, false);
        view.findViewById(R.id.btn_settings).setOnClickListener(new SwitchClickListener(2, dialogHolder, this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialogHolder, 8));
        Dialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Stored before show, so both buttons find the dialog to cancel.
        dialogHolder.a = dialog;
        dialog.show();
    }
}
