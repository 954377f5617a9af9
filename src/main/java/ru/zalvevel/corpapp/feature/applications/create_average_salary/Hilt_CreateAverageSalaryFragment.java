/*
 * Abstract fragment base that wraps the context from super.D() in a cached component context
 * wrapper and injects members once. ensureContext builds the wrapper lazily and stores it; D, G0
 * and H0 call it, and G0 and H0 then call inject. T0 clones the inflater into a wrapper context,
 * and getViewModel returns getAppViewModel.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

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

public abstract class Hilt_CreateAverageSalaryFragment extends AppBaseFragment {
  /**
   * Wrapper around super.D(); it is null until ensureContext first runs, then reused for the life
   * of this instance.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled3;

  private boolean injected6 = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      contextFixEnabled3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  @Override
  public Context D() {
    // Returns null only when super.D() is null and the flag is false; otherwise it creates the
    // wrapper if needed and returns it.
    if (super.D() == null && !contextFixEnabled3) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater layoutInflater = super.T0(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later calls from G0, H0 or subclasses inject at most
    // once, even if the first injection throws.
    if (!injected6) {
      injected6 = true;
      ((CreateAverageSalaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((CreateAverageSalaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
