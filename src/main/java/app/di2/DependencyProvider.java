package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import analytics.AnalyticsTracker;
import app.model.ApplicationDao;
import app.di.AppModule;
import app.auth.AuthInterceptor;
import app.auth.AuthTokenProvider;
import app.auth.PhoneAuthRepository;
import app.auth.SimaTeamHolder;
import app.auth.TokenProvider;
import app.auth.TokenRefresher;
import torsatix.BirthdaysSettingsBinding;
import bridge.ScopeAdapter;
import bundle.ComponentBundle;
import calendar.DayAdapter;
import app.ui.dispatch.CallbackDispatcher;
import calls.CallAdapterFactory;
import support2.NullChecks;
import client.HttpClient;
import config.AppHelpers;
import app.config.IntArrayConverters;
import app.continuation.CoroutineUtils;
import database.RoomBuilders;
import app.dispatch2.Adapter;
import election2.ElectionRepository;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;
import equipment3.EquipmentRepository;
import errors.NoBranchException;
import event.EventRepository;
import food.FoodMenuDao;
import app.food.FoodMenuRepository;
import app.food.FoodRecordRepository;
import dorlaren.GreetingCardRepository;
import app.records.GreetingCardDao;
import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;
import app.gym.records.UnavailableIntervalsUpdater;
import records.HealthyFoodDataSource;
import holders.ByteKey;
import equipment.MultiHolder;
import inject.Provider;
import inject.ProviderWrapper;
import json.GsonConverterFactory;
import longcache.LongCache;
import lottie.LottieCache;
import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingRecordDao;
import app.ui.callbacks.MenuRepository;
import modules.NetworkModule;
import net.ElasticLogger;
import app.net.HttpClientBuilder;
import app.net.RequestLogger;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import phones.DatabaseHolder;
import prefs.AuthPrefs;
import prefs.AuthTokenStorage;
import prefs.BalancePrefs;
import prefs.BirthdaysPrefs;
import prefs.CalendarPrefs;
import prefs.CalendarSizeStorage;
import prefs.ChangePhonePrefs;
import prefs.ContactsInstancePrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.LockScreenPrefs;
import prefs.LockScreenStatePrefs;
import prefs.LoginPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.RestaurantMenuStorage;
import prefs.SupportChatStorage;
import prefs.SurveyStorage;
import prefs.SyncPrefs;
import prefs.ThemeStorage;
import prefs.TransportCalendarStorage;
import prefs.UserConfigPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import app.profile.ProfileDao;
import app.models.GaldeRenRepository;
import app.quiz2.Repositories;
import records.RecordsDao;
import app.restaurant.RestaurantRepository;
import app.dispatch.ReviewRepository;
import room.ConfigFactory;
import room.RoomBuilder;
import scheduling.Scheduler;
import app.scope.CompositeScope;
import secrets.EncryptedSecrets;
import secure.KeyStoreHelper;
import app.storage.AppClock;
import app.storage.DateStorage;
import app.storage.SessionCleaner;
import settings.SettingsDao;
import shared.ComponentHolder;
import sheet.StopBinding;
import schedule2.WhShiftsAvailabilityRepository;
import app.coroutine2.RecentStopRepository;
import app.coroutine2.RecentStopStore;
import app.prefs.CacheRegistry;
import store.LockedEditor;
import app.prefs.LockedSharedPreferences;
import app.async.FactorySupplier;
import support.SupportRepository;
import app.lambda.TaxiRepository;
import support3.SupportMembersRepository;
import support3.UsersRepository;
import app.norletia.NorleTiaRepository;
import web.ConverterFactory;
import web.Retrofit;
import norletia.NorleTiaShiftRepository;
import app.calsazo.CalsaZoRepository;
import work.UuidUtils;
import app.work2.WorkRepository;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Excluder;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.OffsetDateTime;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListSet;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.adapters.GsonDurationAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi;
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cInterceptor;
import ru.zalvevel.corpapp.core.network.api.books.BooksApi;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * Dispatches a numeric id to one factory method. get() runs that method on every call and this
 * class keeps no cache, so any reuse of results depends on the component fields it reads from.
 */
public final class DependencyProvider implements Provider {
    public final AppComponent component;
    public final int providerId;

    /**
     * The id is fixed for the provider's lifetime; it selects which dependency get() builds.
     */
    public DependencyProvider(AppComponent app, int id) {
        this.component = app;
        this.providerId = id;
    }

