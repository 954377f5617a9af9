/*
 * Base for CreateMilaRexActivity that injects it as soon as the activity has a context: the
 * constructor registers a context-available listener whose callback calls inject, and the
 * injected89 flag keeps injection to one run per activity.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CreateMilaRexActivity extends AppBaseActivity {
  private boolean injected89 = false;

  /**
   * Registering in the constructor puts the listener in place before the activity receives its
   * context, so injection happens ahead of any code that needs the injected fields.
   */
  Hilt_CreateMilaRexActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CreateMilaRexActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Also reachable through the protected override; once set, the flag makes repeat calls return
    // without touching the component.
    if (!injected89) {
      injected89 = true;
      ((CreateMilaRexActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CreateMilaRexActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
