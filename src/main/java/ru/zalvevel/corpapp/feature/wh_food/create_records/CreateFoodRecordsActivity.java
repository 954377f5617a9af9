/*
 * Hosts the food-record creation flow. onCreate inflates a layout whose root is a
 * FragmentContainerView and keeps it in binding for getContentView, and getNavigationController
 * passes nav_host_create_food_record to a_2.q to get the controller. A FoodMenuViewModel scoped to
 * this activity carries the selected day index. onSaveInstanceState writes that index under
 * KEY_SELECTED_POSITION and onCreate reads it back, with negative values treated as no selection
 * in both directions. injectDependencies fills the analytics, appUpdater and feedbackHelper fields
 * on its first call only.
 */
package ru.zalvevel.corpapp.feature.wh_food.create_records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import app.continuations.NavController;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseActivity;
import calendar.DayAdapter;
import app.ui.container.FragmentContainerHolder;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.food.menu.FoodMenuInjector;
import foodmenu.ActivityViewModelProducer;
import app.food.menu.FoodMenuViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.listing.ActivityActionDispatcher;
import nj.a_2;

import ru.zalvevel.corpapp.R;

public final class CreateFoodRecordsActivity extends BaseActivity {
    public static final int DEFAULT_POSITION;
    /**
     * Set in onCreate; getContentView throws an uninitialized-property exception if it is read
     * before then.
     */
    public FragmentContainerHolder binding;
    /**
     * Lets injectDependencies run its body once per instance; later calls return without touching
     * the fields.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel$delegate;

    static {
        DEFAULT_POSITION = 0;
    }

    public CreateFoodRecordsActivity() {
        // Added in the constructor so the listener is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 22));
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        // ViewModelLazy takes store, factory and extras producers in that order, so producer
        // variant 1 supplies the store, 0 the factory and 2 the extras; the view model is built on
        // the first getValue.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FoodMenuViewModel.class),
                new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityViewModelProducer(this, 2));
    }

    @Override
    public final View getContentView() {
        FragmentContainerHolder fragmentContainerHolder = this.binding;
        if (fragmentContainerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentContainerView root = fragmentContainerHolder.container;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final NavController getNavigationController() {
        return a_2.q(this, R.id.nav_host_create_food_record);
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = ((AppGraph) (FoodMenuInjector) generatedComponent()).component;
            analytics = (Analytics) component.analyticsProvider.get();
            appUpdater = (DayAdapter) component.dayAdapterProvider.get();
            feedbackHelper = component.createCommonRepository();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent so that setContentView supplies the layout parameters; the
        // root must be a FragmentContainerView or the cast below throws ClassCastException.
        View rootView = layoutInflater.inflate(R.layout.activity_create_food_records, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView containerView = (FragmentContainerView) rootView;
        this.binding = new FragmentContainerHolder(containerView);
        setContentView(containerView);
        getAnalytics().logEvent("screen opened", "CreateFoodRecordsActivity");
        if (savedInstanceState != null) {
            // A default of -1 marks a missing key: a saved 3 restores selectedDayIndex to 3, while
            // a missing key gives -1, becomes null and leaves the view model's index unchanged.
            Integer valueOf = savedInstanceState.getInt("KEY_SELECTED_POSITION", -1);
            if (valueOf.intValue() < 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                ((FoodMenuViewModel) this.viewModel$delegate.getValue()).selectedDayIndex = valueOf.intValue();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // A negative index is not written, so the next onCreate finds no key, reads -1 and skips
        // the restore.
        Integer valueOf = ((FoodMenuViewModel) this.viewModel$delegate.getValue()).selectedDayIndex;
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            outState.putInt("KEY_SELECTED_POSITION", valueOf.intValue());
        }
        super.onSaveInstanceState(outState);
    }
}
