/*
 * Wires field injection into the employee screen fragment. Either attach callback first builds a
 * context wrapper over the host context, then, only once, copies analytics, user storage and a
 * component reference from the application component into the EmployeeFragment fields. getContext
 * hands out that stored wrapper instead of the raw context, while the layout inflater is cloned
 * over a separate wrapper built per call.
 */
package app.callables;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.ComponentRefP1;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import prefs.UserStorage;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public abstract class BaseEmployeeFragment extends BaseFragment {

    /**
     * Built on first attach or first getContext call and kept afterwards; onAttach(Activity)
     * compares its activity against the one being attached.
     */
    public LayoutInflaterContextWrapper injectionContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the host context becomes null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Set before the fields are assigned, so a repeated attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater, so views inflated by this fragment
        // see the wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Detached fragment: returns null unless the fix is disabled, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return this.injectionContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Requires the generated component to be both an EmployeesStorage and an AppProviders,
            // and this instance to be an EmployeeFragment; otherwise these casts throw
            // ClassCastException.
            EmployeesStorage employeesStorage = (EmployeesStorage) generatedComponent();
            EmployeeFragment employeeFragment = (EmployeeFragment) this;
            AppProviders appProviders = (AppProviders) employeesStorage;
            AppComponent appComponent = appProviders.component;
            employeeFragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            employeeFragment.userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
            employeeFragment.componentRef = (ComponentRefP1) appProviders.provider6.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.injectionContext;
        // Requires the wrapper to be either unset or built over this same activity; a fragment
        // reattached to another activity takes the failure path with this message.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    /**
     * Only the first call does work, so a later change of host context leaves the wrapper and the
     * flag untouched.
     */
    public final void initContextIfNeeded() {
        if (this.injectionContext == null) {
            this.injectionContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
