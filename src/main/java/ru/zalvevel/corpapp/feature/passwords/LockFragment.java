package ru.zalvevel.corpapp.feature.passwords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;
import app.passwords.LockFragmentBase;
import app.passwords.LockFragmentClickListener;
import app.passwords.LockFragmentStateProvider;
import app.passwords.PasswordsViewModel;

import ru.zalvevel.corpapp.R;

import support2.Reflection;

/**
 * First screen of the passwords activity: the passwords stay locked until the activity's check and
 * unlock pass. Close leaves the activity, the lock button runs the availability check again.
 */
public final class LockFragment extends LockFragmentBase {
    /** The activity's PasswordsViewModel, shared with the other passwords screens. */
    public final ViewModelLazy viewModelDelegate;

    public LockFragment() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordsViewModel.class), new LockFragmentStateProvider(this, 0), new LockFragmentStateProvider(this, 2), new LockFragmentStateProvider(this, 1));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (PasswordsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_passwords_lock, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        view.findViewById(R.id.image).setOnClickListener(new LockFragmentClickListener(this, 0));
        view.findViewById(R.id.lockButton).setOnClickListener(new LockFragmentClickListener(this, 1));
    }
}
