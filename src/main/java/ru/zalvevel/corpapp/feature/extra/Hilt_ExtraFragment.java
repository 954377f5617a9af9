/*
 * Base class for ExtraFragment that wraps the fragment's context for Hilt and injects members when
 * the fragment is attached. Either onAttach overload builds the context wrapper once and then
 * calls inject, whose flag limits injection to once per fragment object. getContext hands out the
 * wrapper instead of the host context. Layout inflaters are cloned with a wrapper around the
 * inflater, so views inflated by this fragment see a Hilt-aware context.
 */
package ru.zalvevel.corpapp.feature.extra;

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

public abstract class Hilt_ExtraFragment extends AppBaseFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once when the wrapper is made. When it is true, getContext keeps returning the
      // wrapper even after the host context becomes null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detach while the flag is false, this returns null as a
    // plain fragment would, not a stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    // Returns the base view model that AppBaseFragment holds.
    return super.getBaseViewModel();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a fragment that already has a wrapper is attached to a different activity than
    // the one the wrapper was built around.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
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
    // Wraps the inflater itself rather than the fragment's context, and clones it, so the inflater
    // handed in by the superclass is left unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExtraFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectExtraFragment((ExtraFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
