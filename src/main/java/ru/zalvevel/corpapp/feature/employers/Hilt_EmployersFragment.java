/*
 * Base class that carries Hilt injection for EmployersFragment. It wraps the fragment's context in
 * a component-aware ContextWrapper. On either onAttach overload it makes sure the wrapper exists,
 * then injects the fragment at most once through EmployersFragment_GeneratedInjector. getContext
 * and onGetLayoutInflater both hand out wrapped contexts.
 */
package ru.zalvevel.corpapp.feature.employers;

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

public abstract class Hilt_EmployersFragment extends AppBaseFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected;

  Hilt_EmployersFragment() {
    injected = false;
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag was set when the wrapper was first built. In
    // that case the cached wrapper is returned even though the base context is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects a reattach to a different activity. A first attach, or a reattach to the same
    // activity, passes.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    // The injected flag makes repeated onAttach calls inject only once per fragment instance.
    if (!injected) {
      injected = true;
      ((EmployersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((EmployersFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
