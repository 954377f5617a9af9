/*
 * Base class for PasswordsFragment that injects it through Hilt when it attaches. The first attach
 * wraps the host context in a fragment component context and reads the getContext fix flag. After
 * that, getContext and the inflaters from onGetLayoutInflater use the wrapper, and a flag limits
 * injection to one run.
 */
package ru.zalvevel.corpapp.feature.passwords;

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

public abstract class Hilt_PasswordsFragment extends AppBaseFragment {
   private ContextWrapper componentContext;
   private boolean contextFixDisabled;
   private boolean injected = false;

   /**
    * Only the first call builds anything; later attaches reuse the wrapper made from the first
    * host context.
    */
   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The fix flag defaults to false, so before attach a null host context yields null; if the fix
    * is disabled, a detached fragment still returns its cached wrapper.
    */
   @Override
   public Context getContext() {
      // Without the fix, a detached fragment reports no context.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Captured before ensureContext: on reattach the check requires the same activity as the
      // earlier wrapper, while a first attach has no wrapper and passes.
      ContextWrapper contextWrapper = this.componentContext;
      Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // Flag first, then inject: both onAttach overloads reach here, and an exception during
         // injection will not cause a second attempt.
         this.injected = true;
         ((PasswordsFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).e()).inject((PasswordsFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public SlpBaseViewModel getViewModel() {
      return super.getViewModel2();
   }
}
