/*
 * Base class for ChangePhoneFragment. It wraps the fragment's Context in a Hilt context wrapper
 * and runs field injection once, when the fragment is attached. Both onAttach overloads build the
 * wrapper before calling inject. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater around a wrapper too, so inflated views see a Hilt-aware context.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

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

public abstract class Hilt_ChangePhoneFragment extends AppBaseFragment {
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once together with the wrapper. When
   * true, getContext keeps returning the wrapper even after the fragment's own context has become
   * null.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Builds the wrapper and reads the flag only on the first call. Later calls keep both unchanged,
   * because nothing here resets contextWrapper.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Wraps the inflater rather than the fragment context, so views inflated from this fragment
    // get their own Hilt wrapper built on the inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject, so the flag ensures the fields are injected once even
    // when both run or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((ChangePhoneFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangePhoneFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
