/*
 * Attaches the fragment, wraps its context in a LayoutInflaterContextWrapper, and injects
 * ScheduleFragment's fields once. Both onAttach overloads call initContextWrapper and then
 * injectIfNeeded. Whichever runs first does the work, and the null check and injected flag turn
 * later calls into no-ops. getContext and onGetLayoutInflater hand out the wrapper instead of the
 * host context.
 */
package schedule3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.ScheduleAssistedFactory;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.analytics.Analytics;

import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;

public abstract class InjectedFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Set from the disabled-flag check when the wrapper is built. When false, getContext returns
     * null once the host context is gone.
     */
    public boolean wrapperRequired = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned onto a fresh wrapper, so views inflated through it see the
        // wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }


    @Override
    public final Context getContext() {
        // A detached fragment gets null here unless wrapperRequired is set, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !wrapperRequired) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }


    /**
     * Set before the fields are assigned, so a second attach never repeats injection.
     */
    public boolean injected = false;

    // Field injection from the generated component, done only once
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            IntervalItem injector = (IntervalItem) generatedComponent();
            // Because of this cast, only a ScheduleFragment can use this path; any other subclass
            // fails here with ClassCastException.
            ScheduleFragment fragment = (ScheduleFragment) this;
            AppProviders component = (AppProviders) injector;
            AppComponent appComponent = component.appComponent;
            fragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            fragment.assistedFactory = (ScheduleAssistedFactory) component.scheduleAssistedFactoryProvider.get();
            fragment.userStorage = (UserStorage) appComponent.userStorageProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflaterContextWrapper value = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper resolves to this same
        // activity.
        com.bumptech.glide.e_2.g(((value == null) || (FragmentComponentManager.findActivity(value) == activity)),
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }


    public final void initContextWrapper() {
        // Built only on the first call. Later calls keep the first wrapper even if the host
        // changes.
        if (contextWrapper == null) {
            Context base = super.getContext();

            contextWrapper = new LayoutInflaterContextWrapper(base, this);
            wrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }




}