    // Ids are grouped by hundreds; each id builds one dependency.
    @Override
    public Object get() {
        // Integer division picks the outer group: id 117 gives 117 / 100 = 1, and the inner switch
        // then matches case 117. A negative id such as -5 gives 0 and reaches that group's
        // default, and any id of 200 or more reaches the outer default; both throw AssertionError.
        switch (providerId / 100) {
            case 0:
                // Each case must appear inside the group its id divides into; a new id such as 123
                // needs a case in group 1, or it falls through to that group's AssertionError.
                switch (providerId) {
                    case 0:
                        return initializeKey0();
                    case 1:
                        return initializeKey1();
                    case 2:
                        return initializeKey2();
                    case 3:
                        return initializeKey3();
                    case 4:
                        return initializeKey4();
                    case 5:
                        return initializeKey5();
                    case 6:
                        return initializeKey6();
                    case 7:
                        return initializeKey7();
                    case 8:
                        return initializeKey8();
                    case 9:
                        return initializeKey9();
                    case 10:
                        return initializeKey10();
                    case 11:
                        return initializeKey11();
                    case 12:
                        return initializeKey12();
                    case 13:
                        return initializeKey13();
                    case 14:
                        return initializeKey14();
                    case 15:
                        return initializeKey15();
                    case 16:
                        return initializeKey16();
                    case 17:
                        return initializeKey17();
                    case 18:
                        return initializeKey18();
                    case 19:
                        return initializeKey19();
                    case 20:
                        return initializeKey20();
                    case 21:
                        return initializeKey21();
                    case 22:
                        return initializeKey22();
                    case 23:
                        return initializeKey23();
                    case 24:
                        return initializeKey24();
                    case 25:
                        return initializeKey25();
                    case 26:
                        return initializeKey26();
                    case 27:
                        return initializeKey27();
                    case 28:
                        return initializeKey28();
                    case 29:
                        return initializeKey29();
                    case 30:
                        return initializeKey30();
                    case 31:
                        return initializeKey31();
                    case 32:
                        return initializeKey32();
                    case 33:
                        return initializeKey33();
                    case 34:
                        return initializeKey34();
                    case 35:
                        return initializeKey35();
                    case 36:
                        return initializeKey36();
                    case 37:
                        return initializeKey37();
                    case 38:
                        return initializeKey38();
                    case 39:
                        return initializeKey39();
                    case 40:
                        return initializeKey40();
                    case 41:
                        return initializeKey41();
                    case 42:
                        return initializeKey42();
                    case 43:
                        return initializeKey43();
                    case 44:
                        return initializeKey44();
                    case 45:
                        return initializeKey45();
                    case 46:
                        return initializeKey46();
                    case 47:
                        return initializeKey47();
                    case 48:
                        return initializeKey48();
                    case 49:
                        return initializeKey49();
                    case 50:
                        return initializeKey50();
                    case 51:
                        return initializeKey51();
                    case 52:
                        return initializeKey52();
                    case 53:
                        return initializeKey53();
                    case 54:
                        return initializeKey54();
                    case 55:
                        return initializeKey55();
                    case 56:
                        return initializeKey56();
                    case 57:
                        return initializeKey57();
                    case 58:
                        return initializeKey58();
                    case 59:
                        return initializeKey59();
                    case 60:
                        return initializeKey60();
                    case 61:
                        return initializeKey61();
                    case 62:
                        return initializeKey62();
                    case 63:
                        return initializeKey63();
                    case 64:
                        return initializeKey64();
                    case 65:
                        return initializeKey65();
                    case 66:
                        return initializeKey66();
                    case 67:
                        return initializeKey67();
                    case 68:
                        return initializeKey68();
                    case 69:
                        return initializeKey69();
                    case 70:
                        return initializeKey70();
                    case 71:
                        return initializeKey71();
                    case 72:
                        return initializeKey72();
                    case 73:
                        return initializeKey73();
                    case 74:
                        return initializeKey74();
                    case 75:
                        return initializeKey75();
                    case 76:
                        return initializeKey76();
                    case 77:
                        return initializeKey77();
                    case 78:
                        return initializeKey78();
                    case 79:
                        return initializeKey79();
                    case 80:
                        return initializeKey80();
                    case 81:
                        return initializeKey81();
                    case 82:
                        return initializeKey82();
                    case 83:
                        return initializeKey83();
                    case 84:
                        return initializeKey84();
                    case 85:
                        return initializeKey85();
                    case 86:
                        return initializeKey86();
                    case 87:
                        return initializeKey87();
                    case 88:
                        return initializeKey88();
                    case 89:
                        return initializeKey89();
                    case 90:
                        return initializeKey90();
                    case 91:
                        return initializeKey91();
                    case 92:
                        return initializeKey92();
                    case 93:
                        return initializeKey93();
                    case 94:
                        return initializeKey94();
                    case 95:
                        return initializeKey95();
                    case 96:
                        return initializeKey96();
                    case 97:
                        return initializeKey97();
                    case 98:
                        return initializeKey98();
                    case 99:
                        return initializeKey99();
                    default:
                        throw new AssertionError(providerId);
                }
            case 1:
                switch (providerId) {
                    case 100:
                        return initializeKey100();
                    case 101:
                        return initializeKey101();
                    case 102:
                        return initializeKey102();
                    case 103:
                        return initializeKey103();
                    case 104:
                        return initializeKey104();
                    case 105:
                        return initializeKey105();
                    case 106:
                        return initializeKey106();
                    case 107:
                        return initializeKey107();
                    case 108:
                        return initializeKey108();
                    case 109:
                        return initializeKey109();
                    case 110:
                        return initializeKey110();
                    case 111:
                        return initializeKey111();
                    case 112:
                        return initializeKey112();
                    case 113:
                        return initializeKey113();
                    case 114:
                        return initializeKey114();
                    case 115:
                        return initializeKey115();
                    case 116:
                        return initializeKey116();
                    case 117:
                        return initializeKey117();
                    case 118:
                        return initializeKey118();
                    case 119:
                        return initializeKey119();
                    case 120:
                        return initializeKey120();
                    case 121:
                        return initializeKey121();
                    case 122:
                        return initializeKey122();
                    default:
                        throw new AssertionError(providerId);
                }
            default:
                throw new AssertionError(providerId);
        }
    }

    private Object initializeKey0() {
        return new IndexedItem(DependencyProvider.this, 2);
    }

    private Object initializeKey1() {
        // Each API factory creates its service from the Retrofit instance held in workersCache, so
        // all services share one base URL, one converter chain and one HTTP client.
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", BrileVelApi.class, "create(...)");
    }

    private Object initializeKey2() {
        HttpClient httpClient = component.equipmentCache.get();
        Gson gson = component.gsonProvider.get();
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        NullChecks.checkNotNullParameter(gson, "gson");
        ComponentHolder retrofitBuilder = new ComponentHolder(13);
        // Every service created from this Retrofit resolves relative paths against this one base
        // URL.
        retrofitBuilder.setBaseUrl(AuthApi.Companion.getMAIN_BASE_URL());
        // Retrofit tries converter factories in the order they were added. The Gson factory
        // accepts any type, so it has to stay last or it would shadow the factory added before it.
        ConverterFactory converterFactory = new ConverterFactory(2);
        ArrayList converterFactories = (ArrayList) retrofitBuilder.tertiary;
        converterFactories.add(converterFactory);
        converterFactories.add(new GsonConverterFactory(gson));
        CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
        ((ArrayList) retrofitBuilder.quaternary).add(callAdapterFactory);
        // The HTTP client from equipmentCache is used for every call made through this Retrofit
        // instance, including its interceptors.
        retrofitBuilder.primary = httpClient;
        return retrofitBuilder.buildRetrofit();
    }

