/*
 * Abstract fragment base that wraps its context with FragmentComponentManager and injects itself
 * as CreateGymRecordsFragment. ensureContext makes the wrapper lazily and keeps it in
 * componentContext, and D returns it. G0 and H0 each call their super method, ensure the wrapper
 * exists and then inject. T0 hands out an inflater cloned onto a wrapped context. The injected66
 * flag limits injection to the first inject call.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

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

public abstract class Hilt_CreateGymRecordsFragment extends AppBaseFragment {
  /**
   * Null until ensureContext first runs; after that it is kept and reused.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled15;

  @Override
  public Context D() {
    if (super.D() == null && !contextFixEnabled15) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      // Computed once, together with the wrapper and from the same super.D() value, and read by D
      // on later calls.
      contextFixEnabled15 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    // Captured before ensureContext runs, so the check below compares against a wrapper from an
    // earlier call; on the first call it is null and the condition holds.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.T0(savedInstanceState);
    // cloneInContext leaves the parent's inflater unchanged and returns a new one bound to the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected66;

  @Override
  protected void inject() {
    // G0 and H0 both reach inject, so this flag keeps a single injection when both run.
    if (!injected66) {
      injected66 = true;
      ((CreateGymRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).e()).injectFragment(((CreateGymRecordsFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
