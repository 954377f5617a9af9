/*
 * Wires a component-backed context and field injection into the fragment lifecycle. Both onAttach
 * overloads build the wrapped context once through initComponentManager and then inject once
 * through injectIfNeeded. getContext and onGetLayoutInflater hand out that wrapped context, so
 * views inflated here see it. Injection casts this to AuthFragment, so the class only works as
 * that fragment's base.
 */
package auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import app.di2.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;

import inject.ContextUtils;
import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

public abstract class HiltFragment
        extends BaseFragment
{
        public LayoutInflaterContextWrapper componentContext;
        public boolean getContextFixDisabled = false;
        public boolean injected = false;

        @Override
        public final void onAttach(Context context) {
                super.onAttach(context);
                initComponentManager();
                injectIfNeeded();
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
        }

        @Override
        public final Context getContext() {
                // When the fragment is detached, null is returned unless the fix flag is disabled;
                // in that case the wrapper is built and returned anyway.
                if (super.getContext() == null && !getContextFixDisabled) {
                        return null;
                }
                initComponentManager();
                return componentContext;
        }

        @Override
        public BaseViewModel getViewModel() {
                return getErrorHandler();
        }

        @Override
        public final void injectIfNeeded() {
                // Both onAttach overloads can run, and this flag makes the second call do nothing.
                if (injected) {
                        return;
                }
                injected = true;
                AuthFragmentInjector injector = (AuthFragmentInjector) generatedComponent();
                ((AuthFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
        }

        @Override
        public final void onAttach(Activity activity) {
                super.onAttach(activity);
                LayoutInflaterContextWrapper layoutInflaterContextWrapper = componentContext;
                // The condition holds on the first attach, or when the activity matches the one
                // behind componentContext.
                com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || ContextUtils.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initComponentManager();
                injectIfNeeded();
        }

        public final void initComponentManager() {
                // Built only once, so later attaches keep the first wrapper and flag.
                if (componentContext == null) {
                        componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
                        getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
        }
}
