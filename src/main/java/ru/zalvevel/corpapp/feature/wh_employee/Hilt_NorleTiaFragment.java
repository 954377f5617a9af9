/*
 * Gives AppBaseFragment subclasses the same wrapped context, cloned inflater and one-time
 * injection as the other base, with a separate wrapper, flag and injected state on each instance.
 * The component comes from e() on this object viewed as a GeneratedComponentManagerHolder. The
 * runtime class must therefore implement that interface, or the Java cast in inject throws
 * ClassCastException.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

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

/**
 * Same attach and injection flow as Hilt_NorleTiaAdditionsFragment. Here the component is
 * reached by casting this to the holder interface, and no manager is kept in this class.
 */
public abstract class Hilt_NorleTiaFragment extends AppBaseFragment {
   private ContextWrapper componentContext;
   private boolean contextChecked;
   private boolean injected = false;

   private void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.b(super.D(), this);
         this.contextChecked = FragmentGetContextFix.a(super.D());
      }

   }

   @Override
   public Context D() {
      // Same rule as in the other base: null only when there is no superclass context and the flag
      // is false.
      if (super.D() == null && !this.contextChecked) {
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public void G0(Activity activity) {
      super.G0(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Passes when no wrapper exists yet, or when FragmentComponentManager.d on it returns this
      // same activity object.
      if (wrapper != null && FragmentComponentManager.d(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void H0(Context context) {
      super.H0(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public LayoutInflater T0(Bundle bundle) {
      LayoutInflater inflater = super.T0(bundle);
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((NorleTiaFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.a(this)).e()).inject((NorleTiaFragment)UnsafeCasts.a(this));
      }

   }
}
