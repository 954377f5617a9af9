/*
 * Shows a list of buildings in a RecyclerView fed by FoodRecordTypeViewModel, with a close icon
 * and a back-press handler. The constructor wires two view models: FoodMenuViewModel through
 * SelectBuildingProducer variants, and FoodRecordTypeViewModel through a store owner resolved
 * lazily. onCreateView checks every required child view and keeps the close icon and list in
 * binding. onViewCreated then uses binding to set click handling, the layout manager and adapter,
 * and observers on itemsState and clickEvent, and onDestroyView drops it. The buildings view model
 * also serves as this fragment's error handler and base view model.
 */
package ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.employees.MultiTypeAdapter;
import schedule3.ArgumentsProvider;
import app.flow2.BaseViewModel;
import app.click.ClickDispatcher;
import app.di2.ComponentRefK0;
import analytics.AnalyticsTracker;
import equipment.FragmentSelectBuildingBinding;
import app.base.ui.BaseErrorHandler;
import app.navigation.NavHostSetup;
import app.food.menu.FoodMenuViewModel;
import app.food.records.BuildingSelectHandler;
import ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsSelectBuildingFragmentArgs;
import app.food.records.FoodRecordTypeViewModel;
import app.food.records.HiltBaseFragment;
import foodrecords.SelectBuildingProducer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import l5.w0_2;
import app.confirmsms.ObserverWrapper;
import fragmentcallbacks.OwnerProducer;
import app.di.StoreOwnerLambda;
import app.util.MiscUtilsKt;

import ru.zalvevel.corpapp.R;

public final class FoodRecordsSelectBuildingFragment extends HiltBaseFragment {
    public ComponentRefK0 viewModelFactory;
    public AnalyticsTracker analyticsTracker;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts it is set.
     */
    public FragmentSelectBuildingBinding binding;
    /**
     * Lazily reads FoodRecordsSelectBuildingFragmentArgs from the arguments supplied by
     * ArgumentsProvider variant 18, on first access.
     */
    public final NavArgsLazy parentViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FoodRecordsSelectBuildingFragmentArgs.class), new ArgumentsProvider(18, this));
    public final ViewModelLazy sharedViewModel$delegate;
    public final ViewModelLazy buildingsViewModel$delegate;
    /**
     * Created once per fragment with BuildingSelectHandler variant 0, so the same adapter is
     * reattached to each new RecyclerView after the view is recreated.
     */
    public final MultiTypeAdapter buildingsAdapter;

    public FoodRecordsSelectBuildingFragment() {
        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(FoodMenuViewModel.class);
        SelectBuildingProducer storeProducer = new SelectBuildingProducer(this, 0);
        SelectBuildingProducer extrasProducer = new SelectBuildingProducer(this, 1);
        SelectBuildingProducer factoryProducer = new SelectBuildingProducer(this, 2);
        // Arguments follow ViewModelLazy's store, factory, extras order, so variant 0 supplies the
        // store, 2 the factory and 1 the extras.
        this.sharedViewModel$delegate = new ViewModelLazy(sharedViewModelClass, storeProducer, factoryProducer, extrasProducer);
        NavHostSetup buildingsFactoryProducer = new NavHostSetup(8, this);
        SelectBuildingProducer ownerProducer = new SelectBuildingProducer(this, 3);
        // The owner of the buildings view model is resolved lazily on first access.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(27, ownerProducer));
        KClass buildingsViewModelClass = Reflection.getOrCreateKotlinClass(FoodRecordTypeViewModel.class);
        // Store and extras producers share ownerLazy, so both resolve against the same owner; NONE
        // mode does no locking, so the first access must come from a single thread.
        StoreOwnerLambda buildingsStoreProducer = new StoreOwnerLambda(ownerLazy, 20);
        StoreOwnerLambda buildingsExtrasProducer = new StoreOwnerLambda(ownerLazy, 21);
        // The factory comes from NavHostSetup variant 8 rather than from the lazily resolved
        // owner.
        this.buildingsViewModel$delegate = new ViewModelLazy(buildingsViewModelClass, buildingsStoreProducer, buildingsFactoryProducer, buildingsExtrasProducer);
        this.buildingsAdapter = new MultiTypeAdapter(new BuildingSelectHandler(this, 0));
    }

    public final FoodRecordTypeViewModel getBuildingsViewModel() {
        return (FoodRecordTypeViewModel) this.buildingsViewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflateView = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.wh_food_fragment_select_building, container);
        // i tracks the id being checked so the exception names the first missing child: if
        // rv_buildings is absent, i holds R.id.rv_buildings when the throw is reached.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.iv_close);
        if (imageView != null) {
            i = R.id.rv_buildings;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateView, R.id.rv_buildings);
            if (recyclerView != null) {
                i = R.id.space_status_bar;
                // The spaces, top panel and title are only checked for presence; the binding keeps
                // just the close icon and the list.
                if ((Space) ViewBindings.findChildViewById(inflateView, R.id.space_status_bar) != null) {
                    i = R.id.space_title;
                    if ((Space) ViewBindings.findChildViewById(inflateView, R.id.space_title) != null) {
                        i = R.id.top_panel;
                        if (ViewBindings.findChildViewById(inflateView, R.id.top_panel) != null) {
                            i = R.id.tv_title;
                            if ((TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_title) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                                this.binding = new FragmentSelectBuildingBinding(imageView, recyclerView, 19);
                                return inflateView;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so nothing holds the views of a destroyed view; a later
        // onViewCreated relies on onCreateView having set it again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSelectBuildingBinding fragmentSelectBuildingBinding = this.binding;
        Intrinsics.checkNotNull(fragmentSelectBuildingBinding);
        ((ImageView) fragmentSelectBuildingBinding.closeView).setOnClickListener(new ClickDispatcher(2, this));
        RecyclerView recyclerView = (RecyclerView) fragmentSelectBuildingBinding.buildingsList;
        recyclerView.getContext();
        // Each view brings a new RecyclerView, so its layout manager and adapter are set on every
        // onViewCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.buildingsAdapter);
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new BuildingSelectHandler(this, 1));
        MutableLiveData itemsState = getBuildingsViewModel().itemsState;
        w0_2 viewLifecycleOwner = q();
        BuildingSelectHandler itemsHandler = new BuildingSelectHandler(this, 2);
        // The items and click observers are added each time a view is created, because the
        // binding they update belongs to that view.
        itemsState.observe(viewLifecycleOwner, new ObserverWrapper(itemsHandler, 9));
        MutableLiveData clickEvent = getBuildingsViewModel().clickEvent;
        w0_2 viewLifecycleOwner2 = q();
        BuildingSelectHandler clickHandler = new BuildingSelectHandler(this, 3);
        clickEvent.observe(viewLifecycleOwner2, new ObserverWrapper(clickHandler, 9));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The same FoodRecordTypeViewModel instance is returned here and by getViewModel.
        return getBuildingsViewModel();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getBuildingsViewModel();
    }
}
