/*
 * Gives ReviewsFragment, through AppBaseFragment, a context wrapped for its fragment component and
 * runs member injection a single time. ensureContext builds componentContext once from super.D().
 * D(), G0 and H0 all go through it, and both hooks end in inject(), which the injected flag
 * guards. T0 clones the inflater onto a wrapper for this fragment, so inflated views see the same
 * component.
 */
package ru.zalvevel.corpapp.feature.reviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment;
import ru.zalvevel.slp.ui.SlpBaseViewModel;

public abstract class Hilt_ReviewsFragment extends AppBaseFragment {
    /**
     * Null until ensureContext first runs and never cleared here, so later calls reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext; when false, D() reports null for a null base context
     * instead of returning the cached wrapper.
     */
    private boolean contextFixed;

    private boolean injected = false;

    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public Context D() {
        if (super.D() == null && !this.contextFixed) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        // Captured before ensureContext. A second attach with a different activity fails the
        // condition given to Preconditions.d, while the first attach sees null and passes.
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void H0(Context context) {
        super.H0(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater T0(Bundle bundle) {
        LayoutInflater inflater = super.T0(bundle);
        // A wrapper is made on each T0 call from the inflater itself rather than reusing
        // componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The flag is set first, so the other attach hook, if it also runs, skips injection.
            this.injected = true;
            ((ReviewsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((ReviewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return super.getViewModel2();
    }
}
