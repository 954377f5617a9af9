/*
 * Shows an employee list with search and sort controls. C inflates wh_employee_fragment_list,
 * verifies each required child view and keeps seven of them in a StopBinding. O sets FlagStore and
 * the STATS event, wires the sort, no-data, search-cancel and search-text inputs, attaches the
 * adapter and observes the NorleTiaListViewModel's employees, loading, error, messages and
 * navigation streams. The binding lives only from C to E, so O must come after C.
 * NavigationConsumer fills two roles: mode 1 inside the adapter and mode 0 for the navigation
 * stream.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.database2.LambdaDispatcher;

import app.factories.FactoryProvider;

import app.healthyfood.records.FragmentProvider;

import app.notifications.groups.StoreLambda;

import app.employeelist.ui.HiltFragmentBase;
import app.employeelist.ui.NavigationConsumer;
import app.employeelist.ui.SortClickListener;
import app.employeelist.ui.ViewStateConsumer;
import app.employeelist.ui.NorleTiaAdapter;
import app.employeelist.ui.NorleTiaListViewModel;

import app.ui.dialog.EventStore;
import events.EventType;
import events.EventType;
import app.ui.dialog.FlagStore;

import app.ui2.ClickHandler;

import app.birthdays.selection.InputTextWatcher;

import app.flow3.v0_2;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import app.util.MiscUtilsKt;

import kotlin.LazyKt;

import schedule3.ObserverDelegate;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

import bindings.StopBinding;

public final class NorleTiaListFragment extends HiltFragmentBase {
    /**
     * Null outside the C to E window; O guards it with checkNotNull.
     */
    public StopBinding binding;
    /**
     * Built once with NavigationConsumer in mode 1, so the same adapter is reattached to every new
     * RecyclerView.
     */
    public final NorleTiaAdapter adapter;
    public final ViewModelLazy viewModel;

    public NorleTiaListFragment() {
        final FactoryProvider untracked = new FactoryProvider(18, this);
        final FragmentProvider untracked2 = new FragmentProvider(4, this);
        // One lazily resolved owner backs both the store and the extras producers; NONE mode uses
        // no locking, so the first access must come from a single thread.
        final Lazy lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(5, untracked2));
        // Arguments follow ViewModelLazy's order of class, store, factory and extras producers;
        // nothing is created until getEmployeeListViewModel is called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NorleTiaListViewModel.class), new StoreLambda(lazyDelegate, 28), untracked, new StoreLambda(lazyDelegate, 29));
        this.adapter = new NorleTiaAdapter(new NavigationConsumer(this, 1));
    }
    public final NorleTiaListViewModel getEmployeeListViewModel() {
        return (NorleTiaListViewModel) this.viewModel.getValue();
    }
    @Override
    public final View C(LayoutInflater inflater, ViewGroup layoutContainer) {
        View view = MiscUtilsKt.inflateView(inflater, "i", layoutContainer, R.layout.wh_employee_fragment_list, layoutContainer);
        // i tracks the ID under check, so if iv_sort is missing the throw below reports iv_sort's
        // resource name.
        int i = R.id.btn_no_data;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_no_data);
        if (materialButton != null) {
            i = R.id.et_search;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
            if (editText != null) {
                i = R.id.iv_search_cancel;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search_cancel);
                if (imageView != null) {
                    i = R.id.iv_sort;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sort);
                    if (imageView2 != null) {
                        i = R.id.no_data_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                        if (linearLayout != null) {
                            i = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                            if (progressBar != null) {
                                i = R.id.rv_employee_list;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_employee_list);
                                if (recyclerView != null) {
                                    i = R.id.space_bottom_inset;
                                    // The two spaces, the top panel and the title are required in
                                    // the layout but not kept in the binding.
                                    if (((Space) ViewBindings.findChildViewById(view, R.id.space_bottom_inset)) != null) {
                                        i = R.id.space_status_bar;
                                        if (((Space) ViewBindings.findChildViewById(view, R.id.space_status_bar)) != null) {
                                            i = R.id.top_panel;
                                            if (ViewBindings.findChildViewById(view, R.id.top_panel) != null) {
                                                i = R.id.tv_title;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    // The no-data button and layout, search field,
                                                    // cancel and sort icons, progress bar and list are
                                                    // the seven views O works with.
                                                    this.binding = new StopBinding(materialButton, editText, imageView, imageView2, linearLayout, progressBar, recyclerView);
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
        // Reached only after a null lookup, and names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    @Override
    public final void E() {
        // Clearing before the superclass call means no view reference outlives the view; O then
        // needs a fresh C.
        this.binding = null;
        super.E();
    }
    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        StopBinding stopBinding = this.binding;
        Intrinsics.checkNotNull(stopBinding);
        // Each view setup sets the flag to true and then records EventType.STATS in EventStore.
        FlagStore.setFlag(true);
        v0_2 events = EventStore.eventState;
        EventStore.setEvent(EventType.STATS);
        // 0, 1 and 2 act as mode selectors: 0 is the sort icon's listener and the loading
        // consumer, 1 the no-data button and the error consumer, 2 only the messages consumer.
        final int i = 0;
        ((ImageView) stopBinding.sortIcon).setOnClickListener(new SortClickListener(this, i));
        final int i2 = 1;
        ((MaterialButton) stopBinding.noDataButton).setOnClickListener(new SortClickListener(this, i2));
        ((ImageView) stopBinding.searchCancelIcon).setOnClickListener(new ClickHandler(24, stopBinding));
        ((EditText) stopBinding.searchEditText).addTextChangedListener(new InputTextWatcher(12, this, stopBinding));
        final RecyclerView recyclerView = (RecyclerView) stopBinding.employeeList;
        V();
        final int i3 = 2;
        // A fresh LinearLayoutManager per view, since one manager cannot serve two RecyclerViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // employees goes to LambdaDispatcher with the fragment and the binding, the three
        // view-state streams to ViewStateConsumer with the binding, and navigation to
        // NavigationConsumer in mode 0, each wrapped in ObserverDelegate.
        getEmployeeListViewModel().employees.e(q(), new ObserverDelegate(new LambdaDispatcher(25, this, stopBinding), 28));
        getEmployeeListViewModel().loading.e(q(), new ObserverDelegate(new ViewStateConsumer(i, stopBinding), 28));
        getEmployeeListViewModel().error.e(q(), new ObserverDelegate(new ViewStateConsumer(i2, stopBinding), 28));
        getEmployeeListViewModel().messages.e(q(), new ObserverDelegate(new ViewStateConsumer(i3, stopBinding), 28));
        getEmployeeListViewModel().navigation.e(q(), new ObserverDelegate(new NavigationConsumer(this, i), 28));
    }
    @Override
    public final BaseViewModel getViewModel() {
        // Both hooks return the same NorleTiaListViewModel instance, which serves as base view
        // model and error handler.
        return getEmployeeListViewModel();
    }
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getEmployeeListViewModel();
    }
}
