/*
 * Base for CreateForTimeFragment that requests its injection on attach and serves a
 * component-aware Context. Each onAttach overload calls ensureContext and then inject.
 * ensureContext creates componentContext once from the host context, and the injected9 flag
 * prevents a second injection on a later attach. getContext and onGetLayoutInflater hand out
 * wrappers that FragmentComponentManager builds around this fragment.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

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

/**
 * Base class that injects the dependencies of {@link CreateForTimeFragment} when it is attached.
 */
public abstract class Hilt_CreateForTimeFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Becomes true before the injector runs, so any repeated call to inject returns immediately.
   */
  private boolean injected9 = false;

  /**
   * Creates the wrapper only on the first call. contextFixed is read from the same host context at
   * that moment and never refreshed.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with contextFixed false, this returns null. Otherwise it returns
    // the wrapper, so once contextFixed is true a detached fragment still exposes its earlier
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on the first attach, while componentContext is null, or when the
    // existing wrapper resolves to this same Activity. Attaching to a different Activity later
    // makes it false.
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
    // Clones the inflater around a component wrapper, so views inflated for this fragment get the
    // fragment's context rather than the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected9) {
      injected9 = true;
      // Treats the fragment's component as the entry-point interface. The cast holds only if that
      // component implements CreateForTimeFragment_GeneratedInjector.
      CreateForTimeFragment_GeneratedInjector injector = ((CreateForTimeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).e());
      injector.inject(UnsafeCasts.<CreateForTimeFragment>unsafeCast(this));
    }
  }

  /**
   * Delegates to getViewModel2 in AppBaseFragment.
   */
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
