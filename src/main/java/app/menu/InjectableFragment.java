/*
 * Fragment base that gives its code a wrapped context and fills a HealthyFoodRecordFragment's
 * dependencies from the generated component. Both onAttach overloads first create the wrapper and
 * then inject; injectedOnce keeps injection to a single run across repeated attaches. getContext
 * and the layout inflater hand out the wrapper instead of the raw host context, so views inflated
 * here see the same context the fragment reports.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppProviders;
import app.di2.AppComponent;
import app.dispatch.ReviewRepository;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;

import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;

public abstract class InjectableFragment extends BaseFragment {

    public LayoutInflaterContextWrapper componentContext;
    public boolean contextFixDisabled = false;
    public boolean injectedOnce = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A copy of the parent inflater is pointed at a wrapper around it, so views inflated by
        // this fragment receive the fragment's context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Built only once; the fix flag is read from the same raw context at that moment and
            // is not refreshed later.
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // A detached fragment has no context unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // Reached when a host context exists or the fix is disabled; the wrapper may be created
        // lazily here if onAttach has not run yet.
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Field injection from the fragment component, done once.
    @Override
    public final void injectIfNeeded() {
        if (!injectedOnce) {
            // The flag is set before any provider is called, so a second call during or after
            // injection does nothing.
            injectedOnce = true;
            AppProviders injector = (AppProviders) generatedComponent();
            // Requires this instance to be a HealthyFoodRecordFragment; any other subclass fails
            // this cast with ClassCastException.
            HealthyFoodRecordFragment fragment = (HealthyFoodRecordFragment) this;
            AppProviders component = injector;
            AppComponent singleton = component.singletonComponent;
            fragment.analytics = (Analytics) singleton.analyticsProvider.get();
            fragment.viewModelFactory = (app.di2.DatabaseHolder) component.provider20.get();
            // A new ReviewRepository is built on every injection, around the singleton's database
            // object, instead of being taken from a provider.
            fragment.reviewsDao = new ReviewRepository((k6.u_2) singleton.roomDbField.get());
            fragment.appClock = (AppClock) singleton.userRepoProvider.get();
            fragment.reviewUploader = component.reviewUploader();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when
        // re-attaching to the same activity the wrapper was built from.
        com.bumptech.glide.e_2.g(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
