/*
 * Gives the image-selection fragment its injection on attach, using the same scheme as the
 * employee fragment. The first ensureContext after a host context exists caches a wrapper and a
 * fix flag. getContext then returns that cached wrapper. Inflation goes through a cloned inflater.
 * Both onAttach overloads prepare the context before calling inject, and inject fills the fragment
 * from its component only once, guarded by the injected flag.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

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

public abstract class Hilt_SelectGreetingCardImageFragment extends AppBaseFragment {
   /**
    * Filled once and kept for the fragment's lifetime; nothing here resets it.
    */
   private ContextWrapper componentContext;
   private boolean contextFixed;
   private boolean injected = false;

   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.b(super.getContext(), this);
         this.contextFixed = FragmentGetContextFix.a(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // Returns null before any attach unless the fix flag was set earlier; once a wrapper is
      // cached and the flag is set, the cached wrapper is returned even if the host context is
      // null.
      if (super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // On the first attach there is no cache, so the check passes; on a later attach
      // FragmentComponentManager.d applied to the cached wrapper must equal the new activity by
      // identity.
      if (contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   @Override
   protected void inject() {
      // Marking injected before the injector runs keeps repeated onAttach calls from injecting the
      // fragment a second time.
      if (!this.injected) {
         this.injected = true;
         ((SelectGreetingCardImageFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.a(this)).e()).inject((SelectGreetingCardImageFragment) UnsafeCasts.a(this));
      }
   }

   // Exposes AppBaseFragment's view model through the base accessor.
   @Override
   public SlpBaseViewModel getViewModel() {
      return super.getAppViewModel();
   }
}
