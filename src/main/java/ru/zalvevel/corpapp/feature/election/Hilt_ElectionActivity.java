/*
 * Injects ElectionActivity once its context is available. The constructor registers a listener,
 * the listener calls inject(), and inject() gets ElectionActivity_GeneratedInjector from the
 * activity's component and passes the activity in.
 */
package ru.zalvevel.corpapp.feature.election;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_ElectionActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_ElectionActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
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

  @Override
  protected void inject() {
    // The flag makes inject() run its body at most once, so any repeated call leaves
    // already-injected fields alone.
    if (!injected) {
      injected = true;
      ((ElectionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .inject(UnsafeCasts.<ElectionActivity>unsafeCast(this));
    }
  }
}
