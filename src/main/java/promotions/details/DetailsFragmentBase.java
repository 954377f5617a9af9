/*
 * Attaches dependency injection to the promotion details fragment: either onAttach overload builds
 * the wrapper context, then copies an analytics tracker and a ClockHolder from the generated
 * component into the fragment. The injected flag and the null check on hiltContext limit each step
 * to one run per instance. getContext and onGetLayoutInflater hand out contexts wrapped around
 * this fragment.
 */
package promotions.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.ClockHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment;

public abstract class DetailsFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;

    public boolean contextInjected = false;

    public boolean injected = false;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach while contextInjected is false; otherwise
        // returns the wrapper, creating it here if it is still missing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            createComponentManager();
            return hiltContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before resolving, so the other onAttach overload's call becomes a
            // no-op.
            injected = true;
            FilterState injector = (FilterState) this.generatedComponent();
            // This cast holds only for a DetailsFragment instance.
            DetailsFragment fragment = (DetailsFragment) this;
            AppProviders providers = (AppProviders) injector;
            AppComponent component = providers.component;
            fragment.analytics = (AnalyticsTracker) component.analyticsProvider.get();
            fragment.factory = (ClockHolder) providers.clockHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.bumptech.glide.e_2.g(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    public final void createComponentManager() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            // Stored alongside the wrapper; getContext consults it once the base context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
