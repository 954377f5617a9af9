/*
 * This base fragment prepares Create2NdflFragment before use. On either onAttach overload it wraps
 * the fragment's context in a LayoutInflaterContextWrapper once and injects the analytics tracker
 * once. getContext and onGetLayoutInflater both hand out that wrapped context, so views inflate
 * against it. contextInjected and injectorInjected keep repeated attaches from rewrapping or
 * reinjecting.
 */
package app.brirofen;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.base.ui.SyncViewModel;

import app.di2.AppProviders;

import app.flow2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;

public abstract class Create2NdflBaseFragment extends BaseFragment {
   public LayoutInflaterContextWrapper injectedContext;
   public boolean contextInjected;
   public boolean injectorInjected;

   public Create2NdflBaseFragment() {
      this.contextInjected = false;
      this.injectorInjected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with the wrapper, so inflated views see the wrapped context rather
      // than the plain host context.
      return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // When the host context is gone, getContext returns null unless contextInjected recorded
      // that the get-context fix is disabled; in that case it keeps returning the cached wrapper.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureContext();
         return this.injectedContext;
      }
   }

   @Override
   public BaseViewModel getViewModel() {
      return getErrorHandler();
   }

   @Override
   public final void injectIfNeeded() {
      if (!this.injectorInjected) {
         // The flag is set before the lookup so a later attach skips injection, and the cast means
         // only Create2NdflFragment may extend this base.
         this.injectorInjected = true;
         SyncViewModel injector = (SyncViewModel) this.generatedComponent();
         ((Create2NdflFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsTrackerProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      LayoutInflaterContextWrapper wrapper = this.injectedContext;
      // A second attach with a different activity is rejected, because the cached wrapper was
      // built around the first one and would be stale.
      com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectIfNeeded();
   }

   public final void ensureContext() {
      if (this.injectedContext == null) {
         Context context = super.getContext();
         this.injectedContext = new LayoutInflaterContextWrapper(context, this);
         // The platform flag is captured when the wrapper is created, and getContext reads it
         // afterwards.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
