/*
 * Base for the course fragment; it wraps the fragment's context and injects its dependencies. Both
 * onAttach overloads build the wrapping context once and then inject once, guarded by a flag.
 * getContext and the layout inflater both hand out that wrapper in place of the raw context.
 * Injection casts this to CourseFragment and fills its analytics and dateFormatter fields from the
 * component's providers.
 */
package course.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefM;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import ru.zalvevel.corpapp.feature.education.course.CourseFragment;
import app.flow2.BaseViewModel;

public abstract class CourseFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentManager9;
    public boolean wrapDisabled = false;
    public boolean injected42 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterG = super.onGetLayoutInflater(bundle);
        return layoutInflaterG.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterG, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag set when the wrapper was created is true.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.wrapDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager9;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // onAttach can arrive through both overloads, so the flag limits injection to a single
        // pass.
        if (this.injected42) {
            return;
        }
        this.injected42 = true;
        // The casts assume the generated component is an AppProviders and this instance is a
        // CourseFragment. Any other type fails with ClassCastException.
        EquipmentListItem equipmentListItem = (EquipmentListItem) generatedComponent();
        CourseFragment courseFragment = (CourseFragment) this;
        AppProviders appProviders = (AppProviders) equipmentListItem;
        courseFragment.analytics = (Analytics) appProviders.component.analyticsProvider.get();
        courseFragment.dateFormatter = (ComponentRefM) appProviders.provider9.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager9;
        // Checked before the wrapper is reused: an existing wrapper must belong to the activity
        // that is now attaching.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    public final void initializeComponentContext() {
        // Created lazily and kept afterwards, so later attaches reuse the first context.
        if (this.componentManager9 == null) {
            this.componentManager9 = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.wrapDisabled = fb.h_2.w(super.getContext());
        }
    }
}
