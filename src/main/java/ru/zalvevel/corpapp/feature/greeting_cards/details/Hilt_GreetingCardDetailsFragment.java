/*
 * Connects GreetingCardDetailsFragment to Hilt's fragment component. It builds and caches a
 * context wrapper tied to this fragment, returns it from getContext, wraps the layout inflater the
 * same way, and injects dependencies during attach. The wrapper is created before inject() in both
 * attach paths, and the injected flag limits injection to one pass.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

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

public abstract class Hilt_GreetingCardDetailsFragment extends AppBaseFragment {
    private ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. It is read only
     * when the wrapper is first built and stays false until then.
     */
    private boolean contextFixApplied;
    private boolean injected = false;

    // Wraps the fragment's context once so that Hilt can resolve the fragment component from it.
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If no wrapper exists yet, or the flag is false, a fragment whose base context is null
        // gets null here. If the flag is true, the cached wrapper is returned even though the base
        // context is gone.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The state check fails if an earlier wrapper was built for a different activity. A first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive a context wrapper for this fragment,
        // so they can resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // Both onAttach overrides reach this method. Without this guard, fields could be injected
        // twice for a single attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GreetingCardDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectFragment((GreetingCardDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
}
