/*
 * Base of IncomingCallReceiver that injects its fields from the application-wide Hilt component
 * the first time a broadcast arrives, using the Context passed to onReceive to find that
 * component.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_IncomingCallReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(final Context context) {
    // Double-checked so that injection runs once per receiver instance
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((IncomingCallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((IncomingCallReceiver) UnsafeCasts.unsafeCast(this));
          // The flag is set only after injection succeeds, so if injection throws, it runs again
          // on the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    inject(context);
  }
}
