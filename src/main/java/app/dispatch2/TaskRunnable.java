/*
 * Runs one small deferred action per instance: the constructor stores a kind number and a target,
 * and run() casts the target to the type that kind needs, then acts once. The actions include
 * clearing an auto-refresher's scheduled flag before refreshing, and joining a queue of strings
 * into one shared preference under a lock. Others flush marked reporting values and key maps to a
 * metadata writer, close a stream, navigate the password screens and update text-field end icons.
 * The largest one wipes a user's stored session data across many preference stores. A kind without
 * a case makes run() throw IllegalStateException carrying that number.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;
import androidx.work.WorkManager;

import al.KeysStore;
import bc.SettlingTracker;
import h8.StreamUtils;
import support2.NullChecks;
import mh.AutoRefresher;
import mh.RefreshTask;
import app.support.ReportingComponents;
import app.draberel.LayoutUtilsKt;
import rd.KeyMap;
import rd.MetadataWriter;
import app.storage.DateStorage;
import compose.ui.SemanticsObserver;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import androidx.compose.ui.contentcapture.ContentCaptureManager;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import endicons.DropdownIconDelegate;
import endicons.ClearTextIconDelegate;
import app.base.ui.BaseErrorHandler;
import y4.DragHelper;
import app.notifications.groups.DeferredTask;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;

import java.time.LocalDate;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;

/** Runs one deferred action, selected by {@code kind}, on {@code target}. */
public final class TaskRunnable implements Runnable {
    /**
     * Set once at construction and read only by run(). It decides both the action and the type
     * target is cast to, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    /**
     * Object the action works on, for example a RefreshTask for kind 1 or a BaseErrorHandler for
     * kind 16.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; an unsupported kind is detected only when run() reaches
     * its default branch.
     */
    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Used by kind 5. Under the markable reference's own lock it reads the mark and, if set, keeps
     * the value but clears the mark, so a second run finds nothing pending. For example ("abc",
     * marked) becomes ("abc", unmarked), and "abc" is then written once under the key held in
     * state.
     */
    private final void flushMarkedValue() {
        ReportingComponents reportingComponents = (ReportingComponents) this.target;
        boolean isMarked;
        String value;
        synchronized ((AtomicMarkableReference) reportingComponents.executor) {
            isMarked = ((AtomicMarkableReference) reportingComponents.executor).isMarked();
            if (isMarked) {
                value = (String) ((AtomicMarkableReference) reportingComponents.executor).getReference();
                ((AtomicMarkableReference) reportingComponents.executor).set(value, false);
            } else {
                value = null;
            }
        }
        // The write runs after the lock is released, so a thread setting a new value is not held
        // up by it.
        if (isMarked) {
            ((MetadataWriter) reportingComponents.apiClient).writeValue((String) reportingComponents.state, value);
        }
    }

