/*
 * Drives a time-selection screen with two RecyclerView grids, one for each direction, plus a zone
 * card and a close icon, all fed by a TransportRecSelTimeVm. The constructor sets up two lazily
 * resolved view models and two adapters whose callbacks point back at this fragment. C inflates
 * the layout and builds the binding. O reads that binding, so it only works after C: it wires the
 * click listeners, puts each adapter on a three-column grid and subscribes to six view-model
 * streams. E detaches the adapters and clears the binding.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow2.BaseViewModel;

import com.google.android.material.card.MaterialCardView;

import app.di2.ObserverFunctionAdapter;
import app.di2.QueueHolder;

import kotlin.LazyKt;

import app.base.ui.BaseErrorHandler;

import app.async.FactorySupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.util.MiscUtilsKt;

import app.coroutines2.FragmentProviderLambda;

import app.employees.MultiTypeAdapter;

import ru.zalvevel.corpapp.R;

import app.data.FragmentRouteSelectionBinding;

import app.transport2.InjectableFragment;
import app.transport2.SelectTimeCallback;
import app.transport2.SelectTimeClickListener;
import app.transport2.SelectTimeObserver;
import app.transport2.SelectTimeProvider;
import app.transport2.TransportRecSelTimeVm;

import app.transport.records.TransportViewModel;

import app.di.viewmodels.ViewModelOwnerProvider;

import util.ViewFinder;

/**
 * Neither view model is created in the constructor; each resolves on first getValue, so
 * construction stays cheap and needs no attached context.
 */
public final class SelectTimeFragment extends InjectableFragment {
    /**
     * Non-null only from the end of a successful C until E clears it, and O asserts this with
     * checkNotNull.
     */
    public FragmentRouteSelectionBinding binding;
    /**
     * Resolved from TransportViewModel through three SelectTimeProvider producers built over this
     * fragment with selectors 0, 1 and 2.
     */
    public final ViewModelLazy parentViewModel;
    public QueueHolder timeFormatter;
    /**
     * Resolved from TransportRecSelTimeVm, with its owner taken from the unsynchronized lazy built
     * in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Both adapters are built once per fragment instance and outlive any one view, so O attaches
     * them to each new list and E detaches them.
     */
    public final MultiTypeAdapter timesInAdapter;
    public final MultiTypeAdapter timesOutAdapter;

    public SelectTimeFragment() {
        KClass parentViewModelClass = Reflection.getOrCreateKotlinClass(TransportViewModel.class);
        SelectTimeProvider parentStoreProducer = new SelectTimeProvider(this, 0);
        SelectTimeProvider parentExtrasProducer = new SelectTimeProvider(this, 1);
        SelectTimeProvider parentFactoryProducer = new SelectTimeProvider(this, 2);
        // ViewModelLazy takes class, store producer, factory producer and extras producer in that
        // order, which is why producer 2 comes before producer 1 here.
        this.parentViewModel = new ViewModelLazy(parentViewModelClass, parentStoreProducer, parentFactoryProducer, parentExtrasProducer);
        FactorySupplier factoryProducer = new FactorySupplier(7, this);
        SelectTimeProvider ownerProducer = new SelectTimeProvider(this, 3);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from a single
        // thread. Both ViewModelOwnerProvider objects below wrap this same lazy, so they see one
        // owner.
        Lazy lazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new FragmentProviderLambda(21, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TransportRecSelTimeVm.class);
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(lazy, 18);
        ViewModelOwnerProvider viewModelOwnerProvider2 = new ViewModelOwnerProvider(lazy, 19);
        // Same argument order as above: provider 18 in the store slot, factoryProducer as factory,
        // provider 19 in the extras slot.
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelOwnerProvider, factoryProducer, viewModelOwnerProvider2);

