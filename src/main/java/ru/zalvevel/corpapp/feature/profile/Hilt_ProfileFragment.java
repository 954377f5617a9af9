/*
 * Adds Hilt field injection to ProfileFragment, which the injection step casts this to. On either
 * onAttach overload, a context wrapper tied to this fragment is built the first time only, and the
 * fragment's fields are injected once, guarded by componentInjected. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater over a wrapper of its own context, so
 * lookups through either reach the fragment's component.
 */
package ru.zalvevel.corpapp.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment;
import ru.zalvevel.slp.ui.SlpBaseViewModel;

public abstract class Hilt_ProfileFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean componentInjected;

  private boolean contextWrapperInjected;

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no context of its own, unless the flag set alongside the
    // wrapper says to keep returning the wrapper.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    initializeFragmentComponentContext();
    return componentContext;
  }

  private void initializeFragmentComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first built, so it does not change while
      // componentContext stays set.
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void onComponentInject() {
    if (!componentInjected) {
      // Flipped before the inject call, so reattaching the same instance does not repeat field
      // injection.
      componentInjected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e())
          .inject((ProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition given with this message requires that any earlier wrapper was made for this
    // very activity.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeFragmentComponentContext();
    onComponentInject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeFragmentComponentContext();
    onComponentInject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater, not the fragment's context, so inflated views get
    // a context linked to this fragment.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
