/*
 * Base fragment that supplies the component-aware context and one-time injection for
 * SendPromotionFragment. Both onAttach overloads create the wrapped context once and inject
 * analytics and the cache holder once. getContext and the layout inflater hand out that wrapper,
 * so inflated views and callers see the component context. The Activity overload also compares any
 * existing wrapper's activity with the new one.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppProviders;
import app.di2.CacheHolder;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.flow2.BaseViewModel;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;

public abstract class SendPromotionBaseFragment extends BaseFragment {

    /**
     * Created lazily by ensureComponent on first attach or first getContext call, and kept
     * afterwards.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Flag read from FragmentGetContextFix. When it is true, getContext builds the wrapper even
     * though the fragment has no host context yet.
     */
    public boolean contextReady = false;
    /**
     * Guard so that injection runs once even though both onAttach overloads and repeated attaches
     * call injectIfNeeded.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper as its context, so views inflated for this
        // fragment resolve through the component context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            RouteEntryPoint entryPoint = (RouteEntryPoint)this.generatedComponent();
            // These casts mean injection only works for a SendPromotionFragment instance; any
            // other subclass fails with ClassCastException here.
            SendPromotionFragment fragment = (SendPromotionFragment)this;
            AppProviders providers = (AppProviders)entryPoint;
            fragment.analytics = (AnalyticsTracker)providers.component.analyticsTrackerProvider.get();
            fragment.cacheHolder = (CacheHolder)providers.cacheHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean condition = true;
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // condition becomes false only when a wrapper already exists and the activity it resolves
        // to differs from the one now attaching.
        if (!(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity)) {
            condition = false;
        }
        com.bumptech.glide.e_2.g(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        this.injectIfNeeded();
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Reads super.getContext rather than this.getContext. The overridden getContext calls
            // ensureComponent, so using it here would recurse while componentContext is still
            // null.
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag off, this returns null just as the base fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponent();
        return this.componentContext;
    }

}
