/*
 * Adds Hilt dependency injection to the restaurant record item fragment and fills its analytics
 * and cacheHolder fields. Either onAttach overload builds a wrapping context once and then injects
 * once. getContext and onGetLayoutInflater hand out the wrapper in place of the bare host context.
 * The componentContext and injected fields make both steps run only once, whichever overload
 * fires.
 */
package restaurant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import app.di2.AppProviders;
import app.di2.CacheHolder2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.flow2.BaseViewModel;

public abstract class MilaRexItemFragmentBase extends BaseFragment {
  public LayoutInflaterContextWrapper componentContext;

  public boolean hasHiltContext = false;

  public boolean injected = false;

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get an inflater bound to the wrapping context.
    return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the fragment has no context and the library flag is false.
    // Otherwise the wrapper built earlier is returned, even after the host context is gone.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so a second onAttach call skips injection.
      injected = true;
      MilaRexItemFragmentBase_GeneratedInjector injector = (MilaRexItemFragmentBase_GeneratedInjector) generatedComponent();
      // These casts assume this instance is a MilaRexItemFragment and the component is a
      // FragmentComponentImpl. Anything else throws ClassCastException.
      MilaRexItemFragment fragment = (MilaRexItemFragment) this;
      AppProviders component = (AppProviders) injector;
      fragment.analytics = (Analytics) component.singletonComponent.analyticsProvider.get();
      // Both dependencies come from the component's providers, so what they return, shared or new,
      // depends on how those providers are set up.
      fragment.cacheHolder = (CacheHolder2) component.provider3.get();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new LayoutInflaterContextWrapper(context, this);
      // The flag is read only once, when the wrapper is first built.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper componentContext = this.componentContext;
    // The check passes when no wrapper exists yet or when the wrapper's activity is this activity.
    // A later attach to another activity fails with the message.
    com.bumptech.glide.e_2.g(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
