/*
 * Base class for CreateFoodRecordsActivity that asks the activity component to inject it once a
 * context becomes available. The constructor registers a listener, and the listener calls inject.
 * The injected flag limits that to the first call.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateFoodRecordsActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CreateFoodRecordsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component is reached through the activity,
    // which has no usable context during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // inject() is protected and overrides the base activity's method, so it can be reached by more
    // than the listener. The flag keeps injection to one run per activity object.
    if (!injected) {
      injected = true;
      ((CreateFoodRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateFoodRecordsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
