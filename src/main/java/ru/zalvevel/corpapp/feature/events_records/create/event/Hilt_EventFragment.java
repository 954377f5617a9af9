/*
 * Base class for EventFragment that wraps the fragment's context so lookups resolve through Hilt's
 * fragment component, and runs injection once on attach. Both onAttach overloads build the wrapper
 * and then call inject. getContext and the layout inflater hand out the wrapped context.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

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

public abstract class Hilt_EventFragment extends AppBaseFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Builds the wrapper only on first use and keeps it for the fragment's life, reading the
   * FragmentGetContextFix flag once at the same time.
   */
  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the flag is false, this returns null like a plain
    // fragment. When the flag is true, the cached wrapper is still returned after detach.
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
    // The wrapper is built only once, so reattaching to a different activity would keep the old
    // activity's component; this throws IllegalStateException instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Views inflated through this inflater see the component-aware context rather than the bare
    // one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag stops a second onAttach from injecting again.
    if (injected) {
      return;
    }
    injected = true;
    ((EventFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((EventFragment) UnsafeCasts.unsafeCast(this)));
  }
}
