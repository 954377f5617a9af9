/*
 * Base receiver that injects CopyBroadcastReceiver once, on the first broadcast, through the
 * component found from the Context it receives.
 */
package ru.zalvevel.corpapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_CopyBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that sees true also sees the fields that injection wrote.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CopyBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCopyBroadcastReceiver((CopyBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after the injector returns, so a failed injection leaves the flag false and
          // the next onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
