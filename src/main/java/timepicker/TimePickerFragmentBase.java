/*
 * Base for the time picker fragment. It wraps the host context once and injects analytics and
 * assistedFactory, which TimePickerValueProvider later uses to build the view model factory. Both
 * onAttach overloads build the wrapper before injecting. The Activity overload also checks that a
 * repeated attach comes from the same activity as the stored wrapper. onGetLayoutInflater wraps
 * each inflater it clones instead of reusing componentContext.
 */
package timepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import com.bumptech.glide.e_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;

import app.flow2.BaseViewModel;

import app.di2.AppProviders;
import app.di2.DependencyHolderQ0;

import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;

public abstract class TimePickerFragmentBase extends BaseFragment {
  public boolean contextWrapped = false;

  public app.inject.LayoutInflaterContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return
        inflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and contextWrapped is false. Otherwise it
    // returns the lazily created wrapper.
    if (super.getContext() == null&&!contextWrapped) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public BaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so later attaches skip injection. The casts require this to be a
      // TimePickerFragment whose component is a TimePickerFragmentMarker.
      injected = true;
      TimePickerFragmentMarker injector = (TimePickerFragmentMarker) generatedComponent();
      TimePickerFragment fragment = (TimePickerFragment) this;
      AppProviders providers = (AppProviders) injector;
      fragment.analytics = (Analytics) providers.component.analyticsProvider.get();
      fragment.assistedFactory = (DependencyHolderQ0) providers.timePickerFactoryProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity androidActivity) {
    super.onAttach(androidActivity);
    app.inject.LayoutInflaterContextWrapper wrapper = componentContext;
    boolean z10 = true;
    // z10 turns false only when a wrapper already exists and belongs to a different activity than
    // the one now attaching.
    if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != androidActivity) {
      z10=false;
    }
    e_2.g(
        z10,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initComponentContext();
    injectIfNeeded();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new app.inject.LayoutInflaterContextWrapper(super.getContext(), this);
      // Read once, together with the first wrapper. Later calls keep both values even if the host
      // context changes.
      contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
