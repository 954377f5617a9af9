/*
 * Shows an address search screen: the user types into a search field, the view model supplies
 * suggestions into a RecyclerView, and a close icon and a save button trigger actions. The view
 * model is created lazily through viewModelLazy on its first use, which can come from
 * onViewCreated, getViewModel or getErrorHandler. onCreateView inflates the layout and collects
 * the required views into binding. onViewCreated wires listeners and LiveData observers against
 * that binding, and onDestroyView detaches the adapter and drops the binding. The adapter field
 * outlives each view and is attached again on each onViewCreated.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.birthdays.LazyDelegate;

import app.viewholder.ComponentHolder;

import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import birthdays.FragmentSupplier;

import app.profile.address.SearchResultsObserver;
import app.profile.address.ChangeAddressSelectionCallback;
import app.profile.address.SaveAddressClickListener;
import app.profile.address.SuggestionObserver;
import app.profile.address.ChangeAddressViewModel;
import app.profile.address.AddressSuggestionAdapter;
import app.profile.address.InjectedFragment;

import app.confirmsms.ObserverWrapper;

import app.core2.FieldTextWatcher;

import app.ui.dialog.FlagStore;

import app.util.MiscUtilsKt;

import applications.ViewModelOwnerProvider;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class ChangeAddressFragment extends InjectedFragment {
    /**
     * Resolves ChangeAddressViewModel on its first getValue(), and later calls return the same
     * instance, so getViewModel, getErrorHandler and onViewCreated all share one view model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * onViewCreated relies on it being set.
     */
    public ComponentHolder binding;
    /**
     * Built once per fragment, so it survives view recreation and keeps its items; each
     * onViewCreated attaches it to the new RecyclerView and onDestroyView detaches it.
     */
    public final AddressSuggestionAdapter adapter = new AddressSuggestionAdapter(new ChangeAddressSelectionCallback(this, 0));

    public ChangeAddressFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(2, this);
        // The owner is computed once in lazyHolder and handed to all three producers below, so the
        // store, factory and extras come from the same owner.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentSupplier(3, fragmentSupplier));
        // ViewModelLazy takes the class, then the store, factory and extras producers. The view
        // model is looked up only on the first getValue(). LazyThreadSafetyMode.NONE means the owner
        // lazy does no locking, so it must first be read on one thread.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangeAddressViewModel.class), new ViewModelOwnerProvider(lazyHolder, 26), new LazyDelegate(28, this, lazyHolder), new ViewModelOwnerProvider(lazyHolder, 27));
    }

    public final ChangeAddressViewModel getChangeAddressViewModel() {
        return (ChangeAddressViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layoutInflater = MiscUtilsKt.inflateView(inflater, "inflater", container, R.layout.profile_fragment_change_address, container);
        // i always holds the id looked up last, so when a lookup returns null the exception below
        // names that view; for example a layout without et_search fails with et_search's resource
        // name.
        int i = R.id.btn_save;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(layoutInflater, i);
        if (materialButton != null) {
            i = R.id.et_search;
            EditText editText = (EditText) ViewFinder.find(layoutInflater, i);
            if (editText != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewFinder.find(layoutInflater, i);
                if (imageView != null) {
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(layoutInflater, i);
                    if (progressBar != null) {
                        i = R.id.rv_suggestions;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(layoutInflater, i);
                        if (recyclerView != null) {
                            // space_status_bar, top_panel and tv_title are only checked for
                            // presence, and tv_input_real_address is found but not kept, yet a
                            // layout missing any of them still fails here.
                            i = R.id.space_status_bar;
                            Space space = (Space) ViewFinder.find(layoutInflater, i);
                            if (space != null) {
                                i = R.id.top_panel;
                                if (ViewFinder.find(layoutInflater, i) != null) {
                                    i = R.id.tv_input_real_address;
                                    TextView textView = (TextView) ViewFinder.find(layoutInflater, i);
                                    if (textView != null) {
                                        i = R.id.tv_no_addresses;
                                        TextView textView2 = (TextView) ViewFinder.find(layoutInflater, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_title;
                                            if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                                // The root must be a ConstraintLayout, otherwise
                                                // this cast throws ClassCastException.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) layoutInflater;
                                                this.binding = new ComponentHolder(materialButton, editText, imageView, progressBar, recyclerView, textView2, 1);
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
        // Reached only when a lookup fails; the NullPointerException carries the resource name of
        // id i.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(layoutInflater.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onDestroyView() {
        // Detaching the adapter first lets the RecyclerView, which registered itself with the
        // long-lived adapter, be released with the view.
        if (this.binding != null) {
            ((RecyclerView) this.binding.sixth).setAdapter(null);
        }
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ComponentHolder componentHolder = this.binding;
        // Throws if called outside the span between onCreateView and onDestroyView.
        NullChecks.checkNotNull(componentHolder);
        FlagStore.setFlag(false);
        ((ImageView) componentHolder.fourth).setOnClickListener(new SaveAddressClickListener(this, 0));
        ((EditText) componentHolder.second).addTextChangedListener(new FieldTextWatcher(13, this));
        ((MaterialButton) componentHolder.first).setOnClickListener(new SaveAddressClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) componentHolder.sixth;
        // Throws if the fragment is not attached to a context.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed,
        // registered again on the next onViewCreated, and handed the current values again.
        getChangeAddressViewModel().suggestions.observe(getViewLifecycleOwner(), new ObserverWrapper(new SearchResultsObserver(this, componentHolder), 12));
        getChangeAddressViewModel().searchError.observe(getViewLifecycleOwner(), new ObserverWrapper(new SearchResultsObserver(componentHolder, this), 12));
        getChangeAddressViewModel().selectedAddress.observe(getViewLifecycleOwner(), new ObserverWrapper(new SuggestionObserver(componentHolder, 0), 12));
        getChangeAddressViewModel().loading.observe(getViewLifecycleOwner(), new ObserverWrapper(new SuggestionObserver(componentHolder, 1), 12));
        getChangeAddressViewModel().navigateBack.observe(getViewLifecycleOwner(), new ObserverWrapper(new ChangeAddressSelectionCallback(this, 1), 12));
    }

    /**
     * This method and getErrorHandler both return the lazily created view model, so whichever runs
     * first creates it.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getChangeAddressViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getChangeAddressViewModel();
    }

}
