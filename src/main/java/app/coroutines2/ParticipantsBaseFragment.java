/*
 * Base for the participants selection fragment; it hands out a fragment-bound context wrapper and
 * injects fields once. Both onAttach overloads call super first, then create the wrapper if it is
 * absent, then inject; the Activity overload also checks the attaching activity against an earlier
 * wrapper. getContext and the layout inflater return wrappers in place of the raw context, and
 * injectIfNeeded casts this to ParticipantsSelectionFragment, so any other subclass fails with
 * ClassCastException.
 */
package app.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.di2.ComponentRef;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

public abstract class ParticipantsBaseFragment extends BaseFragment {
    public th.j_2 componentContext;
    public boolean hasContext = false;
    /**
     * Set before the fields are filled, so repeated onAttach calls inject the analytics tracker
     * and view model factory only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while the real context is null and hasContext is false; with the flag
        // true, a detached fragment still returns its old wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ParticipantsSelectionFragmentInjector injector = (ParticipantsSelectionFragmentInjector) generatedComponent();
            ParticipantsSelectionFragment fragment = (ParticipantsSelectionFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.analytics = (Analytics) component.appComponent.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (ComponentRef) component.participantsViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 wrapper = componentContext;
        // The fragment must not be re-attached to a different activity
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        // Runs after super.onAttach in both callers, so the wrapper is built around the attached
        // context; once set, it is never replaced here.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new th.j_2(context, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
