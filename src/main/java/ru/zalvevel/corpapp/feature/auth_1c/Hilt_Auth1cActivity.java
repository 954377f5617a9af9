/*
 * Base of Auth1cActivity that injects its dependencies once, when the activity's context first
 * becomes available, using a listener registered in the constructor.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_Auth1cActivity extends AppBaseActivity {
  private boolean injected17 = false;

  Hilt_Auth1cActivity() {
    super();
    // Registering here, before any lifecycle callback, lets injection run at the first
    // context-available event.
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
    // This flag stops a repeated listener call, or a direct inject() call, from injecting twice.
    if (!injected17) {
      injected17 = true;
      Auth1cActivity_GeneratedInjector injector = ((Auth1cActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).e());
      injector.inject(UnsafeCasts.<Auth1cActivity>unsafeCast(this));
    }
  }
}
