/*
 * Gives WhShiftsRecordFragment dependency injection and a wrapped context, and inject requires
 * this object to be a WhShiftsRecordFragment. Both onAttach overloads build the wrapper once
 * through ensureContext and then call inject, whose flag limits injection to the first attach.
 * getContext returns that wrapper rather than the host context. onGetLayoutInflater clones the
 * inflater into a context built from the inflater and this fragment, so views inflated by the
 * fragment see that context too.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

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

public abstract class Hilt_WhShiftsRecordFragment extends AppBaseFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextReady;

  private boolean injected;

  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.b(super.getContext(), this);
      contextReady = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null: with contextReady false this returns null, and with
    // it true it returns the wrapper kept from the attach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Holds on first attach, while the wrapper is still null, or when FragmentComponentManager.d
    // gives back this same activity for the stored wrapper.
    Preconditions.d(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WhShiftsRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectFragment((WhShiftsRecordFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
