/*
 * Base fragment that wraps the context of CreateHealthyFoodRecordsForPeriodFragment and injects
 * its members. G0 and H0 call ensureContext and then inject, which runs only once. D hands out the
 * wrapper, T0 wraps the inflater the same way, and getViewModel forwards to getViewModel2.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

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

public abstract class Hilt_CreateHealthyFoodRecordsForPeriodFragment extends AppBaseFragment {
  private ContextWrapper componentManagerContext;

  private boolean getContextFixDisabled;

  /**
   * Set before the injector call, so when both G0 and H0 arrive the fragment is still injected
   * only once.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentManagerContext == null) {
      // Both values are taken from super.D() at the same moment, and neither is recomputed once
      // the wrapper exists.
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  // Returns the wrapped context, or null while detached unless the get-context fix is disabled.
  @Override
  public Context D() {
    if (super.D() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentManagerContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper contextWrapper = componentManagerContext;
    // Passes a condition that is true when no wrapper exists yet or when the wrapper's activity is
    // this same activity; a second attach to a different activity fails that condition.
    Preconditions.d(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Wraps the inflater's own context, not the fragment's, so views inflated from it see a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((CreateHealthyFoodRecordsForPeriodFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
