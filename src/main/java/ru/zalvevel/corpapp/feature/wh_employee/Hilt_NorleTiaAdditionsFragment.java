/*
 * Fragment base that serves a wrapped context and a cloned layout inflater tied to its component,
 * and fills the subclass's fields through a generated injector. The G0 override takes an Activity
 * and the H0 override takes a Context. Each calls the superclass first, then makes the wrapper,
 * then injects. The manager behind e() is built once under a lock and then read through a volatile
 * field.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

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

/**
 * Base for NorleTiaAdditionsFragment. It wraps the host context once, injects fields on attach
 * and creates its component manager lazily.
 */
public abstract class Hilt_NorleTiaAdditionsFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private final Object componentManagerLock = new Object();
   private volatile FragmentComponentManager componentManager;
   /**
    * Set from FragmentGetContextFix.a together with the wrapper and never refreshed after that.
    * When true, D() goes on to return the kept wrapper even while super.D() is null.
    */
   private boolean contextChecked;
   private boolean injected = false;

   Hilt_NorleTiaAdditionsFragment() {
   }

   @Override
   public Context D() {
      // Returns null only when the superclass has no context and the flag is false. Otherwise
      // callers get componentContext, never super.D() itself.
      if (super.D() == null && !this.contextChecked) {
         return null;
      }
      this.ensureContextWrapper();
      return this.componentContext;
   }

   @Override
   public void G0(Activity activity) {
      super.G0(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Fails only when a wrapper already exists and FragmentComponentManager.d on it returns a
      // different activity object. The comparison is by reference, not by equals.
      if (wrapper != null && FragmentComponentManager.d(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void H0(Context context) {
      super.H0(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater T0(Bundle bundle) {
      LayoutInflater inflater = super.T0(bundle);
      // Callers receive a clone whose context comes from FragmentComponentManager.c, not the
      // inflater the superclass returned.
      return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
   }

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.b(super.D(), this);
         this.contextChecked = FragmentGetContextFix.a(super.D());
      }

   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   @Override
   public ViewModelProvider.Factory m() {
      return DefaultViewModelFactories.b(this, super.m());
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked locking. The unlocked read skips the lock once the manager is set, the
      // inner check stops two threads from each creating one, and volatile makes the stored
      // reference visible to other threads.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The flag is set before the injector call, so later calls from either override return at
      // once.
      if (!this.injected) {
         this.injected = true;
         ((NorleTiaAdditionsFragment_GeneratedInjector)this.e()).inject((NorleTiaAdditionsFragment)UnsafeCasts.a(this));
      }

   }
}
