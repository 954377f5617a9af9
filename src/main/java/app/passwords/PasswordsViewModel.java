/*
 * Holds the decrypted password list for the passwords screen and keeps it in user preferences as a
 * timestamp and an encrypted JSON payload joined by "$". On creation it loads any stored data.
 * When nothing is stored, it first gets a public key PEM from AppHelpers and stops with an
 * attention dialog if that fails. unlockPasswords parses a new payload and either persists or
 * clears it. checkPasswordsAvailable runs the server check on ioScheduler with its results on
 * mainScheduler, guarded by isChecking. Errors reach the screen as DialogData through
 * successState.
 */
package app.passwords;

import io.reactivex.Completable;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.config.AppHelpers;
import app.draberel.LayoutUtilsKt;
import app.equipment2.SelectTargetDispatcher;
import app.factories.FactoryProvider;
import app.flow2.DialogData;
import app.storage.AppClock;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.user.CheckPasswordsAvailableReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;

import io.reactivex.Scheduler;

import io.reactivex.functions.Action;


import io.reactivex.Completable;
import gi.m_2;


import io.reactivex.functions.Consumer;

import observers.CallbackObserver;

public final class PasswordsViewModel extends BaseErrorHandler {
    public final UserApi userApi;
    public final AppHelpers cipher;
    public final UserStorage userStorage;
    public final AppClock currentDateWrapper;
    public final Scheduler ioScheduler;
    public final yh.e_2 mainScheduler;
    /**
     * Holds the current PasswordsData, or null when nothing is stored, decryption failed, or
     * unlockPasswords received null.
     */
    public final MutableLiveData passwordsData;
    public final MutableLiveData checkInProgress;
    public final MutableLiveData noPasswordsEvent;
    public final MutableLiveData pendingEvent;
    /**
     * While this is true, checkPasswordsAvailable starts no new request.
     */
    public boolean isChecking;
    public String publicKeyPem;
    public boolean initialized;

    public PasswordsViewModel(final UserApi userApi, final AppHelpers cipher, final UserStorage userStorage, final AppClock currentDateWrapper, final Scheduler ioScheduler, final yh.e_2 mainScheduler) {
        super();
        this.userApi = userApi;
        this.cipher = cipher;
        this.userStorage = userStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.passwordsData = new MutableLiveData();
        this.checkInProgress = new MutableLiveData();
        this.noPasswordsEvent = new MutableLiveData();
        this.pendingEvent = new MutableLiveData();
        // b records whether a stored payload exists, and the public key PEM is generated only when
        // it does not.
        final boolean b = userStorage.preferences.getString("ru.zalvevel.prefs_storage.PASSWORDS_DATA", null) != null;
        if (!b) {
            try {
                this.publicKeyPem = AppHelpers.generatePublicKeyPem();
            }
            catch (PasswordsException ex) {
                Timber.e(ex);
                // With no stored data and no key, this dialog is the only outcome: the block below
                // is skipped, so no availability check runs.
                this.successState.j(new DialogData(b4_2.C().a(R.string.passwords_secure_not_hardware), b4_2.C().a(R.string.attention), 0, null, null, null, new FactoryProvider(17, this), null, 892));
                this.publicKeyPem = null;
            }
        }
        if (b || this.publicKeyPem != null) {
            // This local String shadows the passwordsData LiveData field, which is why the field
            // is reached through this.
            final String passwordsData = this.userStorage.preferences.getString("ru.zalvevel.prefs_storage.PASSWORDS_DATA", null);
            if (passwordsData != null) {
                this.passwordsData.setValue(this.parsePasswords(passwordsData));
            }
            this.checkPasswordsAvailable();
            // noPasswordsEvent goes to registerLifecycleHelper when the field still has no value
            // here, as after a missing or unparsable stored payload.
            if (this.passwordsData.getValue() == null) {
                LayoutUtilsKt.registerLifecycleHelper(this.noPasswordsEvent);
            }
        }
    }

