/*
 * Base for ListFragment that builds a ContextWrapper once, injects the fragment once and returns a
 * cloned layout inflater from T0. G0 and H0 both build the wrapper and then call inject, and the
 * injected flag makes only the first of those calls do the work. inject reaches
 * ListFragment_GeneratedInjector.injectFragment through the component held by this object.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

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

public abstract class Hilt_ListFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean hasContextFix;

  private boolean injected;

  @Override
  public Context D() {
    // Returns null only while super.D() is null and hasContextFix is still false; once that flag
    // is true, the cached componentContext is returned even when super.D() is null.
    if (super.D() == null && !hasContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Returns the ViewModel associated with this [Fragment].
   */
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  private void ensureContext() {
    if (componentContext == null) {
      // Calls super.D() rather than D(), because D() itself calls ensureContext.
      componentContext = FragmentComponentManager.b(super.D(), this);
      hasContextFix = FragmentGetContextFix.a(super.D());
    }
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    // Read before ensureContext makes it non-null. Null marks the first pass; on any later pass
    // the check needs FragmentComponentManager.d of it to be the same Activity reference.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.d(wrappedContext == null || FragmentComponentManager.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.T0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat call from G0 or H0 does nothing,
      // even if the first attempt threw.
      injected = true;
      ((ListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectFragment((ListFragment) UnsafeCasts.a(this));
    }
  }
}
