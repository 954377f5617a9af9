/*
 * Base broadcast receiver that obtains its dependencies from the Hilt component tied to the
 * incoming Context the first time onReceive runs. The injected flag, guarded by lock, limits the
 * component lookup and the injectReceiver call to one per receiver instance.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BirthdaysAlarmReceiver extends BroadcastReceiver {
  /**
   * The field is volatile so that the unlocked first check sees a true value written by another
   * thread under the lock.
   */
  private volatile boolean injected = false;

  private final Object lock = new Object();

  // Injects the receiver only once, even when broadcasts arrive concurrently.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        // The flag is checked again under the lock because another thread may have finished
        // injecting while this one waited.
        if (!injected) {
          ((BirthdaysAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((BirthdaysAlarmReceiver) UnsafeCasts.unsafeCast(this));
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
