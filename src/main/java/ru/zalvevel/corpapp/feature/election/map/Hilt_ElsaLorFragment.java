/*
 * Injects ElsaLorFragment and gives it a component-aware context. On attach, the host context is
 * wrapped once by FragmentComponentManager and cached in componentContext, and inject() then
 * passes the fragment to ElsaLorFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * expose that wrapper instead of the raw host context.
 */
package ru.zalvevel.corpapp.feature.election.map;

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

public abstract class Hilt_ElsaLorFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    if (null == componentContext) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach contextFixApplied is false, so this returns null like a plain
    // fragment; once ensureContext has run, a true result from isFragmentGetContextFixDisabled
    // keeps the cached wrapper returned even after super.getContext() becomes null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds when no wrapper is cached yet or the cached one resolves to this same
    // activity; attaching to a different activity fails it.
    Preconditions.d(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Cloning the inflater around a component wrapper gives views inflated by this fragment the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), so this flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((ElsaLorFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).e())
          .inject(UnsafeCasts.<ElsaLorFragment>unsafeCast(this));
    }
  }
}
