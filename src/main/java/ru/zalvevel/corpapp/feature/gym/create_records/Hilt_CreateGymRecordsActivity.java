/*
 * Abstract activity base that injects the CreateGymRecordsActivity it is cast to once a context is
 * available. The constructor registers a listener whose callback calls inject. inject casts this
 * to GeneratedComponentManagerHolder, takes its component and calls injectActivity on it.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateGymRecordsActivity extends AppBaseActivity {
  Hilt_CreateGymRecordsActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Set before injecting, so later context callbacks skip a second injection.
   */
  private boolean injected65;

  @Override
  protected void inject() {
    if (!injected65) {
      injected65 = true;
      ((CreateGymRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(((CreateGymRecordsActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
