/*
 * Shows a screen with a list of meeting records, built from the RecordsViewModel it creates
 * lazily. The constructor prepares the view model and an adapter that outlive any single view.
 * onCreateView inflates the layout, checks that every required child exists and stores the kept
 * views in binding. onViewCreated then reads binding to wire clicks, pull-to-refresh and the list,
 * and hands three view-model fields to observers. onDestroyView clears the list's adapter and
 * binding, so binding is only usable between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.records;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.base.ui.BaseErrorHandler;

import app.async.FactorySupplier;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.di2.ObserverFunctionAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import logging.LogProvider;
import logging.Logger;

import app.meeting.records.RecordsAdapter;
import app.meeting.records.RecordsClickListener;
import app.meeting.records.RecordsFragmentAction;
import app.meeting.records.RecordsFragmentBase;
import app.meeting.records.RecordsStateObserver;
import app.meeting.records.RecordsViewModel;

import app.flow2.BaseViewModel;

import app.coroutines2.FragmentProviderLambda;

import app.viewholder.ComponentHolder;

import election.DelegatingCallback;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import support2.NullChecks;
import support2.Reflection;

import app.ui.helpers.UiHelpers;

import util.ViewFinder;

import app.di.viewmodels.ViewModelOwnerProvider;

public final class RecordsFragment extends RecordsFragmentBase {
    /**
     * Set in onCreateView and cleared in onDestroyView; any read outside that window finds null.
     */
    public ComponentHolder binding;
    /**
     * Resolves RecordsViewModel only on first getValue. Its store and extras come from the same
     * lazily resolved owner, and the factory comes from factorySupplier.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created once per fragment, not per view, so it survives view recreation and must be detached
     * from the old RecyclerView in onDestroyView.
     */
    public final RecordsAdapter adapter;

    public RecordsFragment() {
        FactorySupplier factorySupplier = new FactorySupplier(2, this);
        final FragmentProviderLambda ownerProducer = new FragmentProviderLambda(13, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread. The inner lambda wraps ownerProducer so the owner is looked up once, on first
        // use.
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(14, ownerProducer));
        // The owner providers built with tags 8 and 9 are passed as the store and extras
        // producers. The factory producer sits between them, following androidx ViewModelLazy's
        // argument order.
        this.viewModelLazy = new ViewModelLazy(Reflection.getKotlinClass(RecordsViewModel.class), new ViewModelOwnerProvider(lazyOwner, 8), factorySupplier, new ViewModelOwnerProvider(lazyOwner, 9));
        this.adapter = new RecordsAdapter(new RecordsFragmentAction(this, 0));
    }

    public final RecordsViewModel getRecordsViewModel() {
        // The first call creates or fetches the view model from the owner's store, and later calls
        // return the cached instance.
        return (RecordsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String id;
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // Inflates with no parent and without attaching, so container is never used and the root
        // keeps no layout params from it.
        View viewInflate = inflater.inflate(R.layout.meeting_fragment_records, (ViewGroup) null, false);
        // i always holds the ID of the view being looked up. When a lookup returns null, the code
        // falls through to the throw below and names exactly that ID.
        int i = R.id.btn_load;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(viewInflate, i);
        if (materialButton != null) {
            i = R.id.container_content;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(viewInflate, i);
            if (swipeRefreshLayout != null) {
                i = R.id.container_error;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, i);
                if (linearLayout != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, i);
                    if (imageView != null) {
                        i = R.id.load_progress;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findView(viewInflate, i);
                        if (progressBar != null) {
                            i = R.id.rv_records;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(viewInflate, i);
                            if (recyclerView != null) {
                                i = R.id.space_bottom_inset;
                                Space space = (Space) ViewFinder.findView(viewInflate, i);
                                if (space != null) {
                                    i = R.id.space_status_bar;
                                    Space space2 = (Space) ViewFinder.findView(viewInflate, i);
                                    if (space2 != null) {
                                        i = R.id.space_title;
                                        Space space3 = (Space) ViewFinder.findView(viewInflate, i);
                                        if (space3 != null) {
                                            i = R.id.top_panel;
                                            // top_panel, the spaces and tv_title are only checked
                                            // for presence. None of them is passed to
                                            // ComponentHolder.
                                            if (ViewFinder.findView(viewInflate, i) != null) {
                                                i = R.id.tv_title;
                                                TextView textView = (TextView) ViewFinder.findView(viewInflate, i);
                                                if (textView != null) {
                                                    ConstraintLayout root = (ConstraintLayout) viewInflate;
                                                    // Packs the root and the six views the fragment uses
                                                    // later; onViewCreated and onDestroyView read them
                                                    // back by field position.
                                                    ComponentHolder componentHolder = new ComponentHolder(root, materialButton, swipeRefreshLayout, linearLayout, imageView, progressBar, recyclerView);
                                                    this.binding = componentHolder;
                                                    NullChecks.checkExpressionNotNull(root, "getRoot(...)");
                                                    return root;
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
        // Reached only when one lookup failed. For example, if rv_records is absent from the
        // layout, i equals R.id.rv_records and the message names that resource.
        id = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) this.binding.sixth).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        CreateMeetingRecordActivity activity;
        NullChecks.checkParameterNotNull(view, "view");
        ComponentHolder componentHolder = this.binding;
        // Fails fast if onViewCreated somehow runs without the binding that onCreateView stores.
        NullChecks.checkNotNull(componentHolder);
        RecyclerView recyclerView = (RecyclerView) componentHolder.sixth;
        FragmentActivity host = getActivity();
        // The fragment can be hosted by any activity. Only CreateMeetingRecordActivity gets its
        // navigation shown and its icons recolored, and otherwise this block is skipped.
        activity = host instanceof CreateMeetingRecordActivity ? (CreateMeetingRecordActivity) host : null;
        if (activity != null) {
            activity.setNavigationVisible(true);
            // Highlight the records tab in the host activity
            c1_2 activityBinding = activity.binding;
            // The activity's binding is set elsewhere. Reading it before then throws an
            // uninitialized-property error instead of recoloring views.
            if (activityBinding == null) {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            Logger logger = LogProvider.logger;
            logger.tag(activity.getLogTag());
            logger.log("records item selected");
            ((ImageView) activityBinding.e).setColorFilter(activity.getInactiveColor());
            ((ImageView) activityBinding.d).setColorFilter(((Number) activity.activeColor.getValue()).intValue());
            ((ImageView) activityBinding.c).setColorFilter(activity.getInactiveColor());
        }
        ((ImageView) componentHolder.fourth).setOnClickListener(new RecordsClickListener(this, 0));
        ((MaterialButton) componentHolder.first).setOnClickListener(new RecordsClickListener(this, 1));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) componentHolder.second;
        // With scale set to false, the refresh spinner slides down to an offset of the _38sdp
        // dimension, converted to pixels for the current screen.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getResources().getDimensionPixelSize(R.dimen._38sdp));
        // Colors come from theme attributes rather than fixed values, so they follow the active
        // theme.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor));
        // The callback built with tag 8 runs whenever the user pulls to refresh.
        swipeRefreshLayout.setOnRefreshListener(new DelegatingCallback(8, this));
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        i0_2 loadStateData = getRecordsViewModel().loadState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each observer captures componentHolder directly rather than reading this.binding, so it
        // keeps the views that existed when it was created.
        RecordsStateObserver recordsStateObserver = new RecordsStateObserver(this, componentHolder, 0);
        // Every registration uses the view lifecycle owner, not the fragment, so its lifetime
        // tracks the current view.
        loadStateData.e(lifecycleOwner, new ObserverFunctionAdapter(recordsStateObserver, 21));
        i0_2 refreshingData = getRecordsViewModel().refreshing;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        RecordsStateObserver recordsStateObserver2 = new RecordsStateObserver(this, componentHolder, 1);
        refreshingData.e(lifecycleOwner2, new ObserverFunctionAdapter(recordsStateObserver2, 21));
        i0_2 recordsData = getRecordsViewModel().records;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        // Tag 1 distinguishes this action from the tag-0 instance given to the adapter in the
        // constructor.
        RecordsFragmentAction recordsFragmentAction = new RecordsFragmentAction(this, 1);
        recordsData.e(lifecycleOwner3, new ObserverFunctionAdapter(recordsFragmentAction, 21));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The same RecordsViewModel instance serves the base class as both its view model and its
        // error handler.
        return getRecordsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRecordsViewModel();
    }
}
