/*
 * Base class for BalanceFragment that connects it to Hilt. It wraps the host context in a
 * component-aware wrapper, injects the fragment's fields on attach, and gives layout inflation the
 * same wrapper. getContext, both onAttach overloads and onGetLayoutInflater all go through
 * FragmentComponentManager, and the injected flag makes injection run only once per instance.
 */
package ru.zalvevel.corpapp.feature.balance;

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

public abstract class Hilt_BalanceFragment extends AppBaseFragment {
  /**
   * Created lazily by ensureContext from the first non-null host context and kept afterwards.
   * onAttach(Activity) uses it to detect attachment to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper's creation. When true, getContext can still return the
   * kept wrapper after the host context becomes null.
   */
  private boolean contextFixDisabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, the default behaviour returns null instead of a wrapper around a context
    // that has gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be the
    // new one, because the kept wrapper belongs to the old host.
    boolean attachedToSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater as well lets views inflated for this fragment reach the same component
    // as the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, and both can run for one attach. The flag therefore
    // makes the component write the fields only the first time.
    if (!injected) {
      injected = true;
      ((BalanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((BalanceFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Exposes the base fragment's view model through the SlpBaseFragment contract.
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
