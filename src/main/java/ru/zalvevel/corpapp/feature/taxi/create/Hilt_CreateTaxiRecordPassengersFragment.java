/*
 * Gives CreateTaxiRecordPassengersFragment a context carrying its Hilt component and injects the
 * fragment on attach. Both onAttach overloads create the wrapper through ensureContext, then call
 * inject(), which passes the fragment to injectFragment. getContext and onGetLayoutInflater hand
 * out wrapped contexts.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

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

public abstract class Hilt_CreateTaxiRecordPassengersFragment extends AppBaseFragment {
  /**
   * Context wrapper that carries this fragment's Hilt component.
   */
  private ContextWrapper componentContext;

  /**
   * True when the get-context fix is disabled, so the wrapper is returned even after detach.
   */
  private boolean contextFixed;

  private boolean injected = false;

  /**
   * Does its work only while componentContext is null, so the wrapper and contextFixed are
   * computed together at the first attach and kept afterwards.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapped context, or null once detached unless the fix is disabled.
   */
  @Override
  public Context getContext() {
    // Before any attach both the base context and contextFixed are empty, so callers get null
    // rather than a wrapper around null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, which always passes the check; on later attaches the wrapper must
    // lead back to this same activity.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.d(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Any second inject() call, from either overload, is skipped by the injected flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views are inflated with the Hilt-wrapped context.
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the base inflater anew instead of reusing componentContext.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateTaxiRecordPassengersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
