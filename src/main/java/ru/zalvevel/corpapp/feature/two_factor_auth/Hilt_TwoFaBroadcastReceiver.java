/*
 * Injects the two-factor broadcast receiver on its first broadcast: onReceive calls inject, which
 * casts the application component for the given context to the receiver's generated injector and
 * hands it this instance.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TwoFaBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag skips the lock once set, and the second check
    // inside the lock stops two concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((TwoFaBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((TwoFaBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
