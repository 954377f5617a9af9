/*
 * Shows a list of notifications under a top panel, backed by a lazily created
 * NotificationsViewModel and navigation arguments read lazily from the fragment. onCreateView
 * inflates the layout, checks that each required view exists and keeps five of them in binding.
 * onViewCreated wires the close button, list, scroll observer and back-press handling, then hands
 * the group, notification and status fields of the view model to handlers. onDestroyView undoes
 * this in reverse, unregistering the scroll observer before dropping the adapter and binding, and
 * calls super last.
 */
package ru.zalvevel.corpapp.feature.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.BackPressedHelper;

import app.ui2.ClickHandler;

import app.database2.LambdaDispatcher;

import app.base.ui.BaseErrorHandler;

import app.async.FactorySupplier;

import app.ui.dialog.FlagStore;

import androidx.lifecycle.LifecycleOwner;

import app.di2.ComponentRefJ0;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.flow2.BaseViewModel;

import androidx.navigation.NavArgsLazy;

import app.ui.dispatch.BaseNotificationsFragment;
import app.ui.dispatch.CallbackDispatcher;
import app.ui.dispatch.NavigateBackHandler;
import app.ui.dispatch.NotificationsAdapter;
import app.ui.dispatch.NotificationsFragmentArgs;
import app.ui.dispatch.NotificationsViewModel;
import app.ui.dispatch.ScrollToTopObserver;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import milarex.FragmentProviderLambda;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;
import support2.Reflection;

import util.ViewFinder;

import app.util.MiscUtilsKt;

import app.jaltanex.ViewModelStoreProvider;

public final class NotificationsFragment extends BaseNotificationsFragment {
    public c1_2 binding;
    public ComponentRefJ0 viewModelFactory;
    /**
     * Arguments are parsed into NotificationsFragmentArgs only on first access, with the provider
     * built with tag 8 supplying the fragment's arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getKotlinClass(NotificationsFragmentArgs.class), new ArgumentsProvider(8, this));
    public final ViewModelLazy viewModelLazy;
    /**
     * Created once per fragment with a diff callback, so it outlives each view and must be
     * detached when the view is destroyed.
     */
    public final NotificationsAdapter adapter;
    /**
     * Held in a field so onDestroyView can unregister it from the adapter. It is null before
     * onViewCreated and after onDestroyView.
     */
    private ScrollToTopObserver scrollToTopObserver;

    public NotificationsFragment() {
        FactorySupplier factorySupplier = new FactorySupplier(26, this);
        final FragmentProviderLambda ownerProducer = new FragmentProviderLambda(24, this);
        // Locking is off with LazyThreadSafetyMode.NONE, so the owner must be resolved from one
        // thread; the store and extras providers both share this lazy owner.
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(25, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getKotlinClass(NotificationsViewModel.class), new ViewModelStoreProvider(lazyOwner, 22), factorySupplier, new ViewModelStoreProvider(lazyOwner, 23));
        this.adapter = new NotificationsAdapter(NotificationsAdapter.DIFF_CALLBACK);
    }

    public final NotificationsViewModel getNotificationsViewModel() {
        return (NotificationsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String id;
        View inflatedView = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.notif_fragment_list, container);
        // i tracks the ID of the current lookup so the failure path below can name the missing
        // view.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewFinder.findView(inflatedView, i);
        if (imageView != null) {
            i = R.id.placeholder;
            TextView textView = (TextView) ViewFinder.findView(inflatedView, i);
            if (textView != null) {
                i = R.id.rv_notifications;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflatedView, i);
                if (recyclerView != null) {
                    i = R.id.space_status_bar;
                    Space space = (Space) ViewFinder.findView(inflatedView, i);
                    if (space != null) {
                        i = R.id.space_title;
                        Space space2 = (Space) ViewFinder.findView(inflatedView, i);
                        if (space2 != null) {
                            i = R.id.top_panel;
                            // top_panel and the two spaces are only checked for presence and are
                            // not kept in binding.
                            if (ViewFinder.findView(inflatedView, i) != null) {
                                i = R.id.tv_removed;
                                TextView textView2 = (TextView) ViewFinder.findView(inflatedView, i);
                                if (textView2 != null) {
                                    i = R.id.tv_title;
                                    TextView textView3 = (TextView) ViewFinder.findView(inflatedView, i);
                                    if (textView3 != null) {
                                        // Positions matter: a is the close icon and c is the
                                        // RecyclerView, as read back in onViewCreated and
                                        // onDestroyView.
                                        this.binding = new c1_2(imageView, textView, recyclerView, textView2, textView3);
                                        return (ConstraintLayout) inflatedView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_removed is absent, i equals R.id.tv_removed when the chain falls
        // through, and the exception names that resource.
        id = inflatedView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @Override
    public final void onDestroyView() {
        // The null check covers a view that was destroyed before onViewCreated registered the
        // observer. Unregistering matters because the observer references the old RecyclerView
        // while the adapter outlives it.
        if (this.scrollToTopObserver != null) {
            this.adapter.unregisterAdapterDataObserver(this.scrollToTopObserver);
            this.scrollToTopObserver = null;
        }
        ((RecyclerView) this.binding.c).setAdapter(null);
        this.binding = null;
        // super runs only after the adapter and observer are detached, so binding is still
        // readable during that cleanup.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameterNotNull(view, "view");
        c1_2 notificationsBinding = this.binding;
        NullChecks.checkNotNull(notificationsBinding);
        FlagStore.setFlag(false);
        ((ImageView) notificationsBinding.a).setOnClickListener(new ClickHandler(17, this));
        RecyclerView recyclerView = (RecyclerView) notificationsBinding.c;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Adapter listAdapter = this.adapter;
        recyclerView.setAdapter(listAdapter);
        // The observer receives the RecyclerView and the fragment so that adapter changes can act
        // on this view's list.
        this.scrollToTopObserver = new ScrollToTopObserver(0, recyclerView, this);
        listAdapter.registerAdapterDataObserver(this.scrollToTopObserver);
        // The back-press handler is registered against the view lifecycle owner, not the fragment,
        // so its registration follows the view's lifetime.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new NavigateBackHandler(this, 0));
        i0_2 groupData = getNotificationsViewModel().groupLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Group updates go to a dispatcher that holds only the binding, while notification updates
        // below also get the fragment.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0, notificationsBinding);
        groupData.e(lifecycleOwner, new ObserverDelegate(callbackDispatcher, 10));
        i0_2 notificationsData = getNotificationsViewModel().notificationsLiveData;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(3, this, notificationsBinding);
        notificationsData.e(lifecycleOwner2, new ObserverDelegate(lambdaDispatcher, 10));
        i0_2 statusData = getNotificationsViewModel().statusLiveData;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        // NavigateBackHandler with tag 1 handles status updates, and the tag-0 instance above
        // handles back presses.
        NavigateBackHandler navigateBackHandler = new NavigateBackHandler(this, 1);
        statusData.e(lifecycleOwner3, new ObserverDelegate(navigateBackHandler, 10));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getNotificationsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getNotificationsViewModel();
    }
}
