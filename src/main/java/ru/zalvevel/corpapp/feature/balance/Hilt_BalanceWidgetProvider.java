/*
 * Base class for BalanceWidgetProvider that injects its fields before any broadcast is handled.
 * onReceive calls inject with the broadcast context and only then passes the intent to the widget
 * framework, so the subclass's callbacks see the fields already set.
 */
package ru.zalvevel.corpapp.feature.balance;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BalanceWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag lets later calls skip the lock. Setting it only
    // after inject returns means a failed injection is attempted again on the next broadcast.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((BalanceWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(((BalanceWidgetProvider) UnsafeCasts.unsafeCast(this)));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
