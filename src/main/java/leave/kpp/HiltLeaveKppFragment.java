/*
 * Base fragment for the KPP selection screen. It wraps its context and layout inflater in a
 * LayoutInflaterContextWrapper and injects its fields once on attach. ensureComponentManager
 * creates the wrapper on first need, and getContext returns that wrapper rather than the host
 * context. injectIfNeeded casts this to SelectLeaveCompanyKppFragment to fill its analytics field
 * from the singleton component, so any other subclass fails with ClassCastException at injection.
 */
package leave.kpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;

public abstract class HiltLeaveKppFragment extends BaseFragment {

    public LayoutInflaterContextWrapper componentContext;

    public boolean componentContextAvailable = false;

    public boolean injectionDone = false;

    @Override
    public BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and componentContextAvailable still false, this
        // returns null; otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !componentContextAvailable) {
            return null;
        } else {
            ensureComponentManager();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper componentManager = componentContext;
        // The condition holds on the first attach, while no wrapper exists, or when the existing
        // wrapper resolves to this same activity.
        com.bumptech.glide.e_2.g(componentManager == null
                || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is cloned around a new wrapper, so views inflated for this fragment get
        // the wrapper as their context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(
                layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once. Later calls keep the first wrapper, and
        // componentContextAvailable is computed at that same moment.
        if (componentContext == null) {
            componentContext =
                    new LayoutInflaterContextWrapper(super.getContext(), this);
            componentContextAvailable = fb.h_2.w(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads reach this method; the flag makes injection happen only once.
        if (!injectionDone) {
            injectionDone = true;
            // Takes the fragment's dependencies from the generated component.
            KppFragmentComponent component = (KppFragmentComponent) generatedComponent();
            ((SelectLeaveCompanyKppFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) component).singletonComponent.analyticsTrackerProvider.get();
        }
    }

}
