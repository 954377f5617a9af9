/*
 * Builds a route-picking screen and keeps its views in step with two view models. C inflates
 * transport_fragment_select_route, checks nine child views and keeps six of them in a
 * ComponentHolder. O then attaches click listeners, the route adapter, a back-press callback and
 * observers. E detaches the adapter and drops the holder. The binding field is non-null only
 * between C and E, so O and any callback that reads it must run in that window; a shared
 * TransportViewModel supplies the load state, while RouteSelectViewModel supplies the selection,
 * items, loading and error values.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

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
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.ComponentHolder;

import com.google.android.material.button.MaterialButton;

import app.coroutines2.FragmentProviderLambda;

import app.di2.ExecutorHolder;
import app.di2.ObserverFunctionAdapter;

import app.dispatch.StateDispatcher;

import app.factory.FragmentFactory;

import app.flow2.BaseViewModel;

import kotlin.LazyKt;

import l5.w0_2;

import app.lambda.MultiLambda;

import support2.y_2;

import app.transport.records.TransportViewModel;

import ru.zalvevel.corpapp.R;

import app.selectroute.InjectableFragment;
import app.selectroute.RouteSelectViewModel;
import app.selectroute.SelectRouteAdapter;
import app.selectroute.SelectRouteCallbacks;
import app.selectroute.SelectRouteClickListener;
import app.selectroute.SelectRouteStateGetter;

import app.base.ui.BaseErrorHandler;

import util.g_2;

import app.util.MiscUtilsKt;

import app.di.viewmodels.ViewModelOwnerProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * The view models and the adapter are created once per fragment instance and outlive each view,
 * while binding lives only from C to E.
 */
public final class SelectRouteFragment extends InjectableFragment {

    public ExecutorHolder helper;

    /**
     * Gets btnMap, btnRetry, containerError, ivClose, loadProgress and rvItems as positional
     * arguments in that order, which O and E read back through first, second, fourth and sixth; it
     * is null before C and after E.
     */
    public ComponentHolder binding;

    public final ViewModelLazy routeViewModel$delegate;
    /**
     * Lazily yields a TransportViewModel whose store, factory and extras producers are
     * SelectRouteStateGetter variants 0, 2 and 1.
     */
    public final ViewModelLazy sharedViewModel;

    /**
     * Final and built in the constructor, so the same adapter is attached to each new RecyclerView
     * in O and detached in E; its three callbacks are SelectRouteCallbacks variants 3, 4 and 5.
     */
    public final SelectRouteAdapter routeAdapter;

    public SelectRouteFragment() {
        // Arguments: view model class, store, factory, extras
        ViewModelLazy sharedLazy = new ViewModelLazy(
                y_2.a(TransportViewModel.class),
                new SelectRouteStateGetter(this, 0),
                new SelectRouteStateGetter(this, 2),
                new SelectRouteStateGetter(this, 1)
        );
        this.sharedViewModel = sharedLazy;

        SelectRouteStateGetter extras = new SelectRouteStateGetter(this, 3);
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must be read from one thread only;
        // both ViewModelOwnerProvider producers below read it, so its value is computed once and
        // shared by the store and extras.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(8, extras));

        ViewModelLazy routeViewModel = new ViewModelLazy(
                y_2.a(RouteSelectViewModel.class),
                new ViewModelOwnerProvider(lazy, 4),
                new FragmentFactory(29, this),
                new ViewModelOwnerProvider(lazy, 5)
        );
        this.routeViewModel$delegate = routeViewModel;

        this.routeAdapter = new SelectRouteAdapter(
                new SelectRouteCallbacks(this, 3),
                new SelectRouteCallbacks(this, 4),
                new SelectRouteCallbacks(this, 5)
        );
    }

