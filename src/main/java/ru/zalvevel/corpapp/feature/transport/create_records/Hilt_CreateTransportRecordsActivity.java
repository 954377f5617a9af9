/*
 * Base activity that triggers Hilt field injection as soon as a context becomes available. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * takes the component from this activity, seen as a GeneratedComponentManagerHolder, and passes
 * the activity to CreateTransportRecordsActivity_GeneratedInjector.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateTransportRecordsActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CreateTransportRecordsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // This protected override can be reached from the listener and from other callers, and the
    // flag lets only the first call inject.
    if (!injected) {
      injected = true;
      ((CreateTransportRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
