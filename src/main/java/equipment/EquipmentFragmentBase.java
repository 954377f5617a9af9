/*
 * Base for the equipment fragment; it wraps the fragment's context in a
 * LayoutInflaterContextWrapper and fills the fragment's dependencies once. Both onAttach overloads
 * call ensureContext before injectIfNeeded, so the wrapper exists before injection starts.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the plain host context.
 */
package equipment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;

import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.di2.DependencyHolderQ;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public abstract class EquipmentFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    public boolean usesCustomContext = false;
    /**
     * The flag is set before any field is assigned, so repeated attach calls inject only once for
     * the life of the instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and usesCustomContext is false.
        // Otherwise the wrapper is created on demand and returned, even after the host context is
        // gone.
        if (super.getContext() == null && !usesCustomContext) {
            return null;
        }

        ensureContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Because this is cast to EquipmentFragment, EquipmentFragment is the only subclass
            // that can be injected; any other subclass fails here with ClassCastException.
            EquipmentFragmentInjector injector = (EquipmentFragmentInjector) generatedComponent();
            EquipmentFragment fragment = (EquipmentFragment) this;
            AppProviders fragmentComponent = (AppProviders) injector;
            AppComponent singletonComponent = fragmentComponent.singletonComponent;
            fragment.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) singletonComponent.analyticsTrackerProvider.get();
            fragment.fragmentDependency = (DependencyHolderQ) fragmentComponent.fragmentDependencyProvider.get();
            fragment.userStorage = (UserStorage) singletonComponent.userStorageProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper context = hiltContext;
        // The condition holds when no wrapper exists yet or the wrapper resolves to this same
        // activity, which rules out reattaching to a different activity.
        com.bumptech.glide.e_2.g(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // The wrapper is created once, and later calls keep the first one even if the host context
        // changes.
        if (hiltContext == null) {
            Context ctx = super.getContext();
            hiltContext = new LayoutInflaterContextWrapper(ctx, this);
            usesCustomContext = fb.h_2.w(super.getContext());
        }
    }

}