    private Object initializeKey3() {
        // The component's provider names do not follow the types they return (for example,
        // authInterceptorProvider returns UserStorage and userRepoProvider returns AppClock); the
        // declared local type shows what each one gives.
        SessionCleaner sessionCleaner = component.tnProvider.get();
        ChangePhonePrefs changePhonePrefs = component.eventsProvider.get();
        UserStorage userStorage = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // The token sources are handed over as providers; no get() is called on them here, so they
        // are not resolved while the HTTP client is being built.
        ProviderWrapper mainTokenProviderWrapper = ProviderWrapper.of(component.tokenProvider);
        ProviderWrapper simaTeamAuthenticatorProvider = ProviderWrapper.of(component.simaTeamAuthProvider);
        AuthInterceptor authInterceptor = new AuthInterceptor(sessionCleaner, changePhonePrefs, userStorage, sessionPrefs, clock, mainTokenProviderWrapper, simaTeamAuthenticatorProvider);
        UserConfigPrefs userConfigPrefs = component.dbProvider.get();
        Auth1cInterceptor auth1cInterceptor = new Auth1cInterceptor(userConfigPrefs);
        RequestLogger requestLogger = component.elasticOkHttpInterceptorProvider.get();
        NullChecks.checkNotNullParameter(requestLogger, "elasticOkHttpInterceptor");
        HttpClientBuilder clientBuilder = new HttpClientBuilder(null, 2);
        ArrayList interceptors = clientBuilder.interceptors;
        // OkHttp runs application interceptors in the order they were added, so AuthInterceptor
        // sees each request before Auth1cInterceptor does.
        interceptors.add(authInterceptor);
        interceptors.add(auth1cInterceptor);
        return clientBuilder.build();
    }

    private Object initializeKey4() {
        SharedPreferences prefs = component.employeesProvider.get();
        ContactsPrefs contactsPrefs = component.userIdProvider.get();
        WarehouseEmployeeStorage userPrefs = component.contextProvider.get();
        SupportChatStorage calendarCachePrefs = component.supportChatStorageProvider.get();
        BirthdaysPrefs birthdaysPrefs = component.retrofitProvider.get();
        UserConfigPrefs authPrefs = component.dbProvider.get();
        return new SessionCleaner(prefs, contactsPrefs, userPrefs, calendarCachePrefs,
                birthdaysPrefs, authPrefs);
    }

