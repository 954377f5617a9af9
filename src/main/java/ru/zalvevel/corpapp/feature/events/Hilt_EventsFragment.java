/*
 * Sits between AppBaseFragment and EventsFragment, wrapping the fragment's context in a
 * component-aware ContextWrapper and running field injection on attach. ensureContext builds that
 * wrapper once and caches it for getContext. onGetLayoutInflater clones the inflater around a
 * fresh wrapper, so inflated views also see the component. inject() fetches the component and
 * calls EventsFragment_GeneratedInjector on it.
 */
package ru.zalvevel.corpapp.feature.events;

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

public abstract class Hilt_EventsFragment extends AppBaseFragment {
  private ContextWrapper componentManager2;

  private boolean contextFixApplied;

  private boolean injected45 = false;

  private void ensureContext() {
    if (componentManager2 == null) {
      componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, when the wrapper is first built; getContext then uses it to decide
      // whether a fragment without a base context yields null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentManager2;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentManager2;
    // A repeated attach passes only if it comes from the activity the cached wrapper already
    // belongs to; otherwise checkState fails with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), so this flag keeps the component lookup and injection
    // to one pass per instance.
    if (!injected45) {
      injected45 = true;
      ((EventsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventsFragment(UnsafeCasts.<EventsFragment>unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
