/*
 * Keeps one context wrapper per fragment and fills the dependencies of a FoodRecordFragment from
 * the application component once. The A and z overrides each call super, then ensureContext, then
 * injectIfNeeded, so either entry path alone is enough to wire the fragment. k and G hand out that
 * same wrapper, the first directly and the second inside a cloned inflater. The shared state is
 * contextWrapper, which is created lazily, and the flags hasBaseContext and injected2, each set at
 * most once.
 */
package app.foodrecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.ComponentRefP0;
import app.dispatch.ReviewRepository;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import dagger.hilt.android.flags.FragmentGetContextFix;
import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;

public abstract class BaseInjectableFragment extends BaseFragment {
    public boolean hasBaseContext;
    public boolean injected2;
    public LayoutInflaterContextWrapper contextWrapper;

    public BaseInjectableFragment() {
        super();
        this.hasBaseContext = false;
        this.injected2 = false;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // The parent's inflater is cloned rather than returned, so views inflated through it see
        // the wrapper built around that inflater and this fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the parent's k gives null and hasBaseContext is still false.
        // Once ensureContext has set hasBaseContext to true, the wrapper is returned even after
        // the parent context is gone.
        if (super.k() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected2) {
            // The flag is raised before any dependency is fetched, so the second call, from
            // whichever of A or z runs later, does nothing.
            this.injected2 = true;
            // The result of a() must be both a RestaurantMenuEntity and an AppProviders, and this
            // fragment must be a FoodRecordFragment, or a cast throws ClassCastException.
            RestaurantMenuEntity entryPoint = (RestaurantMenuEntity) a();
            FoodRecordFragment fragment = (FoodRecordFragment) this;
            AppProviders providers = (AppProviders) entryPoint;
            AppComponent component = providers.component;
            fragment.analytics = (Analytics) component.analyticsProvider.get();
            fragment.reviewUploader = providers.reviewUploader();
            fragment.reviewsDao = new ReviewRepository((k6.u_2) component.roomDbField.get());
            fragment.currentDateWrapper = (AppClock) component.userRepoProvider.get();
            fragment.dialogs = (ComponentRefP0) providers.foodRecordFactoryProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the activity found from the
        // existing wrapper is the activity passed in. The message text is passed together with it.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The flag is computed from the parent context at the moment the wrapper is made, and
            // k relies on it once that parent context is null.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }
}
