/*
 * Injects a CreateMovementActivity once its context is available: the constructor registers a
 * listener, the listener calls inject, and inject casts the activity to a component holder and
 * hands it to that component's injector.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateMovementActivity extends AppBaseActivity {
  /**
   * Set to true before injecting, so any later inject call returns without touching the activity's
   * fields.
   */
  private boolean injected = false;

  Hilt_CreateMovementActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateMovementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateMovementActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
