/*
 * Base for the books fragment that creates a context wrapper lazily and returns it from getContext
 * and through a cloned layout inflater. It also sets the fragment's analytics field once, on
 * attach. Both onAttach overloads call ensureContextWrapper before injectIfNeeded. The Activity
 * overload first checks that a repeated attach uses the same activity.
 */
package ui.books;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.components.FragmentComponent;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;

import com.bumptech.glide.e_2;

import fb.h_2;

import ru.zalvevel.corpapp.feature.books.BooksFragment;

import app.inject.j_2;

public abstract class BooksFragmentBase extends BaseFragment {
    public j_2 contextWrapper;
    public boolean hasContextWrapper = false;
    /**
     * Set before analytics is filled, so later attaches skip the provider lookup.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            BooksFragment booksFragment = (BooksFragment) this;
            // Assumes the concrete class is BooksFragment and the generated component is an
            // AppProviders; otherwise the casts throw.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((BooksFragment) booksFragment).analytics = (Analytics) ((AppProviders) fragmentComponent).component.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no host context and no recorded wrapper flag. In every other case
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation for this fragment goes through a new j_2 built from the original inflater and
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is null, so sameActivity stays true. It turns false
        // only when an existing wrapper maps through th.f.c to a different activity.
        boolean sameActivity = true;
        if (contextWrapper != null && th.f.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        e_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, from the context seen at the first call; later calls keep
            // it and the flag unchanged.
            this.contextWrapper = new j_2(super.getContext(), this);
            this.hasContextWrapper = h_2.w(super.getContext());
        }
    }
}
