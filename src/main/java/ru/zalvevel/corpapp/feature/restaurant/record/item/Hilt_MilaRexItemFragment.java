/*
 * Routes context lookups and injection through shared state. ensureContext lazily builds
 * componentContext from super.D(). D(), G0 and H0 all go through it, and both hooks then call
 * inject(), which the injected flag limits to one run per instance. T0 clones the inflater onto a
 * wrapper so views inflated for the fragment carry the component as well.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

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

/**
 * Base for MilaRexItemFragment that wraps its context for the fragment component and
 * injects members once the fragment is attached.
 */
public abstract class Hilt_MilaRexItemFragment extends AppBaseFragment {
    /**
     * Built once by ensureContext and never cleared here, so later D() calls that pass the null
     * check return this same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix for the base context; while false, D() returns null when
     * super.D() is null instead of handing back the cached wrapper.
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
        // Read before ensureContext, so the check compares the activity of an earlier attach with
        // this one; on the first attach the wrapper is still null and the condition holds.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // Set before the injector call, so whichever attach hook runs second finds it true and
            // skips injection.
            this.injected = true;
            ((MilaRexItemFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((MilaRexItemFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        // Passes super.getViewModel2() through unchanged, typed as SlpBaseViewModel.
        return super.getViewModel2();
    }
}
