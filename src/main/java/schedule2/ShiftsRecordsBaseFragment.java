/*
 * Gives the fragment a lazily built th.j_2 context wrapper and injects its fields once. Both
 * attach callbacks, A(Context) and z(Activity), build the wrapper first and then inject, so
 * whichever runs first does the work and later calls return early. k() hands out the wrapper in
 * place of the base context, and G clones the layout inflater around a new wrapper.
 */
package schedule2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.core.analytics.Analytics;

// Wraps the fragment context for dependency injection and injects fields once.
public abstract class ShiftsRecordsBaseFragment extends BaseFragment {
    public th.j_2 componentContext;
    public boolean contextInjected = false;
    public boolean injectionDone = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.G(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new th.j_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the base fragment has no context and the flag set in
        // initComponentContext is false.
        if (super.k() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injectionDone) {
            return;
        }
        // The flag is set before the provider is read, so repeated attach calls skip injection.
        // The cast below only succeeds when the instance is a CreateRecordsFragment2.
        this.injectionDone = true;
        ((CreateRecordsFragment2) this).analytics = (Analytics) ((AppProviders) ((ShiftsRecordsComponent) a())).component.analyticsTrackerProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        boolean z = true;
        // A false result comes only from an existing wrapper that resolves to a different activity
        // than the one now attaching; a first attach always passes true.
        if (this.componentContext != null && th.f.c(this.componentContext) != activity) {
            z = false;
        }
        com.bumptech.glide.e_2.g(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = new th.j_2(super.k(), this);
            this.contextInjected = fb.h_2.w(super.k());
        }
    }
}
