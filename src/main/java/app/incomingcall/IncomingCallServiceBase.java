/*
 * Injects the IncomingCallService subclass once, in onCreate before super.onCreate(), with
 * IncomingCallPrefs and a new DatabaseHolder around the component's Room database. a() builds a
 * th.i on first use with double-checked locking and returns that object's a() result, which
 * inject() casts to reach the AppComponent.
 */
package app.incomingcall;

import android.app.Service;

import app.di2.AppComponent;
import app.di2.BalanceDialogFactory;

import phones.DatabaseHolder;
import prefs.IncomingCallPrefs;

import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;

public abstract class IncomingCallServiceBase extends Service
        implements vh.b_2 {
    public volatile th.i componentManager;
    public final Object componentLock = new Object();
    /**
     * Unlike componentManager, this flag is a plain boolean. It is set before inject() runs, so an
     * exception inside inject() leaves it true and injection is not tried again.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new th.i(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            inject();
        }
        super.onCreate();
    }

    private void inject() {
        ServiceEntryPoint entryPoint = (ServiceEntryPoint) a();
        IncomingCallService service = (IncomingCallService) this;
        AppComponent component = ((BalanceDialogFactory) entryPoint).component;
        service.incomingCallStorage = (IncomingCallPrefs) component.incomingCallPrefsProvider.get();
        // A new DatabaseHolder is built on each injection around the RoomDatabase taken from the
        // component.
        service.phonesDao = new DatabaseHolder((androidx.room.RoomDatabase) component.roomDbField.get());
    }
}
