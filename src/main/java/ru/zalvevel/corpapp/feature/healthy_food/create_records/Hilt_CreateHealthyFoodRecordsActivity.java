/*
 * Base activity that injects dependencies into CreateHealthyFoodRecordsActivity at most once: the
 * constructor passes a listener to S, the listener calls inject, and inject casts this instance to
 * a GeneratedComponentManagerHolder, takes the injector from e() and hands it the activity.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateHealthyFoodRecordsActivity extends AppBaseActivity {
  /**
   * Guards inject so that any later call, from the listener or from a subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_CreateHealthyFoodRecordsActivity() {
    initHiltInjection();
  }

  // Injection is deferred until the activity has a context available.
  private void initHiltInjection() {
      S(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              Hilt_CreateHealthyFoodRecordsActivity.this.inject();
          }
      });
  }

  @Override
  protected void inject() {
    if (!this.injected) {
        // The flag is set before the injector runs, so a re-entrant call during injection is also
        // skipped.
        this.injected = true;
        ((CreateHealthyFoodRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectActivity((CreateHealthyFoodRecordsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