    private Object initializeKey5() {
        IntArrayConverters converters = component.sessionStore;
        Context context = component.preferences.context;
        KeyStoreHelper secretHelper = new KeyStoreHelper(context);
        SharedPreferences prefs = (SharedPreferences) secretHelper.prefs;
        // These three preference names and the three keystore aliases below must stay identical in
        // the read path and in the write path; if one differs, the read finds nothing and new
        // secrets are generated on every start.
        String keySecret = prefs.getString("ru.zalvevel.secure.pref_key.PREF_KEY_SECRET", null);
        String valueSecret = prefs.getString("PREF_KEY_SECRET.PREF_VALUE_SECRET", null);
        String ivSecret = prefs.getString("ru.zalvevel.secure.pref_key.PREF_IV_SECRET", null);
        EncryptedSecrets secrets = null;
        // Decryption is attempted only when all three encrypted strings are present; if any one is
        // missing, all three are replaced below.
        if (keySecret != null && valueSecret != null && ivSecret != null) {
            KeyPair keyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_KEY_SECRET");
            PrivateKey keyPrivateKey;
            if (keyPair != null) {
                keyPrivateKey = keyPair.getPrivate();
            } else {
                keyPrivateKey = null;
            }

            keyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_VALUE_SECRET");
            PrivateKey valuePrivateKey;
            if (keyPair != null) {
                valuePrivateKey = keyPair.getPrivate();
            } else {
                valuePrivateKey = null;
            }

            keyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_IV_SECRET");
            PrivateKey ivPrivateKey;
            if (keyPair != null) {
                ivPrivateKey = keyPair.getPrivate();
            } else {
                ivPrivateKey = null;
            }

            // Each secret is decrypted with the private key of its own alias; if any alias has no
            // key pair, nothing is decrypted and secrets stays null.
            if (keyPrivateKey != null && valuePrivateKey != null && ivPrivateKey != null) {
                String decryptedKey = secretHelper.decrypt(keySecret, keyPrivateKey);
                String decryptedValue = secretHelper.decrypt(valueSecret, valuePrivateKey);
                String decryptedIv = secretHelper.decrypt(ivSecret, ivPrivateKey);
                secrets = new EncryptedSecrets(decryptedKey, decryptedValue, decryptedIv);
            }
        }

        // No usable stored secrets: generate new ones and store them encrypted with keystore keys
        if (secrets == null) {
            // Each secret is a random UUID in its 36-character text form, for example 8-4-4-4-12
            // hex digits with hyphens, so it parses back with UUID.fromString further down.
            keySecret = UUID.randomUUID().toString();
            NullChecks.checkNotNullExpressionValue(keySecret, "toString(...)");
            valueSecret = UUID.randomUUID().toString();
            NullChecks.checkNotNullExpressionValue(valueSecret, "toString(...)");
            ivSecret = UUID.randomUUID().toString();
            NullChecks.checkNotNullExpressionValue(ivSecret, "toString(...)");
            secrets = new EncryptedSecrets(keySecret, valueSecret, ivSecret);
            PublicKey keyUuidPublicKey;
            KeyPair publicKeyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_KEY_SECRET");
            if (publicKeyPair != null) {
                keyUuidPublicKey = publicKeyPair.getPublic();
            } else {
                keyUuidPublicKey = null;
            }

            // A key pair is generated only when the alias has none; an existing pair is reused, so
            // the same alias always encrypts and decrypts the same secret.
            if (keyUuidPublicKey == null) {
                keyUuidPublicKey = KeyStoreHelper.generateKeyPair("ru.zalvevel.secure.keystore_alias.PREF_KEY_SECRET").getPublic();
            }

            PublicKey valueUuidPublicKey;
            publicKeyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_VALUE_SECRET");
            if (publicKeyPair != null) {
                valueUuidPublicKey = publicKeyPair.getPublic();
            } else {
                valueUuidPublicKey = null;
            }

            if (valueUuidPublicKey == null) {
                valueUuidPublicKey = KeyStoreHelper.generateKeyPair("ru.zalvevel.secure.keystore_alias.PREF_VALUE_SECRET").getPublic();
            }

            PublicKey ivUuidPublicKey;
            publicKeyPair = secretHelper.getKeyPair("ru.zalvevel.secure.keystore_alias.PREF_IV_SECRET");
            if (publicKeyPair != null) {
                ivUuidPublicKey = publicKeyPair.getPublic();
            } else {
                ivUuidPublicKey = null;
            }

            if (ivUuidPublicKey == null) {
                ivUuidPublicKey = KeyStoreHelper.generateKeyPair("ru.zalvevel.secure.keystore_alias.PREF_IV_SECRET").getPublic();
            }

            // Secrets are encrypted with the public key of an alias and later decrypted with the
            // private key from that same alias.
            NullChecks.checkNotNull(keyUuidPublicKey);
            keySecret = secretHelper.encrypt(keySecret, keyUuidPublicKey);
            NullChecks.checkNotNull(valueUuidPublicKey);
            valueSecret = secretHelper.encrypt(valueSecret, valueUuidPublicKey);
            NullChecks.checkNotNull(ivUuidPublicKey);
            ivSecret = secretHelper.encrypt(ivSecret, ivUuidPublicKey);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("ru.zalvevel.secure.pref_key.PREF_KEY_SECRET", keySecret);
            editor.putString("PREF_KEY_SECRET.PREF_VALUE_SECRET", valueSecret);
            editor.putString("ru.zalvevel.secure.pref_key.PREF_IV_SECRET", ivSecret);
            // apply() writes asynchronously, but the plain secrets are already held in memory, so
            // this call goes on using them before the write finishes. If the write never
            // completes, the next start finds no stored secrets and generates new ones.
            editor.apply();
        }

        // The stored text must be a valid UUID string; UUID.fromString throws
        // IllegalArgumentException for anything else, so decrypted text in another format fails
        // here.
        UUID keyUuid = UUID.fromString(secrets.keyUuid);
        NullChecks.checkNotNullExpressionValue(keyUuid, "fromString(...)");
        byte[] keyUuidBytes = UuidUtils.toBytes(keyUuid);
        UUID valueUuid = UUID.fromString(secrets.valueUuid);
        NullChecks.checkNotNullExpressionValue(valueUuid, "fromString(...)");
        byte[] valueUuidBytes = UuidUtils.toBytes(valueUuid);
        UUID ivUuid = UUID.fromString(secrets.ivUuid);
        NullChecks.checkNotNullExpressionValue(ivUuid, "fromString(...)");
        byte[] ivUuidBytes = UuidUtils.toBytes(ivUuid);
        Object stringCacheRef = CacheRegistry.stringCache;
        ConcurrentHashMap stringCache = CacheRegistry.stringCache;
        ConcurrentHashMap intCache = CacheRegistry.intCache;
        ConcurrentHashMap setCache = CacheRegistry.setCache;
        ConcurrentHashMap longCache = CacheRegistry.longCache;
        Map floatCache = CacheRegistry.floatCache;
        ConcurrentHashMap booleanCache = CacheRegistry.booleanCache;
        com.bumptech.glide.i bitmapCache = new com.bumptech.glide.i(1);
        ArrayList prefsList = new ArrayList<>();
        File filesDir = context.getFilesDir();
        // The key secret's bytes go into ByteKey on their own; the value and IV secrets' bytes are
        // paired in one MultiHolder.
        ByteKey keyHolder = new ByteKey(keyUuidBytes);
        MultiHolder keyHolderWrapper = new MultiHolder(valueUuidBytes, ivUuidBytes);
        // Looper.myLooper() returns null on a thread that has no looper, which also differs from
        // the main looper, so any thread other than the main one takes the throwing branch.
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != Looper.getMainLooper()) {
            // Building the store off the main thread fails here before any file or cache object is
            // created.
            throw new NoBranchException("Preferences should be instantiated in the main thread.", 19);
        } else {
            CompositeScope compositeScope = new CompositeScope(filesDir);
            ScopeAdapter scopeAdapter = new ScopeAdapter(compositeScope);
            io.sentry.internal.debugmeta.c_2 reportWriter = new io.sentry.internal.debugmeta.c_2(compositeScope, stringCache, intCache);
            ComponentHolder componentHolder = new ComponentHolder(scopeAdapter, reportWriter, keyHolder, keyHolderWrapper);
            Adapter adapter = new Adapter();
            Set defaultSet;
            // One Set is shared under the key "default" in floatCache: the first build creates it
            // and every later build reuses the same instance.
            if (floatCache.containsKey("default")) {
                defaultSet = (Set) floatCache.get("default");
            } else {
                defaultSet = new ConcurrentSkipListSet<>();
                floatCache.put("default", defaultSet);
            }

            adapter.target = defaultSet;
            LongCache longHolder = new LongCache(longCache);
            LottieCache lottieCache = new LottieCache(setCache);
            StopBinding stopBinding = new StopBinding(bitmapCache);
            MultiHolder boolHolder = new MultiHolder(booleanCache);
            ComponentBundle appComponent = new ComponentBundle(reportWriter, lottieCache, adapter, longHolder, componentHolder, stopBinding);
            LockedSharedPreferences app = new LockedSharedPreferences(componentHolder, boolHolder, adapter, longHolder, lottieCache, stopBinding, reportWriter, appComponent);
            // The loop below is the only way out of this method on the main-thread path: it
            // returns app once the iterator has no more old preference files.
            Iterator oldPrefsIterator = prefsList.iterator();

            // Moves entries of each listed SharedPreferences into the new store and clears the old one
            while (true) {
                SharedPreferences oldPrefs;
                Map oldData;
                boolean committed;
                // Old files whose getAll() is empty are skipped with no editor opened and nothing
                // cleared.
                do {
                    do {
                        if (!oldPrefsIterator.hasNext()) {
                            return app;
                        }

                        oldPrefs = (SharedPreferences) oldPrefsIterator.next();
                        oldData = oldPrefs.getAll();
                    } while (oldData.isEmpty());

                    // All entries of one old file go into one editor and are written by a single
                    // commit.
                    LockedEditor transaction = app.edit();
                    Iterator keyIterator = oldData.keySet().iterator();

                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        Object obj = oldData.get(key);
                        // SharedPreferences.getAll() only yields String, Set<String>, Integer,
                        // Long, Float or Boolean values, so each entry matches at most one branch
                        // below; a null value matches none and is not copied.
                        if (obj instanceof String) {
                            transaction.putString(key, (String) obj);
                        }

                        if (obj instanceof Set) {
                            transaction.putStringSet(key, (Set) obj);
                        }

                        if (obj instanceof Integer) {
                            transaction.putInt((Integer) obj, key);
                        }

                        if (obj instanceof Long) {
                            transaction.putLong(key, (Long) obj);
                        }

                        if (obj instanceof Float) {
                            transaction.putFloat(key, (Float) obj);
                        }

                        if (obj instanceof Boolean) {
                            transaction.putBoolean(key, (Boolean) obj);
                        }
                    }

                    // When commit() returns false, the do-while goes back to fetching the next old
                    // file, so this file is neither retried nor cleared and keeps its data.
                    committed = transaction.commit();
                } while (!committed);

                // The old file is cleared only after its entries were committed to the new store,
                // so a failed copy never empties the source.
                oldPrefs.edit().clear().commit();
            }
        }
    }

    private Object initializeKey6() {
        // Every prefs and storage wrapper in this class is built over the SharedPreferences from
        // employeesProvider; if that provider returns one instance, the wrappers share a single
        // key space and their key names must not collide.
        SharedPreferences prefs = component.employeesProvider.get();
        return new ContactsPrefs(prefs);
    }

    private Object initializeKey7() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new WarehouseEmployeeStorage(prefs);
    }

    private Object initializeKey8() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SupportChatStorage(prefs);
    }

    private Object initializeKey9() {
        SharedPreferences prefs = component.employeesProvider.get();
        // BirthdaysPrefs stores objects as JSON, so it uses the same Gson, with the date and time
        // adapters, that the network layer uses.
        Gson gson = component.gsonProvider.get();
        return new BirthdaysPrefs(prefs, gson);
    }

    private Object initializeKey10() {
        GsonBuilder builder = new GsonBuilder();
        // These adapters handle the date and time types that appear in API models, so those types
        // are not serialized by reflection.
        builder.registerTypeAdapter(Instant.class, new GsonInstantAdapter());
        builder.registerTypeAdapter(LocalDate.class, new GsonLocalDateAdapter());
        builder.registerTypeAdapter(LocalDateTime.class, new GsonLocalDateTimeAdapter());
        builder.registerTypeAdapter(OffsetDateTime.class, new GsonOffsetDateTimeAdapter());
        builder.registerTypeAdapter(Duration.class, new GsonDurationAdapter());
        builder.k = 1;
        ArrayList builderFactories = builder.e;
        int factoryCount = builderFactories.size();
        ArrayList builderHierarchyFactories = builder.f;
        // Capacity is the registered factories plus the hierarchy factories plus 3 for the date
        // factories that may be appended below; for example, 5 factories + 0 hierarchy factories +
        // 3 gives 8.
        int listSize = builderHierarchyFactories.size() + factoryCount + 3;
        ArrayList factories = new ArrayList<>(listSize);
        factories.addAll(builderFactories);
        // Gson asks its factories in list order, so reversing the list makes the last registration
        // for a type win over earlier ones.
        Collections.reverse(factories);
        ArrayList reversedFactories = new ArrayList<>(builderHierarchyFactories);
        Collections.reverse(reversedFactories);
        factories.addAll(reversedFactories);
        // The SQL timestamp and SQL date factories are added only when this static flag is set.
        boolean sqlTypesSupported = com.google.gson.internal.sql.b_2.a;
        int dateStyle = builder.g;
        int timeStyle = builder.h;
        // Date factories are added only when the date style or the time style differs from 2; when
        // both are 2, none are appended.
        if (dateStyle != 2 || timeStyle != 2) {
            com.google.gson.z_2 defaultDateFactory = com.google.gson.internal.bind.b_2.b.a(dateStyle, timeStyle);
            com.google.gson.z_2 createdSqlTimestampFactory = null;
            com.google.gson.z_2 createdSqlDateFactory;
            if (sqlTypesSupported) {
                createdSqlTimestampFactory = com.google.gson.internal.sql.b_2.c.a(dateStyle, timeStyle);
                createdSqlDateFactory = com.google.gson.internal.sql.b_2.b.a(dateStyle, timeStyle);
            } else {
                createdSqlDateFactory = null;
            }

            factories.add(defaultDateFactory);
            if (sqlTypesSupported) {
                factories.add(createdSqlTimestampFactory);
                factories.add(createdSqlDateFactory);
            }
        }

        Object defaultInstance = Gson.i_2;
        HashMap instanceCreators = builder.d;
        // The builder's collections are copied, so later changes to the builder do not affect the
        // Gson built here.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        int policy = builder.k;
        new ArrayList<>(builderFactories);
        new ArrayList<>(builderHierarchyFactories);
        ArrayDeque reflectionFilters = builder.o;
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        Excluder excluder = builder.a;
        com.google.gson.a_2 namingPolicy = builder.c;
        boolean serializeNulls = builder.i;
        com.google.gson.i formattingStyle = builder.j;
        boolean htmlSafe = builder.l;
        int longPolicy = builder.b;
        com.google.gson.t_2 objectToNumber = builder.m;
        com.google.gson.u_2 numberToNumber = builder.n;
        // The Gson constructor arguments are positional, and several share a type (the booleans
        // and ints), so swapping two of them still compiles.
        return new Gson(excluder, namingPolicy, instanceCreatorsCopy, serializeNulls, formattingStyle, policy, htmlSafe, longPolicy, factories, objectToNumber, numberToNumber, reflectionFiltersCopy);
    }

    private Object initializeKey11() {
        SharedPreferences prefs = component.employeesProvider.get();
        // UserConfigPrefs reads UserStorage, so UserStorage must be buildable without
        // UserConfigPrefs or the two would resolve each other endlessly.
        UserStorage authPrefs = component.authInterceptorProvider.get();
        return new UserConfigPrefs(prefs, authPrefs);
    }

    private Object initializeKey12() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new UserStorage(prefs);
    }

    private Object initializeKey13() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ChangePhonePrefs(prefs);
    }

    private Object initializeKey14() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AuthTokenStorage(prefs);
    }

    private Object initializeKey15() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AppClock(prefs);
    }

    private Object initializeKey16() {
        ProviderWrapper phoneTokenProvider = ProviderWrapper.of(component.workersFactory);
        ProviderWrapper oAuthAuthenticator = ProviderWrapper.of(component.oAuthAuthenticatorProvider);
        NullChecks.checkNotNullParameter(phoneTokenProvider, "phoneTokenProvider");
        NullChecks.checkNotNullParameter(oAuthAuthenticator, "oAuthAuthenticator");
        // Only the phone token provider is resolved; oAuthAuthenticator is only checked for null.
        // A null token ends in an exception here instead of reaching dependents.
        Object phoneToken = phoneTokenProvider.get();
        NullChecks.checkNotNull(phoneToken);
        return phoneToken;
    }

    private Object initializeKey17() {
        // PhoneAuthRepository and TokenRefresher write to the same UserStorage and
        // AuthTokenStorage instances that the interceptor reads, as long as those providers return
        // shared instances.
        TokenRefresher authService = component.mealProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        return new PhoneAuthRepository(authService, authPrefs, sessionPrefs);
    }

    private Object initializeKey18() {
        AuthApi authApi = component.meetingProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        AppClock clock = component.userRepoProvider.get();
        return new TokenRefresher(authApi, authPrefs, sessionPrefs, clock);
    }

    private Object initializeKey19() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", AuthApi.class, "create(...)");
    }

    private Object initializeKey20() {
        OAuthSessionManager sessionManager = component.equipmentProvider.get();
        AppClock clock = component.userRepoProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AuthApi authApi = component.meetingProvider.get();
        // AuthTokenProvider combines the OAuth session manager with the stored tokens and AuthApi,
        // so it depends on Retrofit and, through it, on the HTTP client.
        return new AuthTokenProvider(sessionManager, clock, sessionPrefs, authPrefs, authApi);
    }

    private Object initializeKey21() {
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        SharedPreferences prefs = component.employeesProvider.get();
        HttpClient httpClient = component.equipmentCache.get();
        // These checks throw before OAuthSessionManager is built, so a missing argument fails here
        // and not at the first sign-in.
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(prefs, "prefs");
        NullChecks.checkNotNullParameter(httpClient, "httpClient");
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(4, userStorage);
        OAuthSessionManager sessionManager = new OAuthSessionManager(context, prefs, httpClient, callbackDispatcher);
        return sessionManager;
    }

    private Object initializeKey22() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        AppClock clock = component.userRepoProvider.get();
        TokenProvider tokenProvider = component.tokenProvider.get();
        // SimaTeamHolder takes the resolved TokenProvider directly, not a provider wrapper as the
        // interceptor does, so the token provider is built whenever this holder is.
        return new SimaTeamHolder(apiService, sessionPrefs, authPrefs, clock, tokenProvider);
    }

    private Object initializeKey23() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", SimaTeamApi.class, "create(...)");
    }

    private Object initializeKey24() {
        ElasticLogger elasticLogger = component.elasticLoggerProvider.get();
        NullChecks.checkNotNullParameter(elasticLogger, "elasticLogger");
        // RequestLogger forwards to ElasticLogger, which is created by a separate factory from the
        // context and UserStorage.
        RequestLogger requestLogger = new RequestLogger(elasticLogger);
        return requestLogger;
    }

    private Object initializeKey25() {
        NetworkModule networkModule = component.networkModule;
        Context context = component.preferences.context;
        UserStorage userStorage = component.authInterceptorProvider.get();
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        ConfigFactory firstConfigFactory = new ConfigFactory(15);
        FactorySupplier supplier = new FactorySupplier(9, userStorage);
        ConfigFactory secondConfigFactory = new ConfigFactory(16);
        ElasticLogger logger = new ElasticLogger(context, firstConfigFactory, supplier, secondConfigFactory);
        return logger;
    }

    private Object initializeKey26() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        // Every DAO factory follows this pattern: it takes the shared RoomDb, fails with an
        // exception if that is null, and returns the DAO from the matching getter.
        NullChecks.checkNotNullParameter(db, "db");
        RecordsDao dao = db.getRecordsDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey27() {
        AppHelpers store = component.authStore;
        Context context = component.preferences.context;
        // All DAO factories below read from the single RoomDb built here under the file name
        // "corp_app.db", so these builder flags apply to every DAO.
        RoomBuilder roomBuilder = RoomBuilders.databaseBuilder(context, RoomDb.class, "corp_app.db");
        // Only the first 75 entries of RoomDb.MIGRATIONS are registered. Arrays.copyOf pads with
        // nulls when the array is shorter, and entries past index 74 are left out, so this count
        // has to follow the array's length.
        roomBuilder.addMigrations(Arrays.copyOf(RoomDb.MIGRATIONS, 75));
        roomBuilder.queriesOnMain = true;
        roomBuilder.destructiveFallback = true;
        roomBuilder.multiInstance = false;
        return (RoomDb) roomBuilder.build();
    }

    private Object initializeKey28() {
        return new IndexedItem(DependencyProvider.this, 3);
    }

    private Object initializeKey29() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", UserApi.class, "create(...)");
    }

    private Object initializeKey30() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new BalancePrefs(prefs);
    }

    private Object initializeKey31() {
        return new IndexedItem(DependencyProvider.this, 4);
    }

    private Object initializeKey32() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EmployeesApi.class, "create(...)");
    }

    private Object initializeKey33() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployersRepository dao = db.getEmployersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey34() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EmployerGroupsRepository dao = db.getEmployerGroupsRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey35() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SettingsDao dao = db.getSettingsDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey36() {
        Context context = component.preferences.context;
        AnalyticsTracker tracker = new AnalyticsTracker(context);
        // The tracker holds the application context taken from the component's preferences.
        return tracker;
    }

    private Object initializeKey37() {
        return new IndexedItem(DependencyProvider.this, 5);
    }

    private Object initializeKey38() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ProfileDao dao = db.getProfileDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey39() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EquipmentApi.class, "create(...)");
    }

    private Object initializeKey40() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EquipmentRepository dao = db.getEquipmentRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey41() {
        return new IndexedItem(DependencyProvider.this, 6);
    }

    private Object initializeKey42() {
        Context context = component.preferences.context;
        DorlaRenApi api = component.dorlaRenApiProvider.get();
        GreetingCardDao dao = component.greetingCardDaoProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // GreetingCardRepository combines the remote API with the local DAO and the shared clock,
        // and also holds the application context.
        return new GreetingCardRepository(context, api, dao, clock);
    }

    private Object initializeKey43() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", DorlaRenApi.class, "create(...)");
    }

    private Object initializeKey44() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GreetingCardDao dao = db.getGreetingCardDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey45() {
        return new IndexedItem(DependencyProvider.this, 7);
    }

    private Object initializeKey46() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", MeetingApi.class, "create(...)");
    }

    private Object initializeKey47() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingConfirmDao dao = db.getMeetingConfirmDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey48() {
        return new IndexedItem(DependencyProvider.this, 8);
    }

    private Object initializeKey49() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", NotificationsApi.class, "create(...)");
    }

    private Object initializeKey50() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationStore dao = db.getNotificationStore();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey51() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NotificationRepository dao = db.getNotificationRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey52() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ProfilePrefs(prefs);
    }

    private Object initializeKey53() {
        return new IndexedItem(DependencyProvider.this, 9);
    }

    private Object initializeKey54() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", CommonApi.class, "create(...)");
    }

    private Object initializeKey55() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        DatabaseHolder dao = db.getDatabaseHolder();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey56() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new IncomingCallPrefs(prefs);
    }

    private Object initializeKey57() {
        return new IndexedItem(DependencyProvider.this, 10);
    }

    private Object initializeKey58() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", RestaurantApi.class, "create(...)");
    }

    private Object initializeKey59() {
        SharedPreferences prefs = component.employeesProvider.get();
        TransportCalendarStorage transportCalendarStorage = component.transportCalendarStorageProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // CalendarPrefs depends on TransportCalendarStorage, which in turn depends on
        // CalendarSizeStorage; none of the three may depend back on CalendarPrefs.
        return new CalendarPrefs(prefs, transportCalendarStorage, calendarSizeStorage, clock);
    }

    private Object initializeKey60() {
        SharedPreferences prefs = component.employeesProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AppClock clock = component.userRepoProvider.get();
        Gson gson = component.gsonProvider.get();
        // TransportCalendarStorage uses the shared Gson, so any change to that Gson's date
        // adapters also changes how stored calendar data is read back.
        return new TransportCalendarStorage(prefs, authPrefs, calendarSizeStorage, clock, gson);
    }

    private Object initializeKey61() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new CalendarSizeStorage(prefs);
    }

    private Object initializeKey62() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RestaurantRepository dao = db.getRestaurantRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey63() {
        return new IndexedItem(DependencyProvider.this, 0);
    }

    private Object initializeKey64() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", HelpdeskApi.class, "create(...)");
    }

    private Object initializeKey65() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportRepository dao = db.getSupportRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey66() {
        return new IndexedItem(DependencyProvider.this, 1);
    }

    private Object initializeKey67() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new NotificationPrefs(prefs);
    }

    private Object initializeKey68() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ThemeStorage(prefs);
    }

    private Object initializeKey69() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new ContactsInstancePrefs(prefs);
    }

    private Object initializeKey70() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LockScreenStatePrefs(prefs);
    }

    private Object initializeKey71() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TwoFactorAuthApi.class, "create(...)");
    }

    private Object initializeKey72() {
        // DateStorage takes no arguments, so each call returns a new instance with no shared
        // state.
        return new DateStorage();
    }

    private Object initializeKey73() {
        Context context = component.preferences.context;
        ThemeStorage themeStorage = component.themeStorageProvider.get();
        ChangePhonePrefs changePhonePrefs = component.eventsProvider.get();
        UserStorage authPrefs = component.authInterceptorProvider.get();
        TransportCalendarStorage calendarCachePrefs = component.transportCalendarStorageProvider.get();
        ContactsInstancePrefs userPrefs = component.contactsInstancePrefsProvider.get();
        CalendarSizeStorage calendarSizeStorage = component.calendarSizeStorageProvider.get();
        AuthPrefs birthday = component.authPrefsProvider.get();
        CalendarPrefs prefs = component.calendarPrefsProvider.get();
        WarehouseEmployeeStorage warehouseEmployeeStorage = component.contextProvider.get();
        LockScreenPrefs lockScreenPrefs = component.lockScreenPrefsProvider.get();
        UserConfigPrefs context2 = component.dbProvider.get();
        // The binding receives eleven separate prefs and storage objects; every one of them comes
        // from the same employeesProvider SharedPreferences, through its own factory.
        BirthdaysSettingsBinding binding = new BirthdaysSettingsBinding(themeStorage,
                changePhonePrefs, authPrefs, calendarCachePrefs, userPrefs,
                calendarSizeStorage, birthday, prefs, warehouseEmployeeStorage, lockScreenPrefs, context2);
        // The DayAdapter is built with the application context, not an activity context.
        DayAdapter adapter = new DayAdapter(context, binding);
        return adapter;
    }

    private Object initializeKey74() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new AuthPrefs(prefs);
    }

    private Object initializeKey75() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LockScreenPrefs(prefs);
    }

    private Object initializeKey76() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SurveyStorage(prefs);
    }

    private Object initializeKey77() {
        Retrofit retrofit = component.workersCache.get();
        NullChecks.checkNotNullParameter(retrofit, "retrofit");
        // Does the same job as the getRequiredService helper used by the other API factories, but
        // inline: it checks the Retrofit for null, creates the service, and checks the result.
        Auth1cApi api = retrofit.create(Auth1cApi.class);
        NullChecks.checkNotNull(api);
        return api;
    }

    private Object initializeKey78() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new LoginPrefs(prefs);
    }

    private Object initializeKey79() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new SyncPrefs(prefs);
    }

    private Object initializeKey80() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new PrefsHolder(prefs);
    }

    private Object initializeKey81() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RoomFlowProvider dao = db.getRoomFlowProvider();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey82() {
        GymApi gymApi = component.gymApiProvider.get();
        AppClock clock = component.userRepoProvider.get();
        // UnavailableIntervalsUpdater uses the shared AppClock, so its time checks read the same
        // clock as the rest of the app.
        return new UnavailableIntervalsUpdater(gymApi, clock);
    }

    private Object initializeKey83() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", GymApi.class, "create(...)");
    }

    private Object initializeKey84() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        GymRecordsRepository dao = db.getGymRecordsRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey85() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        NorleTiaShiftRepository dao = db.getNorleTiaShiftRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey86() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        MeetingRecordDao dao = db.getMeetingRecordDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey87() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ApplicationDao dao = db.getApplicationDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey88() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ApplicationsApi.class, "create(...)");
    }

    private Object initializeKey89() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ElectionApi.class, "create(...)");
    }

    private Object initializeKey90() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ElectionRepository dao = db.getElectionRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey91() {
        SharedPreferences prefs = component.employeesProvider.get();
        return new RestaurantMenuStorage(prefs);
    }

    private Object initializeKey92() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", EventsApi.class, "create(...)");
    }

    private Object initializeKey93() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        EventRepository dao = db.getEventRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey94() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", ReviewApi.class, "create(...)");
    }

    private Object initializeKey95() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        ReviewRepository dao = db.getReviewRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey96() {
        SimaTeamApi apiService = component.simaTeamApiProvider.get();
        AuthTokenStorage sessionPrefs = component.sessionProvider.get();
        Scheduler scheduler = AppModule.provideIoScheduler();
        // Unlike the other repositories, MenuRepository gets its scheduler straight from AppModule
        // and not through the component.
        return new MenuRepository(apiService, sessionPrefs, scheduler);
    }

    private Object initializeKey97() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        HealthyFoodDataSource dao = db.getHealthyFoodDataSource();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey98() {
        GaldeRenApi galdeRenApi = component.galdeRenApiProvider.get();
        // GaldeRenRepository only wraps the remote API; it has no local DAO.
        return new GaldeRenRepository(galdeRenApi);
    }

    private Object initializeKey99() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", GaldeRenApi.class, "create(...)");
    }

    private Object initializeKey100() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        UsersRepository dao = db.getUsersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey101() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RecentStopRepository dao = db.getRecentStopRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey102() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TransportApi.class, "create(...)");
    }

    private Object initializeKey103() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        SupportMembersRepository dao = db.getSupportMembersRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey104() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", QuizApi.class, "create(...)");
    }

    private Object initializeKey105() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        Repositories dao = db.getRepositories();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey106() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        TaxiRepository dao = db.getTaxiRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey107() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", TaxiApi.class, "create(...)");
    }

    private Object initializeKey108() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        RecentStopStore dao = db.getRecentStopStore();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey109() {
        NorleTiaApi api = component.norleTiaApiProvider.get();
        NorleTiaShiftRepository shiftRepository = component.norleTiaShiftRepoProvider.get();
        AppClock resolver = component.userRepoProvider.get();
        // NorleTiaRepository combines the remote API with the locally stored shift DAO, so both
        // the database and Retrofit must be available before it can be built.
        return new NorleTiaRepository(api, shiftRepository, resolver);
    }

    private Object initializeKey110() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", NorleTiaApi.class, "create(...)");
    }

    private Object initializeKey111() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuRepository dao = db.getFoodMenuRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey112() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodRecordRepository dao = db.getFoodRecordRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey113() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", WhFoodApi.class, "create(...)");
    }

    private Object initializeKey114() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        FoodMenuDao dao = db.getFoodMenuDao();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey115() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        CalsaZoRepository dao = db.getCalsaZoRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey116() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", WhShiftsApi.class, "create(...)");
    }

    private Object initializeKey117() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", BooksApi.class, "create(...)");
    }

    private Object initializeKey118() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", AdditionWorksApi.class, "create(...)");
    }

    private Object initializeKey119() {
        AppHelpers store = component.authStore;
        RoomDb db = component.roomDbField.get();
        NullChecks.checkNotNullParameter(db, "db");
        WorkRepository dao = db.getWorkRepository();
        io.sentry.config.a_2.f(dao);
        return dao;
    }

    private Object initializeKey120() {
        WhShiftsApi whShiftsApi = component.whShiftsApiProvider.get();
        // WhShiftsAvailabilityRepository only needs the API and keeps no local store.
        return new WhShiftsAvailabilityRepository(whShiftsApi);
    }

    private Object initializeKey121() {
        StringResolver resolver = HelperHolder.resolver;
        return b4_2.C();
    }

    private Object initializeKey122() {
        return CoroutineUtils.getRequiredService(component.workersCache.get(),
                "retrofit", VaccinesApi.class, "create(...)");
    }
}
