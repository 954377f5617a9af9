/*
 * Connects TransportRecordSelectTimeFragment to its dependency component. On either onAttach
 * overload it builds a context wrapper once and then runs member injection once. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so lookups from the fragment and
 * from views it inflates reach the fragment's component. componentContext, disableGetContextFix
 * and injected are set on the first attach and then kept.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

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

public abstract class Hilt_TransportRecordSelectTimeFragment extends AppBaseFragment {
  /**
   * Assigned only inside ensureContext, and only while null, so every later call sees the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // A wrapper left from an earlier attach must belong to the activity now attaching. On a first
    // attach the condition holds because the wrapper is still null.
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
      // This runs after super.onAttach, so super.getContext() returns the host context rather than
      // null.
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
    // A null host reaches this line only when disableGetContextFix is true. That flag is set only
    // inside ensureContext, so the wrapper already exists and no wrapper of null is built.
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context from which this fragment's component can be
    // found.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    // Keeps injection to a single pass if both onAttach overloads run, or if the fragment is
    // attached again.
    if (!injected) {
      injected = true;
      // The cast requires the runtime object to implement GeneratedComponentManagerHolder;
      // otherwise it throws ClassCastException.
      TransportRecordSelectTimeFragment_GeneratedInjector injector = (TransportRecordSelectTimeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.inject((TransportRecordSelectTimeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
