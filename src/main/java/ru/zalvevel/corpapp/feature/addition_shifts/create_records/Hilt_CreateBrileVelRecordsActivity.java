/*
 * Base for CreateBrileVelRecordsActivity that injects its fields once. The constructor passes to S
 * a listener whose onContextAvailable calls inject. inject then casts this to
 * GeneratedComponentManagerHolder, treats the result of e() as
 * CreateBrileVelRecordsActivity_GeneratedInjector, and injects the activity. The injected flag
 * makes every later call do nothing.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

@SuppressWarnings("nullness")
public abstract class Hilt_CreateBrileVelRecordsActivity extends AppBaseActivity {
  /**
   * Starts false and turns true on the first inject call. It never goes back, so injection runs at
   * most once per activity object.
   */
  private boolean injected = false;

  Hilt_CreateBrileVelRecordsActivity() {
    addInjectionListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void addInjectionListener() {
    this.S(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so a nested call to inject made during injection returns at once
    // instead of injecting twice.
    injected = true;
    ((CreateBrileVelRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((CreateBrileVelRecordsActivity) UnsafeCasts.unsafeCast(this));
  }
}
