/*
 * Shows a bottom-sheet dialog where the user picks one or two taxi addresses, with text inputs at
 * the top and a suggestion list below. The fragment only wires views: input edits, focus changes,
 * cancel taps and the proceed tap go to a RouteSelectionViewModel, and observers on that view
 * model's LiveData update the screen. Views are bound in onCreateView, wired in onViewCreated and
 * released in onDestroyView, so the binding field is non-null only between those calls. The route
 * mode read from routeTypeLazy decides whether the second input is shown.
 */
package app.employees;

import ru.zalvevel.corpapp.feature.taxi.create.select_routes.TaxiSelectRouteMode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;
import app.data.FragmentRouteSelectionBinding;
import app.di2.ConfigHolder2;
import sheet.RatingAdapter;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.ui.helpers.UiHelpers;
import util.ViewFinder;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

public final class RouteSelectionFragment extends HiltFragment {
    /**
     * CreateTaxiRecordViewModel resolved through three StateAccessor producers; ViewModelLazy
     * creates it only on the first getValue call.
     */
    public final ViewModelLazy sharedViewModel;
    public final Lazy ownerLazy;
    /**
     * Holds the TaxiSelectRouteMode; onViewCreated compares it with TWO twice, and being a Lazy it
     * is computed once and then reused.
     */
    public final Lazy routeTypeLazy;
    /**
     * Builds RouteSelectionViewModel on first access; getRouteViewModel is its only reader, and
     * the same instance serves as both view model and error handler.
     */
    public final ViewModelLazy routeViewModelProvider;
    public ConfigHolder2 sessionHolder;
    public FragmentRouteSelectionBinding binding;
    /**
     * One adapter for the fragment's whole life, reattached to each new RecyclerView in
     * onViewCreated; it is given ScreenEventHandler(this, 1) as its callback.
     */
    public final MultiTypeAdapter suggestionsAdapter;

