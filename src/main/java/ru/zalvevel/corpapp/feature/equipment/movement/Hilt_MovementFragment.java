/*
 * Wires MovementFragment into dependency injection and supplies its context. G0 and H0 each run
 * ensureContext and then inject; the first call creates the single context wrapper kept in
 * componentContext, and the injected flag stops a second injection. D returns the cached wrapper,
 * and T0 clones the inflater into a new wrapper each time.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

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

public abstract class Hilt_MovementFragment
  extends AppBaseFragment
{
  private ContextWrapper componentContext;
  
  private boolean hasFixedContext;
  
  private boolean injected = false;
  
  @Override
  public void G0(Activity activity)
  {
    super.G0(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
  
  @Override
  public void H0(Context context)
  {
    super.H0(context);
    ensureContext();
    inject();
  }
  
  @Override
  public Context D()
  {
    // While detached, report no context unless the context fix flag is set.
    if (super.D() == null && !hasFixedContext)
      return null;
    // Only reached when super.D() is non-null or the flag is set. In the second case the wrapper
    // already exists, because ensureContext sets both fields together, so nothing is rebuilt.
    ensureContext();
    return componentContext;
  }
  
  private void ensureContext()
  {
    if (componentContext == null)
    {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }
  
  @Override
  protected void inject()
  {
    if (!injected)
    {
      // Set before the injector call, so a nested or repeated call to inject returns at once
      // instead of injecting twice.
      injected = true;
      ((MovementFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).e()).injectMovementFragment((MovementFragment)UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public LayoutInflater T0(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.T0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public SlpBaseViewModel getViewModel()
  {
    return super.getAppViewModel();
  }
}
