/*
 * Base class for FoodRecordFragment that supplies Hilt field injection and component-aware
 * contexts. The first attach wraps the host context, stores the wrapper in componentContext and
 * injects once through FoodRecordFragment_GeneratedInjector. Afterwards getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater around a wrapper of its own.
 */
package ru.zalvevel.corpapp.feature.food.record;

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

public abstract class Hilt_FoodRecordFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    // The first caller creates the wrapper and reads the context-fix flag; both then stay fixed
    // for the life of this object.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: a fragment that was never attached has no wrapper and the flag is false, so this
    // returns null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when this is the first attach or when the same activity attaches again.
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The wrapper here is built around the inflater rather than componentContext, so layouts
    // inflated through it reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call, such as the second onAttach overload, returns at
      // once.
      injected = true;
      ((FoodRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((FoodRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
