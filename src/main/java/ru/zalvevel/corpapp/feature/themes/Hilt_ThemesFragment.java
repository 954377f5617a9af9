/*
 * Sets up context wrapping and one-time injection for ThemesFragment on top of AppBaseFragment.
 * The first call to G0 or H0 creates a wrapper around super.D() tied to this fragment, then hands
 * the fragment to ThemesFragment_GeneratedInjector. The injected flag stops any later attach from
 * injecting again. D() returns the wrapper once it can be built. T0 returns a clone of the
 * inflater bound to a wrapper of that inflater and this fragment.
 */
package ru.zalvevel.corpapp.feature.themes;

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

public abstract class Hilt_ThemesFragment extends AppBaseFragment {

    /**
     * Created lazily by ensureContext from super.D(), then reused by D() and by the activity check
     * in G0.
     */
    private ContextWrapper componentContextWrapper;

    private boolean contextFixApplied;

    private boolean injected;

    public Hilt_ThemesFragment() {
        super();
        injected = false;
    }

    @Override
    public Context D() {
        if (super.D() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return componentContextWrapper;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        ContextWrapper contextWrapper = componentContextWrapper;

        boolean sameActivity = true;

        // sameActivity turns false only when a wrapper already exists and the activity found from
        // it differs from the new one; the first attach, with no wrapper yet, always passes true
        // to Preconditions.d.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void H0(Context context) {
        super.H0(context);
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.D(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public LayoutInflater T0(Bundle bundle) {
        LayoutInflater layoutInflater = super.T0(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ThemesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectThemesFragment(
                (ThemesFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return super.getViewModel2();
    }
}
