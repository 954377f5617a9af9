/*
 * Connects TransportRecordFragment to its dependency component. The first onAttach creates one
 * context wrapper and runs injection once, guarded by the injected flag. getContext returns that
 * wrapper once the fragment is attached. onGetLayoutInflater clones the inflater with a
 * fragment-bound wrapper, so inflated views can also reach the component.
 */
package ru.zalvevel.corpapp.feature.transport.record;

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

public abstract class Hilt_TransportRecordFragment extends AppBaseFragment {
  /**
   * Set only by ensureContext while still null, so one wrapper serves the whole life of the
   * fragment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // On a first attach the wrapper is null and the condition holds. On a later attach the stored
    // wrapper must resolve to the same activity as the one passed in.
    Preconditions.d(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (this.componentContext == null) {
      // Wraps the context set by super.onAttach, which is why ensureContext is called only after
      // the super call in both overloads.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: return null unless the fix is disabled
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    // Reached with no host only when disableGetContextFix is true, which happens only after
    // ensureContext has already built the wrapper. In that case this call creates nothing new.
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than componentContext, so this works even before
    // ensureContext has run.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    // If both onAttach overloads fire, or the fragment attaches again, injection still happens
    // only once.
    if (!injected) {
      injected = true;
      // The runtime object must implement GeneratedComponentManagerHolder; otherwise the cast
      // throws ClassCastException.
      TransportRecordFragment_GeneratedInjector injector = (TransportRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.inject((TransportRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
