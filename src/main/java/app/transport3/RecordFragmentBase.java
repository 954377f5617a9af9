/*
 * Adds Hilt dependency injection to the transport record fragment. Either onAttach overload builds
 * a wrapping context once and then fills the RecordFragment's fields from the generated component
 * once. getContext and onGetLayoutInflater hand out that wrapping context in place of the bare
 * host context. The componentContext and injected fields make both steps run only once, so it does
 * not matter which onAttach overload fires first or whether both do.
 */
package app.transport3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import prefs.TransportCalendarStorage;

import app.di2.AppProviders;
import app.di2.DependencyHolderP;
import app.di2.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.dispatch.ReviewRepository;

import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.storage.AppClock;

import app.flow2.BaseViewModel;

public abstract class RecordFragmentBase extends BaseFragment {
  public LayoutInflaterContextWrapper componentContext;

  public boolean hasHiltContext = false;

  public boolean injected = false;

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get an inflater bound to the wrapping context, so they see the component
    // context too.
    return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the fragment has no context and the library flag is false. When
    // the flag is true, the wrapper built earlier keeps being returned after the host context is
    // gone.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void injectIfNeeded() {
    if (!this.injected) {
      // The flag is set before the dependencies are resolved, so a second onAttach call never
      // injects twice.
      this.injected = true;
      AppProviders injector = (AppProviders) generatedComponent();
      // The cast limits this base to RecordFragment instances, and any other subclass throws
      // ClassCastException.
      RecordFragment fragment = (RecordFragment) this;
      AppProviders component = injector;
      AppComponent singletonComponent = component.singletonComponent;
      fragment.analytics = (Analytics) singletonComponent.analyticsProvider.get();
      fragment.reviewUploader = component.reviewUploader();
      // A new ReviewRepository is built on each injection, over the database taken from the
      // singleton component.
      fragment.reviewRepository = new ReviewRepository((k6.u_2) singletonComponent.roomDbField.get());
      fragment.currentDateWrapper = (AppClock) singletonComponent.userRepoProvider.get();
      fragment.transportStorage = (TransportCalendarStorage) singletonComponent.transportCalendarStorageProvider.get();
      fragment.componentRef = (DependencyHolderP) component.recordViewModelFactoryProvider.get();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new LayoutInflaterContextWrapper(context, this);
      // The flag is read once, when the wrapper is first built, and is not refreshed on later
      // attaches.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper componentContext = this.componentContext;
    // The check passes when no wrapper exists yet or when the wrapper's activity is this activity.
    // Attaching again to a different activity fails with the given message.
    com.bumptech.glide.e_2.g(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
