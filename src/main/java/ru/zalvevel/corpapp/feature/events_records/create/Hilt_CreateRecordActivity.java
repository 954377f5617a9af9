/*
 * Base class for CreateRecordActivity that runs dependency injection once the activity's context
 * becomes available. Its constructor registers a listener that calls inject.
 */
package ru.zalvevel.corpapp.feature.events_records.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateRecordActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CreateRecordActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs on each context-available event; the flag checked in inject makes repeated events
        // harmless.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag before the component call makes inject run at most once, however many times
    // it is reached.
    if (injected) {
      return;
    }
    injected = true;
    ((CreateRecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CreateRecordActivity) UnsafeCasts.unsafeCast(this)));
  }
}
