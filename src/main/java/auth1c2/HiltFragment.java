/*
 * Base fragment that wraps its context in a LayoutInflaterContextWrapper and injects
 * MainFragment's analytics once. Both onAttach overloads call ensureContext and then
 * injectIfNeeded, so the wrapper exists before injection. The two flags keep each step from
 * running twice. getContext and onGetLayoutInflater give out the wrapped context instead of the
 * raw one.
 */
package auth1c2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;


import app.flow2.BaseViewModel;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.base.ui.SyncViewModel;
import app.di2.FragmentComponentImpl;

@SuppressWarnings("WeakerAccess")
public abstract class HiltFragment extends BaseFragment {

    public LayoutInflaterContextWrapper
            injectedContext;
    /**
     * Set in ensureContext from the base context. getContext uses it to decide whether to return
     * null once the base context is gone.
     */
    public boolean contextInjected = false;
    public boolean injected = false;

    @Override
    public final void onAttach(
            Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes every view inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final Context getContext() {
        // Returns null only when the base context is null and contextInjected is false. Otherwise
        // it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureContext();

        return injectedContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a later call skips injection even if this one
            // throws.
            this.injected = true;
            // The cast to MainFragment means only that subclass can be injected here. Any other
            // subclass throws ClassCastException.
            SyncViewModel component = (SyncViewModel) this.a();
            ((MainFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) component).appComponent.analyticsTrackerProvider.get();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check if the injection context is still valid
        LayoutInflaterContextWrapper wrapper = injectedContext;
        com.bumptech.glide.e_2.g(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // The wrapper is built only once, so a later context change does not replace it.
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext =
                    new LayoutInflaterContextWrapper(context, this);
            contextInjected = fb.h_2.w(super.getContext());
        }
    }
}
