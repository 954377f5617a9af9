/*
 * Makes a fragment base class injectable by overriding its lifecycle hooks. G0 and H0 each call
 * the superclass, then ensureContext, which builds and caches a ContextWrapper once, then inject.
 * inject passes this fragment to the MilaRexFragment_GeneratedInjector reached through the
 * GeneratedComponentManagerHolder view of this object. The injected flag keeps injection to once
 * per instance even when both hooks run. D returns the cached wrapper instead of the superclass
 * context, and T0 returns an inflater cloned onto a context from FragmentComponentManager.
 */
package ru.zalvevel.corpapp.feature.restaurant.record;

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

public abstract class Hilt_MilaRexFragment extends AppBaseFragment {
    /**
     * Read only when the wrapper is first built, so it keeps that first value for the life of the
     * instance.
     */
    private boolean contextFixDisabled;
    private boolean injected = false;
    private ContextWrapper componentContext;

    // Wraps the host context once so that Hilt can resolve fragment bindings.
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.b(super.D(), this);
            this.contextFixDisabled = FragmentGetContextFix.a(super.D());
        }
    }

    @Override
    public Context D() {
        if (super.D() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        ContextWrapper current = this.componentContext;
        // Passes only when no wrapper exists yet or the manager maps the existing one to this same
        // activity.
        Preconditions.d(current == null || FragmentComponentManager.d(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before the injector call, so every later call returns early.
        this.injected = true;
        ((MilaRexFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectFragment((MilaRexFragment) UnsafeCasts.a(this));
    }

    @Override
    public SlpBaseViewModel getBaseViewModel() {
        return super.getAppBaseViewModel();
    }
}
