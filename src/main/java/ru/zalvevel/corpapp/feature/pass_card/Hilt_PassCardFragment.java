/*
 * Lets PassCardFragment receive its dependencies on attach, and wraps its context and layout
 * inflater through FragmentComponentManager. ensureContext builds the wrapper once and getContext
 * hands it out. Both onAttach overloads call ensureContext before inject, and inject's flag keeps
 * the injector call to once per instance.
 */
package ru.zalvevel.corpapp.feature.pass_card;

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

public abstract class Hilt_PassCardFragment extends AppBaseFragment {
  /**
   * Stays null until the first ensureContext call, then is reused; a later attach never replaces
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * While false, getContext returns null whenever the base context is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      // The wrapper and the flag are taken from super.getContext in one step, so the flag always
      // matches the context it was read with.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is attached again must belong to the activity of its wrapped context.
    ContextWrapper wrappedContext = componentContext;
    // If the fragment was attached before, the old wrapper must resolve to this same activity,
    // because ensureContext below keeps the wrapper tied to the earlier one.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Clones the inflater with a new wrapper on each call, so views inflated for this fragment get
    // a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so repeated attaches, and the second of the two onAttach
      // overloads, skip injection.
      injected = true;
      ((PassCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).e()).injectPassCardFragment(
          ((PassCardFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
