package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;

/**
 * Fragment base that wraps its context and injects once, on whichever onAttach overload runs
 * first; the second call finds both steps already done.
 */
public abstract class BaseHiltFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentManager;

    public boolean disableGetContext = false;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the wrapper as their context, not the plain
        // activity context.
        return result.cloneInContext(new LayoutInflaterContextWrapper(result, this));
    }

    /**
     * Returns the wrapped context, or null if the parent has no context yet and the
     * get-context fix is not disabled.
     */
    @Override
    public final Context getContext() {
        // Null only while the parent has no context and the flag saved in createComponentManager
        // is false; otherwise the wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookup, so repeated attaches never inject twice, and a lookup that
            // throws still leaves the flag set.
            injected = true;
            // The casts require this to be a CreateCarPassFragment and the component to implement
            // both types; any other subclass throws ClassCastException here.
            CreateCarPassFragmentInjector injector = (CreateCarPassFragmentInjector) generatedComponent();
            ((CreateCarPassFragment) this).analytics =
                    (Analytics) ((AppProviders) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    /**
     * Must be called before {@link #injectIfNeeded()}, which is why onAttach calls it
     * first.
     */
    public final void createComponentManager() {
        // Built only once, so later attaches keep the first wrapper; onAttach(Activity) checks
        // that it still matches.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new LayoutInflaterContextWrapper(context, this);
            // Save off whether or not parent returned null for getContext, because it is overridden above
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check that the wrapped context, if supplied, corresponds to the Activity we're being
        // attached to.
        LayoutInflaterContextWrapper wrapper = componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapped activity must be
        // the one being attached.
        com.bumptech.glide.e_2.g(
                wrapper == null || FragmentComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
