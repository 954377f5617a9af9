/*
 * Injects CreateGreetingCardActivity from a base class. The constructor registers a
 * context-available listener; when it fires, inject() casts the activity's component to the
 * activity injector and runs it. The injected flag limits injection to once per activity instance.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateGreetingCardActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CreateGreetingCardActivity() {
    addInjectionListener();
  }

  // Injects dependencies as soon as a context becomes available.
  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // A second call, from the listener or a subclass, returns without touching fields that are
    // already set.
    if (!injected) {
      injected = true;
      ((CreateGreetingCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateGreetingCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
