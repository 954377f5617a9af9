/*
 * Sets up dependency injection for the groups fragment. Both onAttach overloads create the
 * component context on first use and then inject, with the injected flag making injection happen
 * once. Injection copies the analytics tracker from the generated component into GroupsFragment.
 * getContext and the layout inflater both go through a LayoutInflaterContextWrapper around the
 * base context, so views are inflated in that context.
 */
package zenvonia;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;


import app.di2.AppProviders;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment;

import app.flow2.BaseViewModel;

public abstract class GroupsFragmentBase extends BaseFragment {
   public LayoutInflaterContextWrapper componentContext;
   public boolean contextInjected = false;
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutinflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutinflater.cloneInContext(new LayoutInflaterContextWrapper(layoutinflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no base context and initContext has not set
      // contextInjected. Otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContext();
         return (Context)this.componentContext;
      }
   }

   @Override
   public BaseViewModel getViewModel() {
      return getErrorHandler();
   }

   @Override
   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         GroupsFragmentComponent component = (GroupsFragmentComponent)this.generatedComponent();
         ((GroupsFragment)this).analytics = (Analytics)((AppProviders)component).component.analyticsTrackerProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Context wrapper = (Context)this.componentContext;
      // sameActivity is true when no wrapper exists yet, or when the wrapper's activity is the one
      // now attaching. It is passed on with the message before the context is set up.
      boolean sameActivity = false;
      if (wrapper != null) {
         if (FragmentComponentManager.findActivity(this.componentContext) == activity) {
            sameActivity = true;
         }
      } else {
         sameActivity = true;
      }

      com.bumptech.glide.e_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   public final void initContext() {
      // The wrapper is created once and kept; contextInjected records the check made on the base
      // context at that moment.
      if (this.componentContext == null) {
         this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
         this.contextInjected = fb.h_2.w(super.getContext());
      }

   }
}
