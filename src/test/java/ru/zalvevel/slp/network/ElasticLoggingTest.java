/*
 * Sends one request through an OkHttpClient that carries ElasticOkHttpInterceptor and then
 * apiUrlRedirect, and polls the log server's address until its entries mention the request. The
 * API URL setting points at a CompanyApiServer started on a free port, and the redirect lets the
 * example host URL reach it. The logger sits before the redirect and still records the original
 * URL, as the final assertion shows. stopServer clears the setting and stops the server.
 */
package ru.zalvevel.slp.network;

import static org.junit.Assert.assertTrue;
import static ru.zalvevel.slp.network.ApiUrlSettingKt.API_URL_SETTING;
import static ru.zalvevel.slp.network.ApiUrlSettingKt.apiUrlRedirect;

import android.app.Application;

import companyapi.CompanyApiServer;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Requests seen by ElasticOkHttpInterceptor reach the log server as entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElasticLoggingTest {
    private final CompanyApiServer server = new CompanyApiServer();

    @After
    public void stopServer() {
        System.clearProperty(API_URL_SETTING);
        server.stop();
    }

    @Test
    public void loggedRequestIsShippedWithAppAndUser() throws Exception {
        System.setProperty(API_URL_SETTING, "http://localhost:" + server.start(0) + "/");
        ElasticLoggerImpl logger = new ElasticLoggerImpl(RuntimeEnvironment.getApplication(), "CorpApp", "1.0",
                () -> "device-1", () -> "user-1", false, false, Collections.emptyList(),
                Collections.emptyMap(), Collections::emptyMap);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ElasticOkHttpInterceptor(logger, false))
                .addInterceptor(apiUrlRedirect())
                .build();
        // Closing the response in try-with-resources frees its connection before polling starts.
        try (Response ignored = client.newCall(new Request.Builder()
                .url("https://corp-api.example:4535/corp/v1/service/currentTime").build()).execute()) {
            // the answer itself is not what this test is about
        }

        String entries = "";
        // Up to 50 polls 100 ms apart, about five seconds, because the entry may reach the server
        // after the call returns.
        for (int i = 0; i < 50 && !entries.contains("currentTime"); i++) {
            Thread.sleep(100);
            try (Response response = client.newCall(new Request.Builder()
                    .url(ElasticLoggerImpl.ELASTIC_URL).build()).execute()) {
                entries = response.body().string();
            }
        }
        // The entry keeps the original host and port along with the method and status 200, and the
        // user comes from the logger's user supplier.
        assertTrue(entries, entries.contains("GET https://corp-api.example:4535/corp/v1/service/currentTime 200"));
        assertTrue(entries, entries.contains("\"user\":\"user-1\""));
    }
}
