/*
 * Serves as the base class for FakeUserSelectionFragment, routing its context and layout inflater
 * through Hilt's fragment context wrapper and starting field injection when the fragment attaches.
 * ensureContext() creates the wrapper lazily, once, and reuses it afterwards. Both onAttach
 * overloads build the wrapper before calling inject(), and the injected flag limits injection to
 * once per instance.
 */
package ru.zalvevel.corpapp.feature.fake_user;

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

public abstract class Hilt_FakeUserSelectionFragment extends AppBaseFragment {
  /**
   * Built from the fragment's first attached context and never reset afterwards; null until then.
   */
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment has no context and the flag set in ensureContext() is
    // false; once that flag is true, a missing context no longer yields null here.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  protected void inject() {
    // Guards against repeated injection, since either onAttach overload reaches inject() each time
    // the fragment attaches.
    if (!injected) {
      injected = true;
      ((FakeUserSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFakeUserSelectionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
