/*
 * Gives a broadcast receiver one-time dependency setup: the first onReceive takes
 * IncomingCallPrefs and UserStorage from the app component and assigns them to the
 * IncomingCallReceiver subclass. Double-checked locking on a volatile flag makes concurrent first
 * broadcasts inject only once.
 */
package app.incomingcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.j5_2;

import app.di2.AppComponent;

import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallReceiver;

import prefs.IncomingCallPrefs;
import prefs.UserStorage;

public abstract class IncomingCallReceiverBase extends BroadcastReceiver {
    /**
     * Volatile so the unlocked first check sees a true written under the lock by another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    inject(context);
                    injected = true;
                }
            }
        }
    }

    private void inject(Context context) {
        // Assumes this instance is an IncomingCallReceiver and that the object obtained from the
        // context is an AppComponent; otherwise a cast throws ClassCastException.
        ReceiverEntryPoint entryPoint = (ReceiverEntryPoint) j5_2.m(context);
        IncomingCallReceiver receiver = (IncomingCallReceiver) this;
        AppComponent component = (AppComponent) entryPoint;
        receiver.incomingCallStorage = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        receiver.userStorage = (UserStorage) component.userStorageProvider.get();
    }
}
