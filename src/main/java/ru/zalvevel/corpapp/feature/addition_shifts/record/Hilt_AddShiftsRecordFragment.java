/*
 * Base class for AddShiftsRecordFragment that injects the fragment on attach and serves a wrapped
 * context. Both onAttach overloads call ensureContext, which stores a ContextWrapper obtained from
 * FragmentComponentManager the first time it runs. They then call inject, which, guarded by
 * injected4, hands the fragment to the component's AddShiftsRecordFragment_GeneratedInjector.
 * getContext returns that stored wrapper, and onGetLayoutInflater clones the inflater into a
 * context from FragmentComponentManager, so views are inflated against it rather than the base
 * context.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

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

public abstract class Hilt_AddShiftsRecordFragment extends AppBaseFragment {
  /**
   * Built once by ensureContext and then reused; nothing here clears it on detach.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Set on the first inject, so repeated onAttach calls, from either overload, inject the fragment
   * only once.
   */
  private boolean injected4 = false;

  private void ensureContext() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.b(super.getContext(), this);
      contextFixed = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, as before attach, null is returned unless contextFixed was
    // recorded as true. In that case the wrapper built earlier is still returned.
    if(super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // The wrapper is read before ensureContext so the check sees any wrapper left from an earlier
    // attach. On a first attach it is null and the condition holds.
    Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
    return li.cloneInContext(FragmentComponentManager.c(li, this));
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so a re-entrant inject during injection does not
    // inject twice.
    if (!injected4) {
      injected4 = true;
      ((AddShiftsRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectAddShiftsRecordFragment(UnsafeCasts.a(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    // Routes the abstract view-model accessor to AppBaseFragment's getViewModel2.
    return super.getViewModel2();
  }
}
