/*
 * Base class for MainActivity that injects its dependencies the first time a context becomes
 * available. The constructor registers the listener. inject casts the activity to
 * GeneratedComponentManagerHolder, treats its component as MainActivity_GeneratedInjector and
 * calls injectMainActivity. The injected flag stops a second injection if the listener fires
 * again.
 */
package ru.zalvevel.corpapp.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_MainActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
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
   * Injects the activity's dependencies once, when its context becomes available.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
