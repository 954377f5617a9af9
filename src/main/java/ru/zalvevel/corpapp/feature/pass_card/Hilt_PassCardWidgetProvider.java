/*
 * Injects PassCardWidgetProvider's dependencies on the first broadcast, then passes the broadcast
 * on to AppWidgetProvider. inject uses double-checked locking: the volatile flag lets later calls
 * skip the lock, and the recheck inside stops two concurrent first broadcasts from both injecting.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PassCardWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((PassCardWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPassCardWidgetProvider(((PassCardWidgetProvider) UnsafeCasts.<Object>unsafeCast(this)));
          // Set only after the injector returns, so a failed injection is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs before the base dispatch, so onUpdate and the other callbacks see the injected fields.
    inject(context);
    super.onReceive(context, intent);
  }
}
