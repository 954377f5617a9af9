/*
 * Base fragment for the themes screen that wraps the host context and injects analytics and the
 * view model factory into ThemesFragment. Both onAttach overloads create the wrapper once and then
 * inject once, guarded by the injected flag. getContext and the layout inflater return wrappers
 * built around this fragment instead of the plain host context.
 */
package themes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefN1;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;


import ru.zalvevel.corpapp.feature.themes.ThemesFragment;

public abstract class ThemesBaseFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set once from fb.h_2.w for the base context when the wrapper is built; when true, getContext
     * returns the wrapper even while the base context is null.
     */
    public boolean hasComponentContext = false;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // Marking injected before assigning the fields means a second attach through either
        // overload never injects again.
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement both ThemesComponentHolder and AppProviders,
            // and this must be a ThemesFragment; otherwise a cast throws ClassCastException.
            final ThemesComponentHolder holder = (ThemesComponentHolder) generatedComponent();
            final ThemesFragment fragment = (ThemesFragment) this;
            final AppProviders component = (AppProviders) holder;
            fragment.analytics = (Analytics) component.singletonComponent.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (ComponentRefN1) component.themesViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContextWrapper componentContext = this.componentContext;
        // The condition is false only when an existing wrapper belongs to a different activity,
        // the case the message describes.
        com.bumptech.glide.e_2.g(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasComponentContext = fb.h_2.w(super.getContext());
        }
    }
}
