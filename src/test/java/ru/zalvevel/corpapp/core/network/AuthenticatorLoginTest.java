/*
 * Runs Authenticator's two-step phone login against CompanyApiServer on a free local port. The
 * requests go through a client from NetworkModule and a Retrofit API from ApiModule. Tokens and
 * the user id land in UserStorage and TokensStorage, which share one preferences file. The clock
 * handed to Authenticator is a proxy that reads the field now, and the refresh test moves that
 * field forward by hours so the stored token counts as expiring.
 */
package ru.zalvevel.corpapp.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import companyapi.CompanyApiServer;

import java.lang.reflect.Proxy;
import java.time.LocalDate;

import okhttp3.Interceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import ru.zalvevel.corpapp.core.network.di.ApiModule;
import ru.zalvevel.corpapp.core.network.di.NetworkModule;
import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.slp.network.ElasticInterceptorsKt;

/** Logs in through the network layer against the company API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticatorLoginTest {
    private static final String PHONE = "+79990001122";
    private static final LocalDate BIRTHDAY = LocalDate.of(1990, 5, 17);

    private final CompanyApiServer server = new CompanyApiServer();
    private UserStorage userStorage;
    private TokensStorage tokensStorage;
    /**
     * Starts at the real time; each test sees only its own instance's value, because JUnit builds
     * one instance per test.
     */
    private long now = System.currentTimeMillis();

    @Before
    public void startServer() throws Exception {
        int port = server.start(0);
        // Set before authenticator() builds the client, and cleared after each test.
        System.setProperty(API_URL_SETTING, "http://localhost:" + port + "/");
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("network_test", Context.MODE_PRIVATE);
        userStorage = new UserStorage(prefs);
        tokensStorage = new TokensStorage(prefs);
    }

    @After
    public void stopServer() {
        System.clearProperty(API_URL_SETTING);
        server.stop();
    }

    private Authenticator authenticator() {
        // Fills the first two interceptor slots of provideOkHttpClient with interceptors that pass
        // each request on unchanged.
        Interceptor passThrough = chain -> chain.proceed(chain.request());
        okhttp3.OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(passThrough, passThrough, ElasticInterceptorsKt.elasticInterceptor());
        // Every call on the proxy, whatever the method, returns the field now as it stands at that
        // moment, so later changes made by the test are seen.
        CurrentDateWrapper clock = (CurrentDateWrapper) Proxy.newProxyInstance(
                CurrentDateWrapper.class.getClassLoader(), new Class<?>[]{CurrentDateWrapper.class},
                (proxy, method, args) -> now);
        return new Authenticator(
                ApiModule.INSTANCE.provideAuthApi(NetworkModule.INSTANCE.provideRetrofit(client, new Gson())),
                userStorage, tokensStorage, clock);
    }

    @Test
    public void smsCodeLoginStoresTheToken() {
        Authenticator authenticator = authenticator();
        authenticator.authorizeWithPhone(PHONE, BIRTHDAY).blockingAwait();
        authenticator.loginWithCode(server.smsCode(PHONE)).blockingAwait();

        String token = tokensStorage.getAccessToken();
        // With no time passed, getTokenAsync(false) hands back the token stored at login.
        assertEquals(token, authenticator.getTokenAsync(false).blockingGet());
        // 36 characters is the length of a UUID written in the standard hyphenated form.
        assertEquals(36, userStorage.getUserId().length());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Authenticator authenticator = authenticator();
        authenticator.authorizeWithPhone(PHONE, BIRTHDAY).blockingAwait();
        // Picks a code that differs from the issued one: 0001 when the issued code is 0000,
        // otherwise 0000.
        String wrong = server.smsCode(PHONE).equals("0000") ? "0001" : "0000";
        try {
            authenticator.loginWithCode(wrong).blockingAwait();
            fail("a wrong code logged in");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        // A refused code leaves no access token stored.
        assertNull(tokensStorage.getAccessToken());
    }

    @Test
    public void expiringTokenIsRefreshedAndARejectedRefreshIsUnauthorized() {
        Authenticator authenticator = authenticator();
        authenticator.authorizeWithPhone(PHONE, BIRTHDAY).blockingAwait();
        authenticator.loginWithCode(server.smsCode(PHONE)).blockingAwait();
        String first = tokensStorage.getAccessToken();
        String firstRefresh = tokensStorage.getRefreshToken();

        // One hour later the token is expected to be replaced: the new one differs from the first
        // and is the one stored.
        now += 3_600_000L;
        String second = authenticator.getTokenAsync(false).blockingGet();
        assertNotEquals(first, second);
        assertEquals(second, tokensStorage.getAccessToken());
        // After the refresh, no refresh-token UUID remains stored.
        assertNull(tokensStorage.getRefreshTokenUuid());

        // The first refresh token, already used for the refresh above, is put back, and two more
        // hours pass so that getTokenAsync must refresh again.
        tokensStorage.saveRefreshToken(firstRefresh);
        now += 7_200_000L;
        try {
            authenticator.getTokenAsync(false).blockingGet();
            fail("a used refresh token was accepted");
        } catch (HttpException e) {
            // The server's refusal of the reused token surfaces as an HttpException with code 401.
            assertEquals(401, e.code());
        }
    }
}
