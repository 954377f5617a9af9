/*
 * Base class for AccidentActivity that triggers Hilt member injection as soon as the activity's
 * context becomes available. The constructor registers a listener. When it fires, inject reaches
 * the activity's component and calls injectAccidentActivity, and a flag makes any later call do
 * nothing.
 */
package ru.zalvevel.corpapp.feature.extra;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_AccidentActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_AccidentActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AccidentActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant or repeated call cannot inject twice.
      injected = true;
      ((AccidentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectAccidentActivity((AccidentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
