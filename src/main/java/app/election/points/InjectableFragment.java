/*
 * Gives a fragment a wrapped context and one-time field injection. Both onAttach overloads create
 * the context wrapper lazily and then inject. Whichever overload the framework calls first does
 * the work, and the later call finds it already done. getContext and the layout inflater hand out
 * the wrapper instead of the raw host context. Injection takes the analytics tracker from the
 * generated component and stores it on the concrete ElectionPointsFragment.
 */
package app.election.points;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;

import ru.zalvevel.corpapp.core.analytics.Analytics;

public abstract class InjectableFragment extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean hasParentContext = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone this returns null, unless the flag captured at wrapper
        // creation says to keep returning the existing wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed only once; every later attach reuses them.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context contextContextWrapper = this.contextWrapper;
        // The condition holds only on a first attach, when no wrapper exists, or on a re-attach to
        // the same activity.
        com.bumptech.glide.e_2.g(contextContextWrapper == null || FragmentComponentManager.findActivity(contextContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup; the cast below assumes the runtime class is
            // ElectionPointsFragment and throws ClassCastException otherwise.
            this.injected = true;
            ((ElectionPointsFragment) this).analytics = (Analytics) ((AppProviders) ((ElectionPointsMarker) generatedComponent())).component.analyticsTrackerProvider.get();
        }
    }
}
