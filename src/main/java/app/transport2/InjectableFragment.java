/*
 * Base fragment that swaps its context for a LayoutInflaterContextWrapper and, on first attach,
 * fills a SelectTimeFragment's analytics and timeFormatter fields from the generated component's
 * providers. Both onAttach overloads run initContextIfNeeded before injectIfNeeded, so the wrapper
 * exists before anything reads the context, and getContext also builds it lazily. The injected
 * flag makes injection happen only once, however many attaches occur.
 */
package app.transport2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.QueueHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;

public abstract class InjectableFragment extends BaseFragment {
    /**
     * Set once from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean contextRetained = false;
    public boolean injected = false;
    public LayoutInflaterContextWrapper injectedContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper around itself and this fragment, so views inflated
        // here see the wrapped context.
        return cloneInContext.cloneInContext(new LayoutInflaterContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag does not ask for it to be
        // retained.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initContextIfNeeded();
        return injectedContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The fragment's fields are filled once from its generated component
            FragmentHost host = (FragmentHost) generatedComponent();
            // Injection assumes the concrete fragment is a SelectTimeFragment and the component is
            // an AppProviders; any other type fails these casts.
            SelectTimeFragment fragment = (SelectTimeFragment) this;
            AppProviders providers = (AppProviders) host;
            fragment.analytics = (Analytics) providers.singletonComponent.analyticsTrackerProvider.get();
            fragment.timeFormatter = (QueueHolder) providers.queueHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = injectedContext;
        // The condition holds when no wrapper exists yet or the wrapper resolves to this same
        // activity.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    public final void initContextIfNeeded() {
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = new LayoutInflaterContextWrapper(context, this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