    /**
     * Used by kind 6. While holding the store's monitor it copies the marked KeyMap into a plain
     * Map and clears the mark, keeping the same KeyMap. It then writes that copy outside the lock
     * together with the internal flag; nothing is written if the mark was already clear.
     */
    private final void flushPendingKeys() {
        KeysStore keysStore = (KeysStore) this.target;
        ((AtomicReference) keysStore.queuedWrite).set(null);
        Map map = null;
        synchronized (keysStore) {
            if (((AtomicMarkableReference) keysStore.keys).isMarked()) {
                map = ((KeyMap) ((AtomicMarkableReference) keysStore.keys).getReference()).toMap();
                AtomicMarkableReference keysReference = (AtomicMarkableReference) keysStore.keys;
                keysReference.set((KeyMap) keysReference.getReference(), false);
            }
        }
        if (map != null) {
            ReportingComponents reportingComponents = (ReportingComponents) keysStore.components;
            ((MetadataWriter) reportingComponents.apiClient).writeMap((String) reportingComponents.state, map, keysStore.internal);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0, 3, 7, 8, 9 and 18 (library code no caller builds) wait in TaskRunnable.2.java.
            case 1:
                AutoRefresher refresher = ((RefreshTask) this.target).refresher;
                // The flag is cleared before refresh() runs, so the refresher counts as
                // unscheduled while it refreshes.
                refresher.scheduled = false;
                refresher.refresh();
                return;
            case 2:
                c1_2 prefsQueue = (c1_2) this.target;
                ArrayDeque arrayDeque = (ArrayDeque) prefsQueue.d;
                // Holding the deque's lock keeps its contents fixed while they are joined and
                // committed. Each element is followed by the separator in c, so elements a and b
                // with separator ; are stored as a;b; with a trailing separator, and an empty
                // deque stores an empty string.
                synchronized (arrayDeque) {
                    SharedPreferences.Editor edit = ((SharedPreferences) prefsQueue.a).edit();
                    String str = (String) prefsQueue.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) prefsQueue.d).iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append((String) prefsQueue.c);
                    }
                    // commit() writes synchronously while the lock is still held, so two runs on
                    // the same queue cannot interleave their stores.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            // case 4 (no caller builds it) waits in TaskRunnable.2.java.
            case 5:
                flushMarkedValue();
                return;
            case 6:
                flushPendingKeys();
                return;
            case 10:
                StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            // case 11 (no caller builds it) waits in TaskRunnable.2.java.
            case 12:
                PasswordsActivity passwordsActivity = (PasswordsActivity) this.target;
                int activityId = PasswordsActivity.ID;
                // Moves the password navigation graph from the lock screen to the passwords
                // screen, with no arguments and no navigation options.
                Navigation.findNavController(passwordsActivity, R.id.nav_host_passwords).navigate(R.id.action_lockFragment_to_passwordsFragment, null, null);
                return;
            case 13:
                ((ClearTextIconDelegate) this.target).setIconVisible(true);
                return;
            case 14:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                // The popup's current open state is mirrored into both the icon's checked state
                // and the popupShowing field, so the two agree with the view.
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.setIconChecked(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 16:
                // Resets stored session data in order: database tables first, then the date
                // stream, all WorkManager jobs, and finally each feature's preferences. Each
                // dependency is checked just before use. If one is null, throwUninitialized ends
                // the reset with that field's name; steps already done stay done and later ones
                // are skipped.
                BaseErrorHandler baseErrorHandler = (BaseErrorHandler) this.target;
                RoomDb appDatabase = baseErrorHandler.db;
                if (appDatabase == null) {
                    NullChecks.throwUninitialized("db");
                    throw null;
                }
                appDatabase.clearAllTables();
                DateStorage dateStorage = baseErrorHandler.sessionStorage;
                if (dateStorage == null) {
                    NullChecks.throwUninitialized("sessionStorage");
                    throw null;
                }
                // Subscribers of the date subject receive LocalDate.MIN, the earliest date
                // LocalDate can hold.
                dateStorage.dateSubject.onNext(LocalDate.MIN);
                Context context = baseErrorHandler.context;
                if (context == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                WorkManager workManager = WorkManager.getInstance(context);
                NullChecks.checkNotNullValue(workManager, "getInstance(...)");
                // Cancels every job enqueued through this WorkManager, not just those of one
                // feature.
                workManager.cancelAllWork();
                IncomingCallPrefs incomingCallPrefs = baseErrorHandler.apiHelper;
                if (incomingCallPrefs == null) {
                    NullChecks.throwUninitialized("apiHelper");
                    throw null;
                }
                SharedPreferences sharedPreferences = incomingCallPrefs.prefs;
                // Each change uses its own editor and apply(), which updates the in-memory
                // preferences at once and writes to disk in the background.
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                edit2.putBoolean("ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", false);
                edit2.apply();
                SharedPreferences.Editor edit3 = sharedPreferences.edit();
                edit3.remove("ru.zalvevel.prefs_storage.PHONES_HASH");
                edit3.apply();
                BirthdaysPrefs birthdaysPrefs = baseErrorHandler.dataStore;
                if (birthdaysPrefs == null) {
                    NullChecks.throwUninitialized("_birthdaysStorage");
                    throw null;
                }
                // Birthday settings are saved with all three values null before the uploaded-hash
                // key is removed.
                birthdaysPrefs.saveSettings(new BirthdaysSettings(null, null, null));
                SharedPreferences.Editor edit4 = birthdaysPrefs.prefs.edit();
                edit4.remove("ru.zalvevel.prefs_storage.KEY_UPLOADED_BIRTHDAYS_HASH");
                edit4.apply();
                UserStorage userStorage = baseErrorHandler.userRepository;
                if (userStorage == null) {
                    NullChecks.throwUninitialized("userRepository");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = userStorage.preferences;
                // Passwords data is cleared through its setter. The role and availability flags
                // below are then set to false, and the fake-user setup time is set to 0.
                userStorage.setPasswordsData(null);
                SharedPreferences.Editor edit5 = sharedPreferences2.edit();
                edit5.putBoolean("ru.zalvevel.prefs_storage.WAREHOUSE_WORKER", false);
                edit5.apply();
                SharedPreferences.Editor edit6 = sharedPreferences2.edit();
                edit6.putBoolean("ru.zalvevel.prefs_storage.IT_WORKER", false);
                edit6.apply();
                SharedPreferences.Editor edit7 = sharedPreferences2.edit();
                edit7.putBoolean("ru.zalvevel.prefs_storage.SZ_AVAILABLE", false);
                edit7.apply();
                SharedPreferences.Editor edit8 = sharedPreferences2.edit();
                edit8.putBoolean("ru.zalvevel.prefs_storage.TIME_SZ_AVAILABLE", false);
                edit8.apply();
                SharedPreferences.Editor edit9 = sharedPreferences2.edit();
                edit9.putBoolean("ru.zalvevel.prefs_storage.FAKE_USER_AVAILABLE", false);
                edit9.apply();
                SharedPreferences.Editor edit10 = sharedPreferences2.edit();
                edit10.putLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", 0L);
                edit10.apply();
                ContactsPrefs contactsPrefs = baseErrorHandler.networkHelper;
                if (contactsPrefs == null) {
                    NullChecks.throwUninitialized("networkHelper");
                    throw null;
                }
                SharedPreferences sharedPreferences3 = contactsPrefs.prefs;
                // Availability is both stored and emitted as false, so current observers of the
                // subject learn of it without rereading preferences.
                LayoutUtilsKt.putBooleanPref(sharedPreferences3, "ru.zalvevel.prefs_storage.CONTACTS_AVAILABLE", false);
                contactsPrefs.contactsState.onNext(Boolean.FALSE);
                SharedPreferences.Editor edit11 = sharedPreferences3.edit();
                edit11.putLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_LAST_UPDATED", 0L);
                edit11.apply();
                // Contacts updates are no longer suppressed once the suppression time is 0.
                contactsPrefs.setContactsUpdateSuppressed(0L);
                WarehouseEmployeeStorage warehouseEmployeeStorage = baseErrorHandler.dbHolder;
                if (warehouseEmployeeStorage == null) {
                    NullChecks.throwUninitialized("_norleTiaStorage");
                    throw null;
                }
                SharedPreferences sharedPreferences4 = warehouseEmployeeStorage.preferences;
                LayoutUtilsKt.putBooleanPref(sharedPreferences4, "ru.zalvevel.prefs_storage.WH_EMPLOYEE_AVAILABLE", false);
                // Same pattern as contacts: the stored flag and the subject both become false.
                warehouseEmployeeStorage.norleTiaAvailableSubject.onNext(Boolean.FALSE);
                SharedPreferences.Editor edit12 = sharedPreferences4.edit();
                edit12.remove("ru.zalvevel.prefs_storage.WH_CALENDAR_HASH");
                edit12.apply();
                SupportChatStorage supportChatStorage = baseErrorHandler.repository;
                if (supportChatStorage == null) {
                    NullChecks.throwUninitialized("_supportChatStorage");
                    throw null;
                }
                SharedPreferences sharedPreferences5 = supportChatStorage.preferences;
                // Unlike the flags around it, the support-chat issue flag is set to true here.
                supportChatStorage.setSupportChatIssue(true);
                SharedPreferences.Editor edit13 = sharedPreferences5.edit();
                edit13.putLong("ru.zalvevel.prefs_storage.SUPPORT_CHAT_LAST_UPDATED_TIME", 0L);
                edit13.apply();
                SharedPreferences.Editor edit14 = sharedPreferences5.edit();
                edit14.putBoolean("ru.zalvevel.prefs_storage.SUPPORT_MESSAGES_FIRST_UPDATED", false);
                edit14.apply();
                PrefsHolder prefsHolder = baseErrorHandler.notifier;
                if (prefsHolder == null) {
                    NullChecks.throwUninitialized("_whFoodStorage");
                    throw null;
                }
                SharedPreferences.Editor edit15 = prefsHolder.preferences.edit();
                // Removed keys read back as absent rather than as zero or false, unlike the
                // timestamps set to 0 above.
                edit15.remove("ru.zalvevel.prefs_storage.FOOD_MENU_HASH");
                edit15.apply();
                NotificationPrefs notificationPrefs = baseErrorHandler.sessionRepo;
                if (notificationPrefs == null) {
                    NullChecks.throwUninitialized("_gymStorage");
                    throw null;
                }
                // The gym and election availability flags go through the same helper used for
                // contacts.
                LayoutUtilsKt.putBooleanPref(notificationPrefs.prefs, "ru.zalvevel.prefs_storage.GYM_AVAILABLE", false);
                SyncPrefs syncPrefs = baseErrorHandler.prefsHelper;
                if (syncPrefs == null) {
                    NullChecks.throwUninitialized("_electionStorage");
                    throw null;
                }
                LayoutUtilsKt.putBooleanPref(syncPrefs.prefs, "ru.zalvevel.prefs_storage.ELECTION_AVAILABLE", false);
                ProfilePrefs profilePrefs = baseErrorHandler.settingsRepo;
                if (profilePrefs == null) {
                    NullChecks.throwUninitialized("_notificationsStorage");
                    throw null;
                }
                SharedPreferences.Editor edit16 = profilePrefs.prefs.edit();
                // The last step drops the notifications timestamp key; after it the reset returns
                // normally.
                edit16.remove("ru.zalvevel.prefs_storage.NOTIFICATIONS_UPDATED_AT");
                edit16.apply();
                return;
            // case 17 (no caller builds it) waits in TaskRunnable.2.java.
            default:
                // The birthdays alarm (built only by the left-out Java BirthdaysAlarmReceiver, kind 19) waits in TaskRunnable.2.java.
                throw new IllegalStateException(String.valueOf(this.kind));
        }
    }
}
