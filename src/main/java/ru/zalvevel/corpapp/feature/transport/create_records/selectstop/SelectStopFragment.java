/*
 * Builds a stop-picking screen for a route and keeps it in step with two view models. C inflates
 * transport_fragment_select_stop, checks ten child views and keeps seven of them in a StopBinding.
 * O wires four click listeners, fills the stop list through setupStopList, registers a back-press
 * callback and observes one shared and five SelectStopViewModel values. E detaches the adapter and
 * drops the binding. The stop list depends on the current value of the shared TransportViewModel's
 * timeDirections, and binding is non-null only between C and E, so O and setupStopList must run in
 * that window.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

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

import app.async.FactorySupplier;

import com.google.android.material.button.MaterialButton;

import app.coroutines2.FragmentProviderLambda;

import app.di2.ObserverFunctionAdapter;
import app.di2.ParserHolder;

import app.flow2.BaseViewModel;

import java.util.List;

import kotlin.LazyKt;

import l5.w0_2;

import app.lambda.MultiLambda;

import support2.y_2;

import app.quiz.MultiItemAdapter;

import app.transport.records.TransportViewModel;

import ru.zalvevel.corpapp.R;

import app.coroutine2.CoroutineBody;

import app.transport.HiltSelectStopFragment;
import app.transport.SelectStopArgumentLambda;
import app.transport.SelectStopCallback;
import app.transport.SelectStopClickListener;
import app.transport.SelectStopViewModel;

import app.base.ui.BaseErrorHandler;

import util.g_2;

import app.util.MiscUtilsKt;

import app.di.viewmodels.ViewModelOwnerProvider;

import bindings.StopBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * The view models and stopAdapter belong to the fragment instance, while binding lives only from C
 * to E.
 */
public final class SelectStopFragment extends HiltSelectStopFragment {

    public ParserHolder helper;

    /**
     * Holds btnMap, btnRetry, containerError, ivClose, loadProgress, rvStops and tvRouteName, read
     * back in O as closeButton, routeName, mapButton, retryButton and stopsList; it is null before
     * C and after E.
     */
    public StopBinding binding;

    /**
     * Lazily yields a TransportViewModel whose store, factory and extras producers are
     * SelectStopArgumentLambda variants 0, 2 and 1.
     */
    public final ViewModelLazy sharedViewModel;
    public final ViewModelLazy stopViewModel;

    /**
     * Not final and null at first; setupStopList builds it only while it is still null.
     */
    public MultiItemAdapter stopAdapter;

    public SelectStopFragment() {
        // Arguments: view model class, store, factory, extras
        ViewModelLazy sharedLazy = new ViewModelLazy(
                y_2.a(TransportViewModel.class),
                new SelectStopArgumentLambda(this, 0),
                new SelectStopArgumentLambda(this, 2),
                new SelectStopArgumentLambda(this, 1));
        this.sharedViewModel = sharedLazy;

        SelectStopArgumentLambda arguments = new SelectStopArgumentLambda(this, 3);
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must be read from one thread only;
        // ViewModelOwnerProvider variants 12 and 13 both read it, so its value is computed once
        // and shared by the store and extras producers.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(16, arguments));

        ViewModelLazy stopViewModel = new ViewModelLazy(
                y_2.a(SelectStopViewModel.class),
                new ViewModelOwnerProvider(lazy, 12),
                new FactorySupplier(4, this),
                new ViewModelOwnerProvider(lazy, 13)
        );
        this.stopViewModel = stopViewModel;
    }

    /**
     * The first call makes ViewModelLazy create the shared view model; later calls return the
     * cached instance.
     */
    public final TransportViewModel getSharedViewModel() {
        return (TransportViewModel)sharedViewModel.getValue();
    }

    /**
     * Created through FactorySupplier variant 4 on first access, then cached.
     */
    public final SelectStopViewModel getStopViewModel() {
        return (SelectStopViewModel)stopViewModel.getValue();
    }