    public RouteSelectionFragment() {
        final int selfRef = 0;
        this.sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateTaxiRecordViewModel.class), new StateAccessor(this, selfRef), new StateAccessor(this, 2), new StateAccessor(this, 1));
        this.ownerLazy = LazyKt.lazy(new ArgumentProvider(this, selfRef));
        this.routeTypeLazy = LazyKt.lazy(new ArgumentProvider(this, 1));
        final ArgumentProvider argsProvider = new ArgumentProvider(this, 2);
        final StateAccessor ownerProducer = new StateAccessor(this, 3);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must be first read on a single
        // thread; both StoreOwnerLambda wrappers below share it and so read the same resolved
        // value.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(8, ownerProducer));
        // ViewModelLazy calls these producers only when getValue is first called, so nothing is
        // built while the constructor runs.
        this.routeViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RouteSelectionViewModel.class), new app.di.StoreOwnerLambda(ownerLazy, 6), argsProvider, new app.di.StoreOwnerLambda(ownerLazy, 7));
        this.suggestionsAdapter = new MultiTypeAdapter(new ScreenEventHandler(this, 1));
    }

    /**
     * ViewModelLazy caches the first result, so the repeated calls in onViewCreated all return one
     * instance.
     */
    public final RouteSelectionViewModel getRouteViewModel() {
        return (RouteSelectionViewModel) this.routeViewModelProvider.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent and attachToRoot false, so no container layout params are
        // applied and the view is returned unattached for the fragment to add.
        View rootView = inflater.inflate(R.layout.taxi_fragment_route_selection, (ViewGroup) null, false);
        // btnId always holds the id being looked up next, so when a lookup returns null the
        // exception below names that view; for example a layout without et_second stops at the
        // fourth check with btnId set to R.id.et_second.
        int btnId = R.id.btn_proceed;
        MaterialButton btnProceed = (MaterialButton) ViewFinder.find(rootView, R.id.btn_proceed);
        if (btnProceed != null) {
            btnId = R.id.container_second;
            FrameLayout containerSecond = (FrameLayout) ViewFinder.find(rootView, R.id.container_second);
            if (containerSecond != null) {
                btnId = R.id.et_first;
                EditText etFirst = (EditText) ViewFinder.find(rootView, R.id.et_first);
                if (etFirst != null) {
                    btnId = R.id.et_second;
                    EditText etSecond = (EditText) ViewFinder.find(rootView, R.id.et_second);
                    if (etSecond != null) {
                        btnId = R.id.iv_cancel_first;
                        ImageView ivCancelFirst = (ImageView) ViewFinder.find(rootView, R.id.iv_cancel_first);
                        if (ivCancelFirst != null) {
                            btnId = R.id.iv_cancel_second;
                            ImageView ivCancelSecond = (ImageView) ViewFinder.find(rootView, R.id.iv_cancel_second);
                            if (ivCancelSecond != null) {
                                btnId = R.id.iv_close;
                                ImageView ivClose = (ImageView) ViewFinder.find(rootView, R.id.iv_close);
                                if (ivClose != null) {
                                    btnId = R.id.rv_suggestions;
                                    RecyclerView rvSuggestions = (RecyclerView) ViewFinder.find(rootView, R.id.rv_suggestions);
                                    if (rvSuggestions != null) {
                                        // space_inputs, space_status_bar and top_panel are only
                                        // checked for presence; the binding is built without them.
                                        btnId = R.id.space_inputs;
                                        Space spaceInputs = (Space) ViewFinder.find(rootView, R.id.space_inputs);
                                        if (spaceInputs != null) {
                                            btnId = R.id.space_nav_bar;
                                            FrameLayout spaceNavBar = (FrameLayout) ViewFinder.find(rootView, R.id.space_nav_bar);
                                            if (spaceNavBar != null) {
                                                btnId = R.id.space_status_bar;
                                                Space spaceStatusBar = (Space) ViewFinder.find(rootView, R.id.space_status_bar);
                                                if (spaceStatusBar != null) {
                                                    btnId = R.id.top_panel;
                                                    View topPanel = ViewFinder.find(rootView, R.id.top_panel);
                                                    if (topPanel != null) {
                                                        // The layout root must be a ConstraintLayout; any
                                                        // other root type throws ClassCastException here.
                                                        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
                                                        this.binding = new FragmentRouteSelectionBinding(constraintRoot, btnProceed, containerSecond, etFirst, etSecond, ivCancelFirst, ivCancelSecond, ivClose, rvSuggestions, spaceNavBar, 2);
                                                        Intrinsics.checkNotNullExpressionValue(constraintRoot, "getRoot(...)");
                                                        return constraintRoot;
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
        // Reached when any lookup returns null; getResourceName turns btnId into the resource name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed;
        // code that reads binding must run between onCreateView and this call.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding binding = this.binding;
        // onCreateView either sets binding or throws, so a null here means the lifecycle call
        // order was broken.
        Intrinsics.checkNotNull(binding);
        RecyclerView rvSuggestions = (RecyclerView) binding.rvSuggestions;
        EditText etSecond = (EditText) binding.etSecond;
        EditText etFirst = (EditText) binding.etFirst;
        FrameLayout spaceNavBar = (FrameLayout) binding.spaceNavBar;
        app.base.ui.BaseActivity activity = (app.base.ui.BaseActivity) getActivity();
        // The host activity must be a BaseActivity or the cast throws; with no activity attached,
        // null is passed as the content view.
        UiHelpers.setupInsetsListener(spaceNavBar, activity != null ? activity.getContentView() : null);
        FrameLayout containerSecond = (FrameLayout) binding.containerSecond;
        // 0 is View.VISIBLE and 8 is View.GONE, so the second input takes no space unless the mode
        // is TWO.
        containerSecond.setVisibility(((TaxiSelectRouteMode) this.routeTypeLazy.getValue()) == TaxiSelectRouteMode.TWO ? 0 : 8);
        boolean needsSecond = ((TaxiSelectRouteMode) this.routeTypeLazy.getValue()) == TaxiSelectRouteMode.TWO;
        // In TWO mode the first input is the starting point and gets the from placeholder; in
        // every other mode it is the only address and gets the generic address placeholder.
        String firstHint = needsSecond ? getString(R.string.taxi_route_from_placeholder) : getString(R.string.taxi_route_address_placeholder);
        etFirst.setHint(firstHint);
        ImageView ivClose = (ImageView) binding.ivClose;
        ivClose.setOnClickListener(new RouteClickListener(this, 0));
        MaterialButton btnProceed = (MaterialButton) binding.btnProceed;
        btnProceed.setOnClickListener(new RouteClickListener(this, 1));
        // Listeners for the first input take index 0 and those for the second take 1; the view
        // model numbers its fields the same way, 0 for from and 1 for to.
        etFirst.setOnFocusChangeListener(new FocusListener(this, 0));
        etSecond.setOnFocusChangeListener(new FocusListener(this, 1));
        etFirst.addTextChangedListener(new InputTextWatcher(0, this, binding));
        etSecond.addTextChangedListener(new InputTextWatcher(1, this, binding));
        ImageView ivCancelFirst = (ImageView) binding.ivCancelFirst;
        ivCancelFirst.setOnClickListener(new ClickFocusListener(0, this, binding));
        ImageView ivCancelSecond = (ImageView) binding.ivCancelSecond;
        ivCancelSecond.setOnClickListener(new ClickFocusListener(1, this, binding));
        // Each view created after onDestroyView is a fresh RecyclerView, so it needs its own
        // LinearLayoutManager while the adapter field is reused.
        rvSuggestions.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvSuggestions.setAdapter(this.suggestionsAdapter);
        // Every observer is tied to getViewLifecycleOwner, so it stops when the view is destroyed
        // and is registered again on the next onViewCreated instead of piling up on the fragment's
        // own lifecycle.
        getRouteViewModel().fromAddressLive.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new InputStateObserver(2, this, binding), 2));
        getRouteViewModel().toAddressLive.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new InputStateObserver(3, this, binding), 2));
        getRouteViewModel().activeField.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new InputStateObserver(0, this, binding), 2));
        getRouteViewModel().suggestionsLiveData.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new ScreenEventHandler(this, 0), 2));
        getRouteViewModel().canProceed.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new InputStateObserver(1, this, binding), 2));
        getRouteViewModel().routeResult.observe(getViewLifecycleOwner(), new app.di.DelegatingObserver(new ScreenEventHandler(this, 2), 2));
    }

    @Override
    public final int getTheme() {
        // The dialog built in onCreateDialog takes this bottom-sheet style.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Dialog dialog2 = dialog;
        // The base dialog must be a bc.o_2 or the cast throws ClassCastException; the same object
        // is animated and then returned.
        bc.o_2 bottomSheet = (bc.o_2) dialog2;
        Integer systemBarsInset = getSystemBarsInset();
        // When no system-bar inset is known, 0 is passed to the animation.
        int safeInset = systemBarsInset != null ? systemBarsInset.intValue() : 0;
        app.base.ui.BaseActivity activity = (app.base.ui.BaseActivity) getActivity();
        UiHelpers.launchPopupAnimation(bottomSheet, activity != null ? activity.getContentView() : null, safeInset);
        return dialog;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // getViewModel and getErrorHandler return the same RouteSelectionViewModel, which extends
        // BaseErrorHandler, so screen state and error handling come from one object.
        return getRouteViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRouteViewModel();
    }
}
