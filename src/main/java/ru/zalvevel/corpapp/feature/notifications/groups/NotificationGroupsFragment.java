/*
 * Shows the user's notification groups from NotificationGroupsViewModel. onCreateView looks up
 * five required views in a fixed order and stores them in the c1_2 binding, and stops at the first
 * missing one. onViewCreated reads that binding to wire the click and refresh listeners, the list
 * with its adapter, scroll observer and ItemTouchHelper, the back callback and three view-model
 * subscriptions. The adapter outlives each view, so onDestroyView unregisters the scroll observer
 * and detaches the list before the binding is cleared.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ui.BaseErrorHandler;
import app.birthdays.LazyDelegate;
import app.database2.LambdaDispatcher;
import app.factories.GymRecordProvider;
import app.jaltanex.ViewModelStoreProvider;
import app.notifications.groups2.GroupsAdapter;
import app.notifications.groups2.GroupsCallback;
import app.notifications.groups2.GroupsClickListener;
import app.notifications.groups2.HiltBaseFragment;
import app.notifications.groups2.NotificationGroupsSwipeCallback;
import app.notifications.groups2.NotificationGroupsViewModel;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.dispatch.ScrollToTopObserver;
import app.util.MiscUtilsKt;

import backpress.BackPressHelper;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import ru.zalvevel.corpapp.R;

import schedule3.ObserverDelegate;

import support2.NullChecks;
import support2.Reflection;

import util.ViewFinder;

import kotlin.Lazy;

/**
 * Notification groups list: a swipe-to-refresh list of the user's groups, a button to the add-group
 * screen, and a left swipe on a row to leave that group. The binding holds close, add, the empty
 * text, the refresher and the list (a to e) between onCreateView and onDestroyView.
 */
public final class NotificationGroupsFragment extends HiltBaseFragment {
    public c1_2 binding;
    public final ViewModelLazy viewModelLazy;
    public final GroupsAdapter adapter;
    /**
     * Non-null only while registered on the adapter, and onDestroyView relies on this so it
     * unregisters exactly once.
     */
    private RecyclerView.AdapterDataObserver scrollObserver;

    public NotificationGroupsFragment() {
        GymRecordProvider ownerProducer = new GymRecordProvider(25, this);
        // The store, factory and extras producers below all read this single owner, which is
        // resolved once and without locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(26, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getKotlinClass(NotificationGroupsViewModel.class), new ViewModelStoreProvider(owner, 22), new LazyDelegate(21, this, owner), new ViewModelStoreProvider(owner, 23));
        // Both callbacks, kinds 0 and 1, are made together with the adapter, so they are kept
        // across view recreations.
        this.adapter = new GroupsAdapter(new GroupsCallback(this, 0), new GroupsCallback(this, 1));
    }

    public final NotificationGroupsViewModel getGroupsViewModel() {
        return (NotificationGroupsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final NotificationGroupsViewModel getViewModel() {
        return getGroupsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getGroupsViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.notif_fragment_groups, container);
        // i tracks the current lookup, and the chain stops at the first null. If only the
        // refresher is missing, the throw reports R.id.refresher.
        int i = R.id.iv_close;
        ImageView closeView = (ImageView) ViewFinder.findView(view, i);
        if (closeView != null) {
            i = R.id.iv_add;
            ImageView addView = (ImageView) ViewFinder.findView(view, i);
            if (addView != null) {
                i = R.id.placeholder;
                TextView emptyText = (TextView) ViewFinder.findView(view, i);
                if (emptyText != null) {
                    i = R.id.refresher;
                    SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewFinder.findView(view, i);
                    if (refresher != null) {
                        i = R.id.rv_groups;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, i);
                        if (recyclerView != null) {
                            this.binding = new c1_2(closeView, addView, emptyText, refresher, recyclerView);
                            return view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The teardown runs in a fixed order: remove the scroll observer, detach the adapter from
        // the list, then drop the binding, which the detach step still reads.
        if (this.scrollObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.scrollObserver);
            this.scrollObserver = null;
        }
        ((RecyclerView) this.binding.e).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameterNotNull(view, "view");
        c1_2 groupsBinding = this.binding;
        // Guards the binding set in onCreateView, because every step below reads it.
        NullChecks.checkNotNull(groupsBinding);
        ((ImageView) groupsBinding.a).setOnClickListener(new GroupsClickListener(this, 1));
        ((ImageView) groupsBinding.b).setOnClickListener(new GroupsClickListener(this, 0));
        ((SwipeRefreshLayout) groupsBinding.d).setOnRefreshListener(new CallbackDispatcher(12, this));
        RecyclerView recyclerView = (RecyclerView) groupsBinding.e;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // The kind-2 ScrollToTopObserver is kept in the field so onDestroyView can unregister this
        // same instance.
        this.scrollObserver = new ScrollToTopObserver(2, recyclerView, this);
        this.adapter.registerAdapterDataObserver(this.scrollObserver);
        // The helper is not kept in a field. Attaching registers it on this RecyclerView, so it
        // stays reachable through the list and goes away with it.
        new ItemTouchHelper(new NotificationGroupsSwipeCallback(this, requireContext())).attachToRecyclerView(recyclerView);
        // Takes the view's lifecycle owner, so the callback is tied to this view rather than to
        // the whole fragment.
        BackPressHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new GroupsCallback(this, 2));
        NotificationGroupsViewModel viewModel = getGroupsViewModel();
        // The loading and groups observers capture this view's binding, and all three
        // subscriptions take the view's lifecycle owner, so each one is tied to the view it was
        // made for.
        viewModel.loadingState.e(getViewLifecycleOwner(), new ObserverDelegate(new app.ui.dispatch.CallbackDispatcher(this, groupsBinding), 10));
        viewModel.groups.e(getViewLifecycleOwner(), new ObserverDelegate(new LambdaDispatcher(20, this, groupsBinding), 10));
        viewModel.messages.e(getViewLifecycleOwner(), new ObserverDelegate(new GroupsCallback(this, 3), 10));
    }
}
