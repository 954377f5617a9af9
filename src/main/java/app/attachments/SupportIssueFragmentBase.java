/*
 * Provides the attach-time setup for the support issue fragment. It lazily wraps the fragment's
 * context in a LayoutInflaterContextWrapper, returns that wrapper from getContext, and clones
 * inflaters around a wrapper of their own. It also injects the analytics tracker into
 * SupportIssueFragment once. Both onAttach overloads run the same two steps, and the null check
 * and the injected flag make a second run harmless.
 */
package app.attachments;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import contextfix.GetContextFix;

import injection.FragmentComponentImpl;

import ru.zalvevel.corpapp.feature.support_chat.issue.SupportIssueFragment;

public abstract class SupportIssueFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean wrappedContextFlag;
    public boolean injected;

    public SupportIssueFragmentBase() {
        super();
        this.wrappedContextFlag = false;
        this.injected = false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so both overloads can run during one attach. This is why both of the steps
        // below must tolerate being repeated.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        LayoutInflater contextWrappedInflater = superInflater.cloneInContext(new LayoutInflaterContextWrapper(superInflater, this));
        return contextWrappedInflater;
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, and the wrapper is still returned then only if
        // wrappedContextFlag was set when it was created.
        if (super.getContext() == null && !wrappedContextFlag) {
            return null;
        }
        else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // These casts hold only when this object is a SupportIssueFragment and
            // generatedComponent() returns a FragmentComponentImpl; otherwise the first attach
            // throws ClassCastException.
            SupportIssueFragmentInjector injector = (SupportIssueFragmentInjector) generatedComponent();
            ((SupportIssueFragment) this).analyticsTracker = (AnalyticsTracker) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, and on later
        // attaches only when the wrapper's activity is the one passed in now.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, """
            onAttach called multiple times with different Context! \
            Hilt Fragments should not be retained.""");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once, from the first attach's context, and the flag is computed
        // at that same moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            wrappedContextFlag = GetContextFix.isDisabled(super.getContext());
        }
    }
}
