/*
 * Base of AppsFragment that wires it into Hilt. It wraps the fragment's context in a
 * component-aware ContextWrapper, injects dependencies once on attach, and gives inflated views
 * the wrapped context. ensureContext fills componentContext and useFragmentContext together, once,
 * and both onAttach overloads call it before inject.
 */
package ru.zalvevel.corpapp.feature.apps;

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

public abstract class Hilt_AppsFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean useFragmentContext;

  private boolean injected16 = false;

  @Override
  public Context getContext() {
    // Before ensureContext has run, the flag is false, so a detached fragment yields null. Once
    // the flag has been set to true, the existing wrapper is returned even when super.getContext()
    // is null.
    if (super.getContext() == null && !useFragmentContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity is the one being attached now.
    Preconditions.d(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context makes views inflated through this inflater see the component
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), so this flag keeps a later call from injecting again.
    if (!injected16) {
      injected16 = true;
      AppsFragment_GeneratedInjector injector = ((AppsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).e());
      injector.inject(UnsafeCasts.<AppsFragment>unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
