/*
 * Shows the passwords held in PasswordsViewModel. onCreateView builds the c1_2 binding from the
 * inflated layout. onViewCreated reads it to wire the close icon, the button, the list with its
 * SummaryAdapter and a back callback, and then observes three view-model streams with the view's
 * lifecycle owner. onDestroyView only clears the binding.
 */
package ru.zalvevel.corpapp.feature.passwords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.base.ui.BaseErrorHandler;
import app.database2.LambdaDispatcher;
import app.norletia.SummaryAdapter;
import app.passwords.PasswordsFragmentBackCallback;
import app.passwords.PasswordsFragmentBase;
import app.passwords.PasswordsFragmentClickListener;
import app.passwords.PasswordsFragmentStateProvider;
import app.passwords.PasswordsViewModel;

import backpress.BackPressHelper;

import ru.zalvevel.corpapp.R;

import schedule3.ObserverDelegate;

import support2.Reflection;

import util.ViewFinder;

/**
 * The unlocked passwords list. With no stored passwords it shows the empty text and a button that
 * starts the SMS confirmation; back and close leave the activity. The binding holds the button,
 * close icon, label, list and empty text (a to e) between onCreateView and onDestroyView.
 */
public final class PasswordsFragment extends PasswordsFragmentBase {
    public c1_2 binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Created with the fragment, so the same adapter instance is attached to each new view's list.
     */
    public final SummaryAdapter adapter = new SummaryAdapter();

    public PasswordsFragment() {
        // The three PasswordsFragmentStateProvider kinds fill ViewModelLazy's store, factory and
        // extras slots in that order (0, 2, 1).
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PasswordsViewModel.class), new PasswordsFragmentStateProvider(this, 0), new PasswordsFragmentStateProvider(this, 2), new PasswordsFragmentStateProvider(this, 1));
    }

    public final PasswordsViewModel getPasswordsViewModel() {
        return (PasswordsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getPasswordsViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_passwords, container, false);
        // The binding is built before returning, so onViewCreated, which the fragment runs next,
        // can read its views by position a to e.
        this.binding = new c1_2((MaterialButton) ViewFinder.findView(view, R.id.passwordsButton), (ImageView) ViewFinder.findView(view, R.id.image), (TextView) ViewFinder.findView(view, R.id.labelText), (RecyclerView) ViewFinder.findView(view, R.id.recyclerView), (TextView) ViewFinder.findView(view, R.id.passwordsText));
        return view;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        // Read without a null guard, so it relies on onCreateView having set the binding first.
        c1_2 passwordsBinding = this.binding;
        ((ImageView) passwordsBinding.b).setOnClickListener(new PasswordsFragmentClickListener(this, 0));
        ((MaterialButton) passwordsBinding.a).setOnClickListener(new PasswordsFragmentClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) passwordsBinding.d;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        BackPressHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new PasswordsFragmentBackCallback(this, 0));
        PasswordsViewModel viewModel = getPasswordsViewModel();
        // The data observer captures this view's binding and the fragment, so it updates only this
        // view's list. The other two streams go to PasswordsFragmentBackCallback kinds 1 and 2,
        // the same class as the back callback.
        viewModel.passwordsData.observe(getViewLifecycleOwner(), new ObserverDelegate(new LambdaDispatcher(24, passwordsBinding, this), 10));
        viewModel.noPasswordsEvent.observe(getViewLifecycleOwner(), new ObserverDelegate(new PasswordsFragmentBackCallback(this, 1), 10));
        viewModel.pendingEvent.observe(getViewLifecycleOwner(), new ObserverDelegate(new PasswordsFragmentBackCallback(this, 2), 10));
    }
}