        // The two adapters differ only in the SelectTimeCallback selector (4 here, 0 for the out
        // list), so each list reports through its own callback variant.
        MultiTypeAdapter multiTypeRvAdapter = new MultiTypeAdapter(new SelectTimeCallback(this, 4), 10);
        this.timesInAdapter = multiTypeRvAdapter;
        MultiTypeAdapter multiTypeRvAdapter2 = new MultiTypeAdapter(new SelectTimeCallback(this, 0), 10);
        this.timesOutAdapter = multiTypeRvAdapter2;
    }

    /**
     * The first call triggers resolution. ViewModelLazy caches the result, so O, getViewModel and
     * getErrorHandler all get the same instance.
     */
    public final TransportRecSelTimeVm getSelectTimeViewModel() {
        return (TransportRecSelTimeVm) this.viewModel.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = MiscUtilsKt.inflateView(inflater, "i", viewGroup, R.layout.transport_fragment_select_time, viewGroup);
        // missingId is set before each lookup, so on the first null result it still names the view
        // that was not found. For example, if card_zone and iv_close are found but rv_times_in is
        // not, the throw below reports rv_times_in.
        int missingId = R.id.card_zone;
        MaterialCardView cardZone = (MaterialCardView) ViewFinder.findView(view, R.id.card_zone);
        if (cardZone != null) {
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findView(view, R.id.iv_close);
            if (ivClose != null) {
                missingId = R.id.rv_times_in;
                RecyclerView rvTimesIn = (RecyclerView) ViewFinder.findView(view, R.id.rv_times_in);
                if (rvTimesIn != null) {
                    missingId = R.id.rv_times_out;
                    RecyclerView rvTimesOut = (RecyclerView) ViewFinder.findView(view, R.id.rv_times_out);
                    if (rvTimesOut != null) {
                        missingId = R.id.space_status_bar;
                        Space spaceStatusBar = (Space) ViewFinder.findView(view, R.id.space_status_bar);
                        if (spaceStatusBar != null) {
                            missingId = R.id.times_container;
                            NestedScrollView timesContainer = (NestedScrollView) ViewFinder.findView(view, R.id.times_container);
                            if (timesContainer != null) {
                                missingId = R.id.top_panel;
                                View topPanel = ViewFinder.findView(view, R.id.top_panel);
                                if (topPanel != null) {
                                    missingId = R.id.tv_direction_in;
                                    TextView tvDirectionIn = (TextView) ViewFinder.findView(view, R.id.tv_direction_in);
                                    if (tvDirectionIn != null) {
                                        missingId = R.id.tv_direction_out;
                                        TextView tvDirectionOut = (TextView) ViewFinder.findView(view, R.id.tv_direction_out);
                                        if (tvDirectionOut != null) {
                                            missingId = R.id.tv_no_times;
                                            TextView tvNoTimes = (TextView) ViewFinder.findView(view, R.id.tv_no_times);
                                            if (tvNoTimes != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewFinder.findView(view, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tv_zone;
                                                    TextView tvZone = (TextView) ViewFinder.findView(view, R.id.tv_zone);
                                                    if (tvZone != null) {
                                                        missingId = R.id.tv_zone_label;
                                                        TextView tvZoneLabel = (TextView) ViewFinder.findView(view, R.id.tv_zone_label);
                                                        if (tvZoneLabel != null) {
                                                            // The binding is assigned only after every lookup
                                                            // has succeeded, so a failed inflate never leaves a
                                                            // half-filled binding in the field.
                                                            this.binding = new FragmentRouteSelectionBinding(cardZone, ivClose, rvTimesIn, rvTimesOut, timesContainer, tvDirectionIn, tvDirectionOut, tvNoTimes, tvZone, 7);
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
            }
        }
        // Reached only when a lookup fails. getResourceName turns the numeric ID into its
        // package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both lists must be detached while the binding is still set, because once it is null the
     * lists can no longer be reached. Only then does this delegate to super.E().
     */
    @Override
    public final void E() {
        ((RecyclerView) this.binding.timesInList).setAdapter(null);
        ((RecyclerView) this.binding.timesOutList).setAdapter(null);
        this.binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding binding = this.binding;
        // Throws if C has not yet built the binding or E has already cleared it.
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.closeIcon).setOnClickListener(new SelectTimeClickListener(this, 0));
        ((MaterialCardView) binding.zoneCard).setOnClickListener(new SelectTimeClickListener(this, 1));

        RecyclerView rvTimesIn = (RecyclerView) binding.timesInList;
        rvTimesIn.getContext();
        // Three spans per row: ten times lay out as rows of 3, 3, 3 and 1.
        rvTimesIn.setLayoutManager(new GridLayoutManager(rvTimesIn.getContext(), 3));
        rvTimesIn.setAdapter(this.timesInAdapter);

        RecyclerView rvTimesOut = (RecyclerView) binding.timesOutList;
        rvTimesOut.getContext();
        rvTimesOut.setLayoutManager(new GridLayoutManager(rvTimesOut.getContext(), 3));
        rvTimesOut.setAdapter(this.timesOutAdapter);

        // All six subscriptions use the owner returned by q(). The observers capture this local
        // binding rather than the field, so they keep the reference taken at setup time.
        getSelectTimeViewModel().getArrivalDirections().observe(q(), new ObserverFunctionAdapter(new SelectTimeObserver(this, binding, 0), 26));
        getSelectTimeViewModel().getDepartureDirections().observe(q(), new ObserverFunctionAdapter(new SelectTimeObserver(this, binding, 1), 26));
        getSelectTimeViewModel().isSelectionEmpty().observe(q(), new ObserverFunctionAdapter(new SelectTimeObserver(this, binding, 2), 26));
        // This observer uses the other SelectTimeObserver constructor, with the binding first and
        // no selector.
        getSelectTimeViewModel().getSelectedZone().observe(q(), new ObserverFunctionAdapter(new SelectTimeObserver(binding, this), 26));
        getSelectTimeViewModel().getSelectionChanged().observe(q(), new ObserverFunctionAdapter(
                new SelectTimeCallback(this, 2), 26));
        // pendingZones is read as a public field, unlike the getter-based streams above.
        getSelectTimeViewModel().pendingZones.observe(q(), new ObserverFunctionAdapter(
                new SelectTimeCallback(this, 3), 26));
    }

    /**
     * TransportRecSelTimeVm serves both as the BaseViewModel here and as the BaseErrorHandler
     * below, and both return the one cached instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getSelectTimeViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getSelectTimeViewModel();
    }
}
