/*
 * Runs two suspend bodies for FakeUserChanger, chosen by mode. Mode 0 wipes local data while
 * carrying selected settings across the wipe. Any other mode subscribes to an action built from
 * the changer's appConfig. invoke builds a fresh instance through create, runs its body at once
 * with Unit and returns Unit, so neither body suspends. New instances receive only the mode and
 * the changer.
 */
package app.fakeuser;

import android.content.SharedPreferences;

import analytics.AnalyticsTracker;

import app.auth.TokenProvider;
import app.contacts.SettingsCache;
import app.di.TaskCallable;
import app.scope.CompositeScope;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import app.text.AuthState;
import app.workmanager.WorkUtils;

import torsatix.FakeUserChanger;

import birthdays.BirthdayAlarms;

import coroutines.context.Continuation;
import coroutines.impl.SuspendContinuation;
import coroutines.scope.CoroutineScopeRef;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

import prefs.AuthTokenStorage;
import prefs.IncomingCallPrefs;
import prefs.LockScreenStatePrefs;
import prefs.ThemeStorage;
import prefs.UserStorage;

import reactiveops.ActionCompletable;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.model.theme.Theme;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysAlarmReceiver;

import kotlin.Unit;

public final class SessionResetJob extends SuspendContinuation implements Function2 {
    public final int mode;
    public final FakeUserChanger fakeUserChanger;

    public SessionResetJob(FakeUserChanger fakeUserChanger, Continuation completion, int mode) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.mode = mode;
        this.fakeUserChanger = fakeUserChanger;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // create takes the continuation first and the scope second, and its Continuation
                // result is cast back to reach invokeSuspend.
                SessionResetJob sessionResetJob = (SessionResetJob) create(continuation, coroutineScopeRef);
                Unit unit = Unit.INSTANCE;
                sessionResetJob.invokeSuspend(unit);
                return unit;
            default:
                SessionResetJob sessionResetJob2 = (SessionResetJob) create(continuation, coroutineScopeRef);
                Unit unit2 = Unit.INSTANCE;
                sessionResetJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // coroutines.impl.SuspendContinuation
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The mode is copied into the new instance so the fresh body runs the same branch.
                return new SessionResetJob(this.fakeUserChanger, continuation, 0);
            default:
                return new SessionResetJob(this.fakeUserChanger, continuation, 1);
        }
    }

    @Override // coroutines.impl.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        FakeUserChanger fakeUserChanger = this.fakeUserChanger;
        switch (this.mode) {
            case 0:
                // If the resume value carries a failure, throwIfFailure throws it, stopping the
                // body before anything is read or cleared.
                WorkUtils.throwIfFailure(obj);
                // Values read here survive the data wipe and are written back afterwards.
                UserStorage userStorage = (UserStorage) fakeUserChanger.userStorage;
                String str4 = userStorage.getPhone();
                AuthTokenStorage authTokenStorage = (AuthTokenStorage) fakeUserChanger.tokensStorage;
                // A missing key reads as null; writing null back with putString removes the key,
                // so a value that was absent stays absent.
                String string = authTokenStorage.preferences.getString("ru.zalvevel.prefs_storage.REFRESH_TOKEN", null);
                String string2 = authTokenStorage.preferences.getString("ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN", null);
                IncomingCallPrefs incomingCallPrefs = (IncomingCallPrefs) fakeUserChanger.incomingCallStorage;
                // A missing flag reads as false, so after the wipe it is stored as an explicit
                // false.
                boolean z = incomingCallPrefs.prefs.getBoolean("ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", false);
                ThemeStorage themeStorage = (ThemeStorage) fakeUserChanger.themeSettings;
                Theme theme2 = themeStorage.getTheme();
                LockScreenStatePrefs lockScreenStatePrefs = (LockScreenStatePrefs) fakeUserChanger.lockScreenStorage;
                String string3 = lockScreenStatePrefs.preferences.getString("ru.zalvevel.prefs_storage.LOCK_PIN", null);
                TokenProvider tokenProvider = (TokenProvider) fakeUserChanger.mainTokenProvider;
                AuthState authState = tokenProvider.getAuthState();
                int requestCode = BirthdaysAlarmReceiver.REQUEST_CODE;
                // The birthday alarm is cancelled before the stores are cleared.
                BirthdayAlarms.INSTANCE.cancelAlarm();
                ((SessionCleaner) fakeUserChanger.prefsStorage).clearAll();
                ((RoomDb) fakeUserChanger.db).clearAllTables();
                ((SettingsCache) fakeUserChanger.settingsCache).clear();
                ((DateStorage) fakeUserChanger.memoryStorage).dateSubject.onNext(LocalDate.MIN);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fakeUserChanger.analytics;
                analyticsTracker.events.clear();
                // Queued events are dropped before the tracker resets, so nothing recorded for the
                // previous user stays pending.
                analyticsTracker.reset();
                SharedPreferences.Editor editorEdit = userStorage.preferences.edit();
                editorEdit.putString("ru.zalvevel.prefs_storage.PHONE", str4);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background; each saved value gets its own editor.
                editorEdit.apply();
                SharedPreferences.Editor editorEdit2 = authTokenStorage.preferences.edit();
                editorEdit2.putString("ru.zalvevel.prefs_storage.REFRESH_TOKEN", string);
                editorEdit2.apply();
                // The push token is written back through the storage's setter rather than a raw
                // putString.
                authTokenStorage.setFcmToken(string2);
                SharedPreferences.Editor editorEdit3 = incomingCallPrefs.prefs.edit();
                editorEdit3.putBoolean("ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", z);
                editorEdit3.apply();
                themeStorage.setTheme(theme2);
                SharedPreferences.Editor editorEdit4 = lockScreenStatePrefs.preferences.edit();
                editorEdit4.putString("ru.zalvevel.prefs_storage.LOCK_PIN", string3);
                editorEdit4.apply();
                // Theme and auth state are restored through their setters, and auth state is
                // restored last, after every stored preference value is back.
                tokenProvider.setAuthState(authState);
                break;
            default:
                WorkUtils.throwIfFailure(obj);
                CompositeScope compositeScope = (CompositeScope) fakeUserChanger.appConfig;
                // subscribe is called with no observer, so this body does not wait for the action
                // and returns Unit at once.
                new ActionCompletable(2, new TaskCallable(3, compositeScope)).subscribe();
                break;
        }
        return unit;
    }
}
