/*
 * Fragment base that sets up a context wrapper and field injection when the fragment attaches.
 * Both onAttach overloads call the parent first, then injectContext to create the
 * LayoutInflaterContextWrapper once, then injectIfNeeded to fill the analytics tracker and view
 * model factory once from the generated component. getContext and the inflater hook both hand out
 * wrapped contexts. Injection casts this to FoodRecordsSelectBuildingFragment, so only that
 * subclass can use it.
 */
package app.food.records;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;

import app.di2.AppProviders;
import app.di2.ComponentRefK0;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

public abstract class HiltBaseFragment extends BaseFragment {

    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Fixed once from FragmentGetContextFix when the wrapper is created. When true, getContext returns the
     * wrapper even while detached.
     */
    public boolean returnContextWhenDetached = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no parent context the fragment is detached; it returns null then unless
        // returnContextWhenDetached was set when the wrapper was made.
        if (super.getContext() == null && !returnContextWhenDetached) {
            return null;
        }
        injectContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookups, so a second onAttach never overwrites the injected
        // fields.
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            FoodRecordsSelectBuildingFragment fragment = (FoodRecordsSelectBuildingFragment) this;
            AppProviders providers = (AppProviders) component;
            fragment.analyticsTracker = (AnalyticsTracker) providers.appComponent.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (ComponentRefK0) providers.foodRecordsViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = hiltContext;
        // The condition passed holds when no wrapper exists yet or the wrapper's activity is the
        // one now attaching.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectIfNeeded();
    }

    public final void injectContext() {
        if (hiltContext == null) {
            // On the onAttach paths the parent has already attached, so this is the host's
            // context.
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContextWrapper(context, this);
            returnContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