    // Stored format: "<date>$<encrypted JSON array of entries>"
    public final PasswordsData parsePasswords(final String str) {
        try {
            // parts.get(0) must be an ISO offset date-time and parts.get(1) the encrypted JSON. A
            // missing second part, a bad date, failed decryption, or an entry without Description,
            // Login or Password each throws and ends in the catch below.
            final List parts = StringUtils.split(str, new String[] { "$" }, 6);
            final OffsetDateTime time = OffsetDateTime.parse((CharSequence) parts.get(0));
            final JSONArray jsonArray = new JSONArray(AppHelpers.decryptPassword((String) parts.get(1)));
            final ArrayList<PasswordEntry> entries = new ArrayList<>();
            // The iterator's Integer values are used as indexes into jsonArray, giving one
            // PasswordEntry per object in array order.
            final Iterator iterator = io.sentry.config.a_2.H(0, jsonArray.length()).iterator();
            while (iterator.hasNext()) {
                final JSONObject jsonObject = jsonArray.getJSONObject((Integer) iterator.next());
                final String description = jsonObject.getString("Description");
                final String login = jsonObject.getString("Login");
                final String password = jsonObject.getString("Password");
                entries.add(new PasswordEntry(description, login, password));
            }
            return new PasswordsData(time, entries);
        }
        catch (Throwable t) {
            Timber.e(t);
            this.successState.j(new DialogData(b4_2.C().a(R.string.passwords_decryption_error), b4_2.C().a(R.string.error), 0, null, null, null, null, null, 1020));
            return null;
        }
    }

    public final void unlockPasswords(final String str) {
        // The unlock time becomes the stored date. For example, a payload P unlocked now is kept
        // as the current offset date-time, then "$", then P.
        final String string = UiHelpers.toOffsetDateTime(this.currentDateWrapper.currentTimeMillis()) + "$" + str;
        PasswordsData parsePasswords;
        if (str != null) {
            parsePasswords = this.parsePasswords(string);
        }
        else {
            parsePasswords = null;
        }
        // The persisted value follows the parse result: a payload that parses is saved with its
        // timestamp, while a null or unparsable one clears the stored data.
        this.passwordsData.setValue(parsePasswords);
        if (this.passwordsData.getValue() != null) {
            this.userStorage.setPasswordsData(string);
            return;
        }
        this.userStorage.setPasswordsData(null);
    }

    public final void checkPasswordsAvailable() {
        if (this.isChecking) {
            LayoutUtilsKt.registerLifecycleHelper(this.checkInProgress);
            return;
        }
        final String userBarcode = this.userStorage.getUserBarcode();
        // The request carries the user barcode and an empty second value.
        final CheckPasswordsAvailableReq request = new CheckPasswordsAvailableReq(userBarcode, "");
        final Completable source = UserApiDefaults.checkPasswordsAvailable$default(this.userApi, request, null, 2, null).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        final PasswordsCheckCallback passwordsCheckCallback = new PasswordsCheckCallback(this, 0);
        final SelectTargetDispatcher onSubscribe = new SelectTargetDispatcher(14, passwordsCheckCallback);
        final Action emptyAction = di.c_2.b;
        final Consumer emptyConsumer = di.c_2.c;
        // The subscribe hook runs PasswordsCheckCallback kind 0 through dispatcher 14, and the
        // other two hooks are empty.
        final m_2 peek = new m_2(source, onSubscribe, emptyConsumer, emptyAction);
        final PasswordsRefreshRunnable finallyAction = new PasswordsRefreshRunnable(this, 0);
        // PasswordsRefreshRunnable kind 0 wraps the peek as the outer stage. Kind 1 serves as the
        // completion action, and PasswordsCheckCallback kind 1 handles errors.
        final Completable completable = new gi.a_2(1, peek, finallyAction);
        final PasswordsRefreshRunnable completeAction = new PasswordsRefreshRunnable(this, 1);
        final PasswordsCheckCallback passwordsCheckCallback2 = new PasswordsCheckCallback(this, 1);
        final SelectTargetDispatcher onError = new SelectTargetDispatcher(15, passwordsCheckCallback2);
        final CallbackObserver observer = new CallbackObserver(0, onError, completeAction);
        completable.subscribe(observer);
        // The observer is kept in the view model's disposables once it is subscribed.
        this.disposables.add(observer);
    }
}