    @Override
    public final View C(LayoutInflater i, ViewGroup container) {
        // i2 is moved to each child before its lookup, so a null result leaves i2 naming the
        // missing child; for example, with tv_route_name absent, the chain stops with i2 equal to
        // R.id.tv_route_name.
        View view = MiscUtilsKt.inflateView( i, "i", container, R.layout.transport_fragment_select_stop, container);
        int i2 = R.id.btn_map;
        MaterialButton btnMap = (MaterialButton) g_2.l(view, i2);
        if (btnMap != null) {
            i2 = R.id.btn_retry;
            MaterialButton btnRetry = (MaterialButton) g_2.l(view, i2);
            if (btnRetry != null) {
                i2 = R.id.container_error;
                LinearLayout containerError = (LinearLayout) g_2.l(view, i2);
                if (containerError != null) {
                    i2 = R.id.iv_close;
                    ImageView ivClose = (ImageView) g_2.l(view, i2);
                    if (ivClose != null) {
                        i2 = R.id.load_progress;
                        ProgressBar loadProgress = (ProgressBar) g_2.l(view, i2);
                        if (loadProgress != null) {
                            i2 = R.id.rv_stops;
                            RecyclerView rvStops = (RecyclerView) g_2.l(view, i2);
                            if (rvStops != null) {
                                i2 = R.id.space_status_bar;
                                Space spaceStatusBar = (Space) g_2.l(view, i2);
                                if (spaceStatusBar != null) {
                                    i2 = R.id.top_panel;
                                    // top_panel, space_status_bar and tv_title must be present but
                                    // are not stored in the binding.
                                    if (g_2.l(view, i2) != null) {
                                        i2 = R.id.tv_route_name;
                                        TextView tvRouteName = (TextView) g_2.l(view, i2);
                                        if (tvRouteName != null) {
                                            i2 = R.id.tv_title;
                                            TextView tvTitle = (TextView) g_2.l(view, i2);
                                            if (tvTitle != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                StopBinding binding = new StopBinding(btnMap, btnRetry, containerError, ivClose, loadProgress, rvStops, tvRouteName);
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
        }

        // Reached only when a lookup returns null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Reads binding, so it needs C to have run and E not yet; called with binding null, it throws
     * a NullPointerException.
     */
    public final void setupStopList() {
        StopBinding binding = this.binding;

        RecyclerView stopsList = (RecyclerView)binding.stopsList;

        // Takes a one-off snapshot of timeDirections rather than observing it, so a later value
        // does not reach the list through this call.
        List items = (List) getSharedViewModel().timeDirections.getValue();
        // Nothing to show until the directions are loaded
        if (items == null) {
            return;
        } else {
            // Once built, the adapter keeps the list it was created with; later calls, including
            // those for a new view, only reattach it with a fresh layout manager.
            if (this.stopAdapter == null) {
                SelectStopCallback callback = new SelectStopCallback(this, 2);
                this.stopAdapter = new MultiItemAdapter(callback, items);
            }

            k();
            stopsList.setLayoutManager(new LinearLayoutManager(getContext()));
            stopsList.setAdapter(this.stopAdapter);
        }
    }

    @Override
    public final void E() {
        // The adapter is detached from the old list and the binding is dropped. stopAdapter stays
        // on the fragment for the next view.
        ((RecyclerView) this.binding.stopsList).setAdapter(null);
        this.binding = null;

        super.E();
    }

    @Override
    public final void O(View view) {
        // Assumes C has run; the first listener call throws a NullPointerException if binding is
        // still null.
        StopBinding binding = this.binding;

        ((ImageView)binding.closeButton).setOnClickListener( new SelectStopClickListener(this, 0) );
        ((TextView)binding.routeName).setOnClickListener( new SelectStopClickListener(this, 1) );
        ((MaterialButton)binding.mapButton).setOnClickListener( new SelectStopClickListener(this, 2) );
        ((MaterialButton)binding.retryButton).setOnClickListener( new SelectStopClickListener(this, 3) );

        // Called once per view here; if timeDirections has no value yet, the list is left without
        // a layout manager or adapter by this call.
        setupStopList();

        // SelectStopCallback variant 4 is passed along with the activity's OnBackPressedDispatcher
        // and q().
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new SelectStopCallback(this, 4));

        TransportViewModel sharedViewModel = getSharedViewModel();
        androidx.lifecycle.LiveData loadingState = sharedViewModel.getLoadState();
        w0_2 viewLifecycleOwner = q();
        // The load-state handler receives both the binding and this fragment.
        CoroutineBody stateHandler = new CoroutineBody(3, binding, this);
        loadingState.observe(viewLifecycleOwner, new ObserverFunctionAdapter(stateHandler, 23));

        SelectStopViewModel stopViewModel = getStopViewModel();
        i0_2 loadingState2 = stopViewModel.requestedState;
        w0_2 viewLifecycleOwner2 = q();
        // The requestedState observer receives only the binding; every observer after it uses a
        // SelectStopCallback variant bound to this fragment.
        loadingState2.e(viewLifecycleOwner2, new ObserverFunctionAdapter(new MultiLambda(6, binding), 23));

        SelectStopViewModel stopViewModel2 = getStopViewModel();
        i0_2 errorState2 = stopViewModel2.errorState;
        w0_2 viewLifecycleOwner3 = q();
        // errorState, stopsState, backEvent and createRecordsEvent map to SelectStopCallback
        // variants 5, 0, 1 and 3 respectively.
        errorState2.e(viewLifecycleOwner3, new ObserverFunctionAdapter(new SelectStopCallback(this, 5), 23));

        SelectStopViewModel stopViewModel3 = getStopViewModel();
        i0_2 stopsState = stopViewModel3.stopsState;
        w0_2 viewLifecycleOwner4 = q();
        stopsState.e(viewLifecycleOwner4, new ObserverFunctionAdapter(new SelectStopCallback(this, 0), 23));

        SelectStopViewModel stopViewModel4 = getStopViewModel();
        i0_2 backEvent = stopViewModel4.backEvent;
        w0_2 viewLifecycleOwner5 = q();
        backEvent.e(viewLifecycleOwner5, new ObserverFunctionAdapter(new SelectStopCallback(this, 1), 23));

        SelectStopViewModel stopViewModel5 = getStopViewModel();
        i0_2 createRecordsEvent = stopViewModel5.createRecordsEvent;
        w0_2 viewLifecycleOwner6 = q();
        createRecordsEvent.e(viewLifecycleOwner6, new ObserverFunctionAdapter(new SelectStopCallback(this, 3), 23));
    }

    /**
     * Returns the stop view model, not the shared one; getErrorHandler returns this same instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getStopViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getStopViewModel();
    }
}
