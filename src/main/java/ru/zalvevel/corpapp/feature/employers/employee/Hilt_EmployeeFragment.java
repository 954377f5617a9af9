/*
 * Base class for EmployeeFragment that wraps the fragment's context for the dependency component
 * and triggers member injection. G0 and H0 both call ensureContext and then inject, so whichever
 * runs first builds the wrapper and performs the single injection. The injected flag turns later
 * inject calls into no-ops. D and T0 return the wrapper, or an inflater cloned with a wrapper, in
 * place of the inherited values.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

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

public abstract class Hilt_EmployeeFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Guards inject so the fragment's fields are written only once, even though both G0 and H0 call
   * it.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext
        == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            // Computed only when the wrapper is first built, from the same inherited D value used
            // for the wrapper.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

      @Override
      public Context D() {
        // When the inherited D is null and contextFixed is false, null is returned instead of
        // building a wrapper around null.
        if (super.D() == null
                && !contextFixed) {
          return null;
        }
        ensureContext();
        return componentContext;
      }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.d(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void H0(Context context) {
    super.H0(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater T0(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.T0(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
          injected = true;
          ((EmployeeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectEmployeeFragment((EmployeeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
