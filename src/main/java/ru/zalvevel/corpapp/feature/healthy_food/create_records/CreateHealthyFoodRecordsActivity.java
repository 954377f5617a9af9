/*
 * Hosts the flow for creating healthy-food records inside a single FragmentContainerView whose
 * navigation host is nav_host_create_healthy_food_records. onSaveInstanceState stores the view
 * model's selectedIndex under the key SELECTED_POSITION, and only when the index is non-negative.
 * onCreate copies the index back only when the restored value is non-negative. injectDependencies
 * fills analytics, appUpdater and feedbackHelper from the app graph once per instance.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import app.listing.ActivityActionDispatcher;

import app.di2.AppComponent;
import app.di2.AppGraph;

import support2.NullChecks;
import support2.Reflection;

import app.ui.container.FragmentContainerHolder;

import nj.a_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import ru.zalvevel.corpapp.R;

import app.ui.callbacks.ActivityValueSupplier;
import app.ui.callbacks.CallbacksInjector;
import app.ui.callbacks.CreateHealthyFoodViewModel;

import calendar.DayAdapter;

import app.continuations.NavController;

import app.base.ui.BaseActivity;

public final class CreateHealthyFoodRecordsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    public FragmentContainerHolder binding;
    /**
     * Guards injectDependencies so that the graph lookups run at most once, however often the
     * method is called.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreateHealthyFoodRecordsActivity() {
        // Registered in the constructor, before the activity has a context, so the listener fires
        // once the context becomes available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 18));
        ActivityValueSupplier factorySupplier = new ActivityValueSupplier(this, 0);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateHealthyFoodViewModel.class),
                new ActivityValueSupplier(this, 1), factorySupplier, new ActivityValueSupplier(this, 2));
    }

    @Override
    public final View getContentView() {
        FragmentContainerHolder binding = this.binding;
        // getContentView throws if it is called before onCreate has set the binding.
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentContainerView root = binding.container;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final NavController getNavigationController() {
        return a_2.q(this, R.id.nav_host_create_healthy_food_records);
    }

    @Override
    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // Fails with a ClassCastException unless generatedComponent() is an AppGraph.
            AppGraph appGraph = (AppGraph) (CallbacksInjector) generatedComponent();
            analytics = (Analytics) appGraph.component.analyticsProvider.get();
            appUpdater = (DayAdapter) appGraph.component.dayAdapterProvider.get();
            feedbackHelper = appGraph.component.createCommonRepository();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Number number = null;
        // The layout is inflated with no parent, so its root must be a FragmentContainerView or
        // the cast below throws.
        View view = layoutInflater.inflate(R.layout.activity_create_healthy_food_records, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView root = (FragmentContainerView) view;
        binding = new FragmentContainerHolder(root);
        setContentView(root);
        if (bundle != null) {
            // A missing key yields the default -1, which is treated the same as any negative
            // value. For example, a saved 3 sets selectedIndex to 3, while an absent key leaves
            // selectedIndex unchanged.
            int position = bundle.getInt("SELECTED_POSITION", -1);
            Number boxedPosition = position;
            if (position >= 0) {
                number = boxedPosition;
            }
            if (number != null) {
                int intValue = number.intValue();
                ((CreateHealthyFoodViewModel) viewModelLazy.getValue()).selectedIndex = intValue;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.checkNotNullParameter(outState, "outState");
        int position = ((CreateHealthyFoodViewModel) viewModelLazy.getValue()).selectedIndex;
        Number number = position;
        // A negative index is not saved. After restore, the default -1 then leaves the view
        // model's index untouched, which keeps save and restore symmetric.
        if (position < 0) {
            number = null;
        }
        if (number != null) {
            outState.putInt("SELECTED_POSITION", number.intValue());
        }
        // The key is written before the superclass call, so it is part of the outState that super
        // saves.
        super.onSaveInstanceState(outState);
    }
}
