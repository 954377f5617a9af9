/*
 * Base class for PasswordsActivity that injects its dependencies once the activity's context
 * becomes available. It uses a listener registered from the constructor, because an Activity has
 * no context while it is being constructed.
 */
package ru.zalvevel.corpapp.feature.passwords;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_PasswordsActivity extends AppBaseActivity {
   private boolean injected = false;

   Hilt_PasswordsActivity() {
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PasswordsActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         // Set before injecting, so repeated context-available callbacks inject only once.
         this.injected = true;
         ((PasswordsActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).e()).inject((PasswordsActivity)UnsafeCasts.unsafeCast(this));
      }
   }
}
