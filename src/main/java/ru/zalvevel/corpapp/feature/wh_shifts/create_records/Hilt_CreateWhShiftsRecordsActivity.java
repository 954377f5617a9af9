/*
 * Base activity that runs Hilt injection for CreateWhShiftsRecordsActivity once a context is
 * available. The constructor registers a listener whose callback calls inject. inject looks up the
 * component held by this activity and passes the activity to the activity entry point.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateWhShiftsRecordsActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CreateWhShiftsRecordsActivity() {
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
    // The flag limits injection to one run even if inject is called again, whether by the listener
    // or by other callers of this protected method.
    if (!injected) {
      injected = true;
      ((CreateWhShiftsRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateWhShiftsRecordsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
