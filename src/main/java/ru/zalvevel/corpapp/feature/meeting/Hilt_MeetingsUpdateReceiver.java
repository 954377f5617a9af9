/*
 * Injects MeetingsUpdateReceiver's fields on the first broadcast it receives, taking the component
 * from the receiving context and guarding the step with double-checked locking.
 */
package ru.zalvevel.corpapp.feature.meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_MeetingsUpdateReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a write that another thread made under the lock.
   */
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void injectOnce(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((MeetingsUpdateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectReceiver((MeetingsUpdateReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after injection returns, so a failed attempt is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection happens here and nowhere else in this class, so it runs on the first broadcast
    // rather than at construction.
    injectOnce(context);
  }
}