    /**
     * The first call makes ViewModelLazy create the view model through the producers above; later
     * calls return the cached instance.
     */
    public final RouteSelectViewModel getRouteViewModel() {
        return (RouteSelectViewModel) this.routeViewModel$delegate.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        // id is moved to each child before its lookup, so when any lookup returns null control
        // drops to the throw with id still naming that child; for example, with btn_retry absent,
        // id equals R.id.btn_retry when the chain stops.
        View view = MiscUtilsKt.inflateView(inflater, "inflater", container, R.layout.transport_fragment_select_route, container);
        int id = R.id.btn_map;
        MaterialButton btnMap = (MaterialButton) g_2.l(view, id);
        if (btnMap != null) {
            id = R.id.btn_retry;
            MaterialButton btnRetry = (MaterialButton) g_2.l(view, id);
            if (btnRetry != null) {
                id = R.id.container_error;
                LinearLayout containerError = (LinearLayout) g_2.l(view, id);
                if (containerError != null) {
                    id = R.id.iv_close;
                    ImageView ivClose = (ImageView) g_2.l(view, id);
                    if (ivClose != null) {
                        id = R.id.load_progress;
                        ProgressBar loadProgress = (ProgressBar) g_2.l(view, id);
                        if (loadProgress != null) {

                            id = R.id.rv_items;
                            RecyclerView rvItems = (RecyclerView) g_2.l(view, id);
                            if (rvItems != null) {
                                id = R.id.space_status_bar;
                                Space spaceStatusBar = (Space) g_2.l(view, id);
                                if (spaceStatusBar != null) {
                                    id = R.id.top_panel;
                                    // top_panel, space_status_bar and tv_title must be present but
                                    // are not kept in the holder.
                                    if (g_2.l(view, id) != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) g_2.l(view, id);
                                        if (tvTitle != null) {

                                            ConstraintLayout root = (ConstraintLayout) view;

                                            ComponentHolder binding = new ComponentHolder(btnMap, btnRetry, containerError, ivClose, loadProgress, rvItems, 12);
                                            this.binding = binding;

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
        // Reached only when a lookup returns null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The adapter is cleared before binding is nulled because the RecyclerView is only reachable
     * through the binding; clearing it lets the old list let go of routeAdapter, which stays on
     * this fragment for the next view.
     */
    @Override
    public final void E() {
        ((RecyclerView) binding.sixth).setAdapter(null);
        binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        // Assumes C has run; with binding still null, the first listener call below throws a
        // NullPointerException.
        ComponentHolder binding = this.binding;

        ((ImageView)binding.fourth).setOnClickListener( new SelectRouteClickListener(this, 0) );

        ((MaterialButton)binding.second).setOnClickListener( new SelectRouteClickListener(this, 1) );
        ((MaterialButton)binding.first).setOnClickListener( new SelectRouteClickListener(this, 2) );

        RecyclerView routesList = (RecyclerView)binding.sixth;
        k();
        routesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view gets a new layout manager but the adapter created in the constructor.
        routesList.setAdapter(this.routeAdapter);

        // SelectRouteCallbacks variant 6 is passed along with the activity's
        // OnBackPressedDispatcher and q().
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new SelectRouteCallbacks(this, 6));

        // getValue creates the shared TransportViewModel on first access through its producers.
        TransportViewModel transportViewModel = (TransportViewModel) this.sharedViewModel.getValue();
        androidx.lifecycle.LiveData lData = transportViewModel.getLoadState();
        w0_2 viewLifecycleOwner = q();

        // The load-state handler receives both the holder and this fragment.
        StateDispatcher loadingDispatcher = new StateDispatcher(27, binding, this);
        lData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(loadingDispatcher, 19));

        i0_2 selectedLive$delegate = getRouteViewModel().selectedLive;
        w0_2 viewLifecycleOwner2 = q();
        // The selection observer receives only the holder; the three observers that follow use
        // SelectRouteCallbacks variants 0, 1 and 2 bound to this fragment.
        selectedLive$delegate.e(viewLifecycleOwner2, new ObserverFunctionAdapter(new MultiLambda(2, binding), 19));

        i0_2 itemsLive$delegate = getRouteViewModel().itemsLive;
        w0_2 viewLifecycleOwner3 = q();
        itemsLive$delegate.e(viewLifecycleOwner3, new ObserverFunctionAdapter(new SelectRouteCallbacks(this, 0), 19));

        i0_2 loadingLive$delegate = getRouteViewModel().loadingLive;
        w0_2 viewLifecycleOwner4 = q();
        loadingLive$delegate.e(viewLifecycleOwner4, new ObserverFunctionAdapter(new SelectRouteCallbacks(this, 1), 19));

        i0_2 errorLive$delegate = getRouteViewModel().errorLive;
        w0_2 viewLifecycleOwner5 = q();
        errorLive$delegate.e(viewLifecycleOwner5, new ObserverFunctionAdapter(new SelectRouteCallbacks(this, 2), 19));
    }

    /**
     * Returns the route view model, not the shared one; getErrorHandler returns this same
     * instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getRouteViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRouteViewModel();
    }
}
