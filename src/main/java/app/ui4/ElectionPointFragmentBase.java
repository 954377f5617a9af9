/*
 * Base for the election point fragment. It wraps the host context once and fills the fragment's
 * analytics and viewModelFactory fields from the generated component. Both onAttach overloads
 * first build the wrapper and then inject. The Activity overload also checks that a repeated
 * attach comes from the same activity as the stored wrapper. getContext returns the cached
 * wrapper, while onGetLayoutInflater wraps each inflater it clones.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import com.bumptech.glide.e_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

import app.di2.AppProviders;
import app.di2.ComponentRefO;

import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;

public abstract class ElectionPointFragmentBase extends BaseFragment {
  public LayoutInflaterContextWrapper componentContext;

  public boolean contextWrapped = false;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return
        inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and contextWrapped is false. With
    // contextWrapped true, the cached wrapper is returned even without a host.
    if (super.getContext() == null&&!contextWrapped) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public BaseViewModel getViewModel() {
    return getBaseViewModel();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so repeated onAttach calls inject at most once per
      // instance. The casts work only when the concrete fragment is an ElectionPointFragment.
      injected = true;
      ElectionPointMarker injector = (ElectionPointMarker) generatedComponent();
      ElectionPointFragment fragment = (ElectionPointFragment) this;
      AppProviders providers = (AppProviders) injector;
      fragment.analytics = (Analytics) providers.component.analyticsProvider.get();
      fragment.viewModelFactory = (ComponentRefO) providers.provider11.get();
    }
  }

  @Override
  public final void onAttach(Activity androidActivity) {
    super.onAttach(androidActivity);
    LayoutInflaterContextWrapper wrapper = componentContext;
    boolean z10 = true;
    // z10 stays true when no wrapper exists yet or the wrapper's activity is this one. It is false
    // only when the same instance is attached to a different activity.
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != androidActivity) {
      z10=false;
    }
    e_2.g(
        z10,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureComponentContext();
    injectIfNeeded();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
      // Both fields are computed with the first wrapper only, so later calls change neither, even
      // if the host context differs.
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
