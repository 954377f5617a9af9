/*
 * Base fragment for the visitors screen that wraps the host context in a
 * LayoutInflaterContextWrapper and sets the VisitorsFragment analytics field from the app
 * component. Each onAttach overload calls ensureContext before injectIfNeeded, and both steps act
 * only on their first call for an instance. The Activity overload additionally checks that an
 * existing wrapper belongs to the activity now attaching. getContext and onGetLayoutInflater
 * return wrapped contexts in place of the raw host context.
 */
package visitors;

import analytics.AnalyticsTracker;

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

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;

public abstract class BaseVisitorsFragment extends BaseFragment {

    /**
     * Created once by ensureContext and not cleared here, so it outlives detach and reattach.
     */
    public LayoutInflaterContextWrapper hiltContext;

    /**
     * Taken from the library flag at wrapper creation; when true, getContext keeps returning the
     * wrapper after super.getContext() becomes null.
     */
    public boolean parentContextSet = false;

    /**
     * Set before the injection work, so any later or nested call returns immediately.
     */
    public boolean injected = false;

    // Returns null while detached, unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextSet) {
            return null;
        }
        // Builds the wrapper on first use if onAttach has not done so yet.
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Overridable; by default the error handler is reported as the view model.
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContext;
        // Holds only when there is no wrapper yet or the wrapper's activity equals this one;
        // reattaching to another activity fails it with the given message.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls repeat on each attach but do nothing after the first, since the wrapper and
        // the injected flag persist.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, independent of hiltContext, and clones
        // the inflater onto it.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Keeps the first wrapper; a later attach does not replace it.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            // Read once alongside wrapper creation; it controls getContext's behaviour while
            // detached.
            this.parentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must be both a VisitorsHost and an AppProviders, and this must be a
            // VisitorsFragment, or the casts throw ClassCastException.
            VisitorsHost host = (VisitorsHost) generatedComponent();
            ((VisitorsFragment) this).analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) ((AppProviders) host).component.analyticsProvider.get();
        }
    }
}
