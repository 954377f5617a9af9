package ru.zalvevel.corpapp.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;

/**
 * OAuth sign-in: nothing in this version starts the screen, so the test opens it; its button opens the sign-in page in
 * the browser, whose redirect back is traded for the session's tokens at the sign-in service, and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthJobTest extends JobTestBase {

    @Test
    public void theSignInPageLeadsToTheSessionAndTheMainScreen() throws Exception {
        installBrowser();
        OAuthActivity screen = Robolectric.buildActivity(OAuthActivity.class).setup().get();

        // Not signed in on the page: it sends the refusal back, which the screen shows.
        press(screen.findViewById(R.id.auth_btn));
        Shadows.shadowOf(screen).receiveResult(asked(screen).intent, Activity.RESULT_OK, browse(screen));
        await(() -> screen.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
        assertFalse(screen.isFinishing());
        assertNull(screen.authenticator.getAuthState().getAccessToken());

        server.oauth.signIn("Anna Petrova");
        press(screen.findViewById(R.id.auth_btn));
        Shadows.shadowOf(screen).receiveResult(asked(screen).intent, Activity.RESULT_OK, browse(screen));
        await(screen::isFinishing);
        assertEquals("Anna Petrova", server.oauth.holderOf(screen.authenticator.getAuthState().getAccessToken()));
        assertEquals("ru.zalvevel.corpapp.MainActivity", Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static ShadowActivity.IntentForResult asked(OAuthActivity screen) throws InterruptedException {
        idle();
        return Shadows.shadowOf(screen).peekNextStartedActivityForResult();
    }

    /** The browser opens the sign-in page of the request the screen started and follows it back to the app. */
    private static Intent browse(OAuthActivity screen) throws Exception {
        Intent page = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(page.getStringExtra("authRequest"));
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(request.toUri().toString()).build()).execute()) {
            Uri back = Uri.parse(response.header("Location"));
            return back.getQueryParameter("error") != null ? AuthorizationException.fromOAuthRedirect(back).toIntent()
                    : new AuthorizationResponse.Builder(request).fromUri(back).build().toIntent();
        }
    }

    /** The device has a browser (what AppAuth opens the sign-in page in). */
    private static void installBrowser() {
        ShadowPackageManager packages = Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager());
        ComponentName main = new ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(main);
        packages.getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[] {new Signature("0b0e")};
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(main, filter);
    }
}
