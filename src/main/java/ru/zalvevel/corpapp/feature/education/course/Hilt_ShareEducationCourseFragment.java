/*
 * Base class for ShareEducationCourseFragment that owns its own component manager and exposes the
 * component it builds. On attach it wraps the host context and injects once, getting the
 * fragment's entry point from generatedComponent, which creates the FragmentComponentManager
 * lazily under a lock. It also installs a view model factory able to build injected view models,
 * and clones the layout inflater with a fragment-bound context.
 */
package ru.zalvevel.corpapp.feature.education.course;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareEducationCourseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Created on first use by componentManager. It is volatile so that a thread passing the unlocked
   * null check sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock, so outside code holding the fragment's monitor cannot stall manager creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ShareEducationCourseFragment() {
  }

  /**
   * Builds the context wrapper and reads the fix flag once, while componentContext is null. The
   * component manager itself is created separately by componentManager.
   */
  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context yet and the fix flag unset, null is returned rather than a wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }    ensureComponentManager();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the activity the existing wrapper already belongs to, or the
    // check throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation wraps the inflater afresh, so inflated views carry the fragment-bound
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, passing it along as the delegate, so view models requested
    // through this fragment can be built from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Protected so a subclass can supply a different manager. It runs at most once per fragment,
   * inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the call, so repeated attaches inject only once.
    if (!injected) {
      injected = true;
      ((ShareEducationCourseFragment_GeneratedInjector) generatedComponent()).injectShareEducationCourseFragment(UnsafeCasts.<ShareEducationCourseFragment>unsafeCast(this));
    }
  }
}
