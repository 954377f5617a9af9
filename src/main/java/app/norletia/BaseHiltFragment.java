/*
 * Abstract fragment base that builds a component context once, hands it out from getContext and
 * the layout inflater, and fills the subclass's dependency fields once. Both onAttach overloads
 * run initComponent before injectIfNeeded, so the wrapping context exists before injection reads
 * the component. The component manager is created lazily under componentLock with double-checked
 * locking, and a() returns what that manager produces, which injectIfNeeded casts to reach the app
 * component's providers.
 */
package app.norletia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import app.di2.AppComponent;
import app.di2.FragmentComponentImpl;

import analytics.AnalyticsTracker;

import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaAdditionsFragment;

/**
 * Base for NorleTiaAdditionsFragment. Only that subclass may extend it, because injectIfNeeded
 * casts this to it.
 */
public abstract class BaseHiltFragment extends l5.x_2 implements vh.b_2 {
    public th.j_2 componentContext;
    /**
     * volatile so the unlocked null check in a() sees a manager fully published by another thread.
     */
    public volatile th.f generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so a second attach does not assign the injected fields again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gets a new th.j_2 built from the parent inflater and this fragment,
        // so inflated views receive that object rather than the raw context.
        return layoutInflater.cloneInContext(new th.j_2(layoutInflater, this));
    }

    @Override
    public final Object a() {
        if (this.generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock: another thread may have created the manager
                // between the first check and entering the lock.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new th.f(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return ed.b_2.A(this, e1_2.wrap(super.getDefaultViewModelProviderFactory()));
    }

    public final void initComponent() {
        // Runs only while componentContext is null, so the wrapper built on first attach is kept
        // for the fragment's life; disableGetContextFix is read from the same parent context at
        // that moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new th.j_2(context, this);
            this.disableGetContextFix = fb.h_2.w(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the provider lookups, so any later call returns at once even if a lookup
            // throws.
            this.injected = true;
            // The object from a() is cast to the injector type and then to FragmentComponentImpl
            // to reach the app component whose providers supply the repository and analytics
            // fields.
            NorleTiaAdditionsFragmentInjector injector = (NorleTiaAdditionsFragmentInjector) a();
            NorleTiaAdditionsFragment norleTiaAdditionsFragment = (NorleTiaAdditionsFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            norleTiaAdditionsFragment.norleTiaInfoUpdater =
                    (NorleTiaRepository) appComponent.norleTiaRepositoryProvider.get();
            norleTiaAdditionsFragment.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the parent context is null; unless disableGetContextFix was set, null is
        // returned instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 context = this.componentContext;
        // The condition holds on first attach, when no wrapper exists yet, or when th.f.c maps the
        // existing wrapper to this same activity; otherwise false is passed along with the message
        // about differing contexts.
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        injectIfNeeded();
    }
}
