/*
 * Gives the select-stop fragment a wrapped context and fills its analytics and parser-holder
 * fields on attach. Both onAttach variants build the LayoutInflaterContextWrapper first and then
 * run injection, which the injected flag limits to one pass. getContext returns that stored
 * wrapper, while onGetLayoutInflater clones the base inflater around a new wrapper. The class is
 * abstract and injection casts this to SelectStopFragment, so it only works as that fragment's
 * base.
 */
package app.transport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppProviders;
import app.di2.ParserHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;

public abstract class HiltSelectStopFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext builds and
     * returns the wrapper even while the base context is null.
     */
    public boolean needsContextFix = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new LayoutInflaterContextWrapper(baseInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Fills the fragment's dependencies from the generated component, only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must be both a SelectStopFragmentInjector and an
            // AppProviders, and this a SelectStopFragment; otherwise the first attach throws
            // ClassCastException after injected is already true.
            SelectStopFragmentInjector injector = (SelectStopFragmentInjector) generatedComponent();
            SelectStopFragment fragment = (SelectStopFragment) this;
            AppProviders providers = (AppProviders) injector;
            fragment.analytics = (Analytics) providers.appComponent.analyticsTrackerProvider.get();
            fragment.helper = (ParserHolder) providers.parserHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper current = this.componentContext;
        // The condition holds when no wrapper exists yet or when lazyComponent of the stored
        // wrapper is this same activity; the message ties a mismatch to a retained fragment
        // attached again.
        com.bumptech.glide.e_2.g((current == null || FragmentComponentManager.lazyComponent(current) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built at most once, so later attaches reuse the wrapper made from the context seen
            // on the first call.
            Context baseContext = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(baseContext, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
