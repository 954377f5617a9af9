/*
 * Base fragment that wraps its context for dependency lookup and injects
 * CreateHealthyFoodRecordsFragment members once. G0 and H0 both build the wrapper lazily and then
 * call inject, which a flag limits to one run. D returns the wrapper in place of the plain
 * context, and T0 clones the inflater into a wrapper so inflated views get the same kind of
 * context. getViewModel delegates to getViewModel2.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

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

public abstract class Hilt_CreateHealthyFoodRecordsFragment extends AppBaseFragment {
    /**
     * Null until first needed, then built from super.D() and never cleared in this class.
     */
    private ContextWrapper componentManagerContext;
    /**
     * Read once, together with the wrapper; while false, D returns null whenever super.D() is
     * null.
     */
    private boolean getContextFixDisabled;
    private boolean injected = false;

    private void lazyLoadComponentManagerContext() {
        if (componentManagerContext == null) {
            this.componentManagerContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    // Returns the wrapped context, or null while detached unless the get-context fix is disabled.
    @Override
    public Context D() {
        if (super.D() == null && !getContextFixDisabled) {
            return null;
        }
        lazyLoadComponentManagerContext();
        return componentManagerContext;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        ContextWrapper contextWrapper = this.componentManagerContext;
        // The condition holds on the first call, when no wrapper exists yet, or when the existing
        // wrapper belongs to this same activity; the message covers the case of attaching to a
        // different one.
        Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        lazyLoadComponentManagerContext();
        inject();
    }

    @Override
    public void H0(Context context) {
        super.H0(context);
        lazyLoadComponentManagerContext();
        inject();
    }

    @Override
    public LayoutInflater T0(Bundle bundle) {
        LayoutInflater inflater = super.T0(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreateHealthyFoodRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((CreateHealthyFoodRecordsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return super.getViewModel2();
    }
}
