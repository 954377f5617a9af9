/*
 * Provides injection for the fake-user selection fragment. On either attach overload it builds a
 * wrapped context once and injects the analytics field once, and it makes getContext and the
 * layout inflater use that wrapped context. ensureContext has to run before getContext can return
 * the wrapper, and a flag guards injectIfNeeded so a repeated attach does not inject twice.
 */
package app.fakeuser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment;

public abstract class InjectedFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Set when the wrapper is built, from a check on the base context; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInjected = false;
    /**
     * Set before injecting, so any later attach skips injection.
     */
    public boolean viewInjected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapper gives views inflated for this fragment
        // the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextInjected is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!viewInjected) {
            viewInjected = true;
            // The casts tie this base to FakeUserSelectionFragment; any other subclass fails here
            // with a ClassCastException.
            FakeUserSelectionFragmentInjector injector = (FakeUserSelectionFragmentInjector) generatedComponent();
            ((FakeUserSelectionFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.hiltContext;
        // A repeated attach must come from the activity the cached wrapper was built for; a
        // different activity fails with this message.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // The wrapper is built only once, and later calls keep it, which is why attaching to
        // another activity is rejected above.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
