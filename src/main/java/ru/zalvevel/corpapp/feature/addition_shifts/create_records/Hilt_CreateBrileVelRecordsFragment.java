/*
 * Base for CreateBrileVelRecordsFragment that injects its fields on attach and hands out a wrapped
 * context. ensureContext builds the wrapper from the base context once and records a flag.
 * getContext, both onAttach overloads and the layout inflater all work from that wrapper. inject
 * runs the CreateBrileVelRecordsFragment_GeneratedInjector obtained through the component manager,
 * and only once.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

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

@SuppressWarnings("nullness")
public abstract class Hilt_CreateBrileVelRecordsFragment extends AppBaseFragment {
  /**
   * Wrapper around the fragment's base context, created on the first ensureContext call and kept
   * for this fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Becomes true only inside ensureContext, after componentContext is set. It stores the
   * FragmentGetContextFix flag that decides whether getContext may still return the wrapper once
   * the base context is gone.
   */
  private boolean componentContextInjected;

  @Override
  public Context getContext() {
    // When the base context is null and the flag is false, the method returns null, as a detached
    // fragment would. Because the flag is true only after a wrapper exists, the fall-through never
    // builds a wrapper from a null context.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reads the wrapper that may remain from an earlier attach.
    ContextWrapper wrappedActivity = componentContext;
    // The expression is false only when a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching. That is the case of a retained fragment re-attached
    // elsewhere.
    Preconditions.d(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before inject runs. If the wrapper was already created, this call
    // leaves it unchanged.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that wraps the inflater's own, so views inflated for this
    // fragment use the fragment's component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a nested call during injection returns at once and fields are
    // injected only once.
    injected = true;
    ((CreateBrileVelRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((CreateBrileVelRecordsFragment) UnsafeCasts.unsafeCast(this));
  }

  // Creates the component context wrapper once, on first use.
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context the wrapper was built from, so the flag and the wrapper
      // always come from one attach.
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public SlpBaseViewModel getViewModel() {
    // Returns the base class's getViewModel2 result and adds no behavior.
    return super.getViewModel2();
  }
}
