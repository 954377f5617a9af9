/*
 * Gives the calendar fragment its own component context and fills the analytics and view-model
 * factory fields from the fragment component. Both onAttach overloads first call
 * initComponentContext and then injectIfNeeded, and the injected flag makes the second attach skip
 * injection. getContext and onGetLayoutInflater then hand out th.j_2 instances built with this
 * fragment instead of the host context.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.di2.ViewModelFactoryHolder;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarFragment;

/**
 * Wraps the fragment context and injects fields once. injectIfNeeded casts this to
 * NorleTiaCalendarFragment, so any other subclass fails with ClassCastException.
 */
public abstract class BaseCalendarFragment extends BaseFragment {

    /**
     * Created once by initComponentContext and returned by getContext, and it stays null until a
     * host context exists.
     */
    public th.j_2 componentContext;

    /**
     * Lets getContext keep returning componentContext after the host context has become null;
     * otherwise getContext returns null in that case.
     */
    public boolean isHiltContext = false;

    /**
     * Both onAttach overloads call injectIfNeeded, so this flag keeps the fields from being
     * assigned twice.
     */
    public boolean injected = false;

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookups, so a failing cast or provider still leaves it
            // true and no later call retries.
            this.injected = true;
            // a() must return an object that is both a CalendarFragmentInjector and a
            // FragmentComponentImpl, because both providers are read from that one component.
            CalendarFragmentInjector injector = (CalendarFragmentInjector) a();
            NorleTiaCalendarFragment fragment = (NorleTiaCalendarFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            fragment.analytics = (Analytics) fragmentComponent.appComponent.analyticsTrackerProvider.get();
            fragment.viewModelFactoryHolder = (ViewModelFactoryHolder) fragmentComponent.viewModelFactoryHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 contextWrapper = this.componentContext;
        // The condition passed with the message holds only when no component context exists yet,
        // or when th.f.c on it gives back this same activity.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The clone is built from the parent inflater and this fragment, so views inflated for
        // this fragment get a th.j_2 rather than the parent inflater's context.
        return superInflater.cloneInContext(new th.j_2(superInflater, this));
    }

    public final void initComponentContext() {
        // Runs only once. Later calls keep the first th.j_2 even after a new attach, which is why
        // onAttach(Activity) compares it with the incoming activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new th.j_2(context, this);
            this.isHiltContext = fb.h_2.w(super.getContext());
        }
    }
}
