/*
 * Sets up Hilt dependencies for fragments. It wraps the fragment's context and layout inflater in
 * th.j_2, creates componentManager lazily and injects analytics into the BaseFragment subclass on
 * first attach. A(Context) and z(Activity) each make sure the wrapped context exists and then call
 * injectIfNeeded, whose flag turns a second call into a no-op.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import app.di2.FragmentComponentImpl;

import app.flow2.CameraScanFragment;

import ru.zalvevel.corpapp.core.analytics.Analytics;

public abstract class HiltBaseFragment extends CameraScanFragment implements vh.b_2 {

    public th.j_2 componentContext;

    public volatile th.f componentManager;

    public boolean compatMode = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void A(Context context) {
        super.A(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // under componentLock, so callers that race still build componentManager once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new th.f(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final e1_2 b() {
        return ed.b_2.A(this, super.b());
    }

    @Override
    public Context k() {
        // Returns null only when there is no base context and compatMode is false; otherwise the
        // wrapper is created on demand and returned.
        if (super.k() == null && !compatMode) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.k();
            componentContext = new th.j_2(baseContext, this);
            // compatMode is set only here, once, when the wrapper is first created, and stays
            // false until then.
            compatMode = fb.h_2.w(super.k());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Guaranteed only to be called once.
            injected = true;
            // The cast requires the concrete fragment to extend BaseFragment, otherwise it throws
            // ClassCastException.
            SyncViewModel component = (SyncViewModel) a();
            ((BaseFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) component).appComponent.analyticsProvider.get();
        }
    }

    @Override
    public void z(Activity activity) {
        // Marks the attach callback as handled by the base implementation.
        Y = true;
        th.j_2 wrappedContext = componentContext;
        // The check passes on first attach, when no wrapper exists yet, or when th.f.c on the
        // wrapper returns this same activity.
        com.bumptech.glide.e_2.g(wrappedContext == null || th.f.c(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

}
