/*
 * Builds a visitor history screen. onCreateView inflates the layout, verifies the required
 * children and keeps the close icon, list and empty-list text in a ListViews holder. onViewCreated
 * attaches the adapter, a swipe callback and two LiveData observers. The VisitorsHistoryViewModel
 * is created on first access through ViewModelLazy and acts as both view model and error handler.
 * Its visitors stream drives the list, and its events stream goes to a
 * VisitorsHistoryClickHandler, both tied to the view lifecycle. onDestroyView detaches the adapter
 * before dropping the holder.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.applications.CreateJalraVioSwipeCallback;
import app.applications.JalraVioVisitorAdapter;

import app.flow2.BaseViewModel;

import app.ui2.ClickHandler;

import app.continuation.ResumeDispatcher;

import app.base.ui.BaseErrorHandler;

import app.factory.FragmentFactory;

import app.sync.db.InjectableFragment;
import app.sync.db.VisitorsHistoryClickHandler;
import app.sync.db.VisitorsHistoryViewModel;

import app.ui.holders.ListViews;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.di2.ObserverFunctionAdapter;

import app.galderen.ui.ProviderSupplier;

import ru.zalvevel.corpapp.R;

import app.passcard.ViewModelLazyGetter;

public final class VisitorsHistoryFragment extends InjectableFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; onDestroyView reads it once before clearing
     * it.
     */
    public ListViews binding;

    /**
     * By the ViewModelLazy argument order, the getters with indexes 24 and 25 supply the store and
     * the extras, and factoryProducer supplies the factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * The same adapter instance is kept across view recreations. Its item clicks go to a
     * VisitorsHistoryClickHandler with index 0, and index 1 is used for events below.
     */
    public final JalraVioVisitorAdapter adapter;

    public VisitorsHistoryFragment() {
        final FragmentFactory factoryProducer = new FragmentFactory(2, this);
        final ProviderSupplier ownerProducer = new ProviderSupplier(27, this);
        // The view model owner is resolved lazily, only when the view model is first requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(28, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VisitorsHistoryViewModel.class), new ViewModelLazyGetter(owner, 24), factoryProducer, new ViewModelLazyGetter(owner, 25));
        this.adapter = new JalraVioVisitorAdapter(new VisitorsHistoryClickHandler(this, 0));
    }

    public final VisitorsHistoryViewModel getVisitorsHistoryViewModel() {
        return (VisitorsHistoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent and attachToRoot false, the container is ignored and the root gets no
        // parent layout params.
        View viewInflate = inflater.inflate(R.layout.f_applications_fragment_patrushi_pass_visitors_history, (ViewGroup) null, false);
        // Each required child view is looked up in turn; the id that failed is reported below.
        int i2 = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(viewInflate, i2);
        if (ivClose != null) {
            i2 = R.id.rv_visitors;
            RecyclerView rvVisitors = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i2);
            if (rvVisitors != null) {
                i2 = R.id.space_status_bar;
                Space spaceStatusBar = (Space) ViewBindings.findChildViewById(viewInflate, i2);
                if (spaceStatusBar != null) {
                    i2 = R.id.space_title;
                    Space spaceTitle = (Space) ViewBindings.findChildViewById(viewInflate, i2);
                    if (spaceTitle != null) {
                        i2 = R.id.top_panel;
                        // Presence checks only: top_panel, tv_title and the two Space views are
                        // not kept in the holder.
                        if (ViewBindings.findChildViewById(viewInflate, i2) != null) {
                            i2 = R.id.tv_empty_list;
                            TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                            if (tvEmptyList != null) {
                                i2 = R.id.tv_title;
                                if (((TextView) ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                    // The holder keeps just the root, the close icon, the list and
                                    // the empty-list text.
                                    this.binding = new ListViews((ConstraintLayout) viewInflate, ivClose, rvVisitors, tvEmptyList);
                                    ConstraintLayout root = (ConstraintLayout) viewInflate;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 names the first view found missing, because every step assigns the id before its
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This must run before binding is nulled. Clearing the adapter releases the RecyclerView's
        // hold on the long-lived adapter, so the old view can be collected.
        this.binding.list.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        ListViews binding = this.binding;
        // The close icon handler is indexed 5 and bound to this fragment.
        binding.icon.setOnClickListener(new ClickHandler(5, this));
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The argument order here is fragment then holder, with index 3, which differs from the
        // visitor-list screen's call.
        new CreateJalraVioSwipeCallback(this, binding, recyclerView, 3);
        LiveData uiState = getVisitorsHistoryViewModel().visitors;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // This observer captures the holder, and the view lifecycle owner stops it before
        // onDestroyView clears binding.
        uiState.observe(lifecycleOwner, new ObserverFunctionAdapter(new ResumeDispatcher(15, this, binding), 27));
        LiveData events = getVisitorsHistoryViewModel().events;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // Events use the same handler class as adapter clicks, told apart by index 1.
        events.observe(lifecycleOwner2, new ObserverFunctionAdapter(new VisitorsHistoryClickHandler(this, 1), 27));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getVisitorsHistoryViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getVisitorsHistoryViewModel();
    }
}
