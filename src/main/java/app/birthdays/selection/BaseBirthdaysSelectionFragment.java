/*
 * Fragment base that lazily builds a single th.j_2 wrapper around the host context and fills the
 * concrete BirthdaysSelectionFragment's analytics and view-model factory the first time it
 * attaches. Both onAttach overloads call ensureContextWrapper before injectIfNeeded, so the
 * wrapper exists before any field is filled. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the raw one. The injected and contextRetained flags keep each step from
 * running again on the same instance.
 */
package app.birthdays.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.PreferencesHolder;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import app.flow2.BaseViewModel;

public abstract class BaseBirthdaysSelectionFragment extends BaseFragment {
    /**
     * Null until ensureContextWrapper first runs; this class never clears it afterwards.
     */
    public th.j_2 contextWrapper;
    public boolean contextRetained = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call clones the inflater around a fresh wrapper built from that inflater and this
        // fragment, instead of reusing contextWrapper.
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the framework context is gone and the retained flag is false;
        // otherwise the wrapper is created if needed and returned, even after detachment.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Injects the fragment's dependencies once
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the providers are read, so if a provider throws, injection is
            // not attempted again.
            injected = true;
            BirthdaysSelectionFragmentInjector injector = (BirthdaysSelectionFragmentInjector) generatedComponent();
            // This cast throws ClassCastException for any subclass other than
            // BirthdaysSelectionFragment.
            BirthdaysSelectionFragment fragment = (BirthdaysSelectionFragment) this;
            AppProviders providers = (AppProviders) injector;
            fragment.analytics = (Analytics) providers.component.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (PreferencesHolder) providers.selectionViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 wrapper = contextWrapper;
        // The condition holds on a first attach (no wrapper yet) or when th.f.c of the existing
        // wrapper is the same activity instance, compared by reference.
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new th.j_2(context, this);
            // The retained flag is computed only once, when the wrapper is first built.
            contextRetained = fb.h_2.w(super.getContext());
        }
    }
}
