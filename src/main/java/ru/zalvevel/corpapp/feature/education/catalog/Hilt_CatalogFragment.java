/*
 * Base class for CatalogFragment that wraps the fragment's context with this fragment and runs
 * injection at most once. G0, taking an Activity, and H0, taking a Context, each call the
 * superclass first, then ensureContext, then inject. inject passes the fragment to the
 * CatalogFragment_GeneratedInjector taken from e(). D returns the wrapper, and T0 clones the
 * inflater onto a wrapped context.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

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

public abstract class Hilt_CatalogFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected;

  @Override
  public Context D() {
    // Null only while super.D() is null and the flag from ensureContext is false; once that flag
    // is true, ensureContext runs even if super.D() is null.
    if (super.D() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    // Built once; later calls keep the first wrapper, and the flag is read from super.D() at that
    // moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition passed holds when no wrapper exists yet or the wrapper's activity matches the
    // one now passed in.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater result = super.T0(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  protected void inject() {
    // Setting the flag first makes later G0 or H0 calls skip injection.
    if (!injected) {
      injected = true;
      ((CatalogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((CatalogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
