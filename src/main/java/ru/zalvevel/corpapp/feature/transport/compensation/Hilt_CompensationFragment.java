/*
 * Supplies the injection plumbing for CompensationFragment. The fragment's context is replaced by
 * a ContextWrapper from FragmentComponentManager, built lazily, and layout inflaters are cloned
 * onto such a wrapper. The overrides taking an Activity or a Context each call ensureContext and
 * then inject. The injected flag stops a second injection.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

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

public abstract class Hilt_CompensationFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  private boolean injected = false;

  /**
   * The wrapper is built and the context-fix flag read only on the first call; later calls keep
   * that first wrapper and flag.
   */
  private void ensureContext(  ) {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  @Override
  public Context D() {
    if (super.D() == null && !contextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds only when no wrapper exists yet or the existing wrapper resolves to this
    // same activity object, compared by reference.
    Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater cloned = super.T0(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  protected void inject() {
    // The flag limits injection to once per fragment instance. The component is cast to the
    // entry-point interface and given this object cast to CompensationFragment.
    if (!injected) {
      injected = true;
      ((CompensationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject(UnsafeCasts.<CompensationFragment>unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
