/*
 * Shows the notification groups that AddGroupViewModel offers for joining and reacts to its
 * events. onCreateView inflates the layout and builds the ListViews binding, and throws if a
 * required view is missing. onViewCreated needs that binding: it wires the close icon, the list, a
 * scroll observer, the back callback and two view-model subscriptions. The adapter and the view
 * model outlive each view, so onDestroyView takes back from the adapter what onViewCreated gave it
 * before the binding is dropped. A recreated view registers everything again.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseErrorHandler;
import app.birthdays.LazyDelegate;
import app.database2.LambdaDispatcher;
import app.factories.GymRecordProvider;
import app.jaltanex.ViewModelStoreProvider;
import app.notifications.groups.AddGroupCallbacks;
import app.notifications.groups.AddGroupViewModel;
import app.notifications.groups.AvailableGroupsAdapter;
import app.notifications.groups.HiltFragmentBase;
import app.ui.dispatch.ScrollToTopObserver;
import app.ui.holders.ListViews;
import app.ui2.ClickHandler;
import app.util.MiscUtilsKt;

import app.support.BackPressedHelper;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import ru.zalvevel.corpapp.R;

import schedule3.ObserverDelegate;

import support2.NullChecks;
import support2.Reflection;

import util.ViewFinder;

import kotlin.Lazy;

/**
 * Lists the notification groups the user may join; a tap asks to join the group, close and back
 * leave the screen. The binding (close icon, empty text, list) lives between onCreateView and
 * onDestroyView.
 */
public final class AddNotificationGroupFragment extends HiltFragmentBase {
    public ListViews binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Built once per fragment, so it outlives each view, and the teardown in onDestroyView exists
     * because of that.
     */
    public final AvailableGroupsAdapter adapter;
    /**
     * Set only while registered on the adapter, and null otherwise. The null check in
     * onDestroyView skips unregistering when onViewCreated never ran, because unregistering an
     * observer that is not registered makes the adapter throw.
     */
    private ScrollToTopObserver scrollObserver;

    public AddNotificationGroupFragment() {
        GymRecordProvider ownerProducer = new GymRecordProvider(2, this);
        // One lazy owner, created without locking (NONE) and so to be first read from a single
        // thread, feeds the store, factory and extras producers of the ViewModelLazy below, so all
        // three use the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(3, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getKotlinClass(AddGroupViewModel.class), new ViewModelStoreProvider(owner, 22), new LazyDelegate(14, this, owner), new ViewModelStoreProvider(owner, 23));
        this.adapter = new AvailableGroupsAdapter(new AddGroupCallbacks(this, 0));
    }

    public final AddGroupViewModel getAddGroupViewModel() {
        return (AddGroupViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final AddGroupViewModel getViewModel() {
        return getAddGroupViewModel();
    }

    /**
     * The view model also serves as the base class's error handler, and both getters return the
     * same lazily created instance.
     */
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getAddGroupViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.notif_fragment_add_group, container);
        // i always holds the id being looked up, so the exception names the first missing view: if
        // rv_groups is absent, i is R.id.rv_groups when the throw runs.
        int i = R.id.iv_close;
        ImageView closeView = (ImageView) ViewFinder.findView(view, i);
        if (closeView != null) {
            i = R.id.rv_groups;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, i);
            if (recyclerView != null) {
                i = R.id.tv_empty_list;
                TextView emptyText = (TextView) ViewFinder.findView(view, i);
                if (emptyText != null) {
                    this.binding = new ListViews((ConstraintLayout) view, closeView, recyclerView, emptyText);
                    return view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The observer is unregistered before the binding is dropped. The list's setAdapter(null)
        // then makes RecyclerView remove its own observer from the adapter, so the long-lived
        // adapter keeps no reference to the destroyed view.
        if (this.scrollObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.scrollObserver);
            this.scrollObserver = null;
        }
        this.binding.list.setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameterNotNull(view, "view");
        ListViews listViews = this.binding;
        NullChecks.checkNotNull(listViews);
        listViews.icon.setOnClickListener(new ClickHandler(18, this));
        RecyclerView recyclerView = listViews.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // Kept in the field so onDestroyView can remove this exact instance, and a new one is made
        // for each view.
        this.scrollObserver = new ScrollToTopObserver(1, recyclerView, this);
        this.adapter.registerAdapterDataObserver(this.scrollObserver);
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new AddGroupCallbacks(this, 1));
        AddGroupViewModel viewModel = getAddGroupViewModel();
        // Both subscriptions use the view's lifecycle owner, and the list observer captures this
        // view's binding, so updates go to the views it was made for.
        viewModel.availableGroups.e(getViewLifecycleOwner(), new ObserverDelegate(new LambdaDispatcher(7, this, listViews), 10));
        viewModel.backEvent.e(getViewLifecycleOwner(), new ObserverDelegate(new AddGroupCallbacks(this, 2), 10));
    }
}
