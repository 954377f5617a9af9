/*
 * Connects the receipts fragment to Hilt's fragment component. Both onAttach overloads wrap the
 * host context once through FragmentComponentManager and then call inject. inject fills
 * ReceiptsFragment's members through ReceiptsFragment_GeneratedInjector, and only on its first
 * run. getContext and onGetLayoutInflater both hand out wrapped contexts, so anything that
 * resolves dependencies from the fragment's context or from its inflated views reaches the same
 * component.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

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

public abstract class Hilt_ReceiptsFragment extends AppBaseFragment {
   private ContextWrapper componentContext;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host
    * context. When true, getContext keeps returning the wrapper after the host context is gone.
    */
   private boolean contextFixApplied;
   private boolean injected = false;

   // Wraps the host context once so that Hilt can resolve fragment bindings through it.
   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // After detach, super.getContext() is null. Unless the flag above is true, null is returned
      // instead of the stale wrapper.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = this.componentContext;
      boolean firstAttach;
      if (existingContext == null) {
         firstAttach = true;
      } else {
         firstAttach = false;
      }

      // On a second attach the existing wrapper must point at the same activity, otherwise
      // checkState throws IllegalStateException.
      Preconditions.checkState(firstAttach || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   protected void inject() {
      // The flag is set before injecting, so a repeated onAttach through either overload does not
      // overwrite members that are already injected.
      if (!this.injected) {
         this.injected = true;
         ((ReceiptsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
               .injectFragment((ReceiptsFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public SlpBaseViewModel getViewModel() {
      return super.getBaseViewModel();
   }
}
