package app.auth;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

import android.util.Base64;
import app.storage.AppClock;
import io.reactivex.Single;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;
import prefs.AuthTokenStorage;
import prefs.UserStorage;

/**
 * Groups the team API with token storage, user storage, the clock and the main token provider. All
 * fields are final and set once in the constructor.
 */
public final class SimaTeamHolder {

    public final SimaTeamApi simaTeamApi;

    public final AuthTokenStorage tokensStorage;

    public final UserStorage userStorage;

    public final AppClock currentDateWrapper;

    public final TokenProvider mainTokenProvider;

    public SimaTeamHolder(SimaTeamApi simaTeamApi, AuthTokenStorage tokensStorage, UserStorage userStorage, AppClock currentDateWrapper, TokenProvider mainTokenProvider) {
        lj.l_2.f(simaTeamApi, "simaTeamApi");
        lj.l_2.f(tokensStorage, "tokensStorage");
        lj.l_2.f(userStorage, "userStorage");
        lj.l_2.f(currentDateWrapper, "currentDateWrapper");
        lj.l_2.f(mainTokenProvider, "mainTokenProvider");
        this.simaTeamApi = simaTeamApi;
        this.tokensStorage = tokensStorage;
        this.userStorage = userStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.mainTokenProvider = mainTokenProvider;
    }

    /**
     * The stored team token is reused while at least 60 s of its JWT lifetime remain; otherwise a
     * new one is requested with the main access token and stored.
     */
    public final Single<String> provideAuthToken() {
        return Single.fromCallable(() -> {
            String current = tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.SIMA_TEAM_ACCESS_TOKEN", null);
            if (current != null) {
                JSONObject payload = new JSONObject(new String(Base64.decode(current.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
                if (payload.getLong("exp") * 1000 - currentDateWrapper.currentTimeMillis() >= 60000L) {
                    return current;
                }
            }
            Object accessToken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> mainTokenProvider.fetchAccessToken(true, continuation));
            String userId = userStorage.getUserId();
            if (userId == null) {
                throw HttpExceptionUtilKtKt.createHttpException("userId==null", 401, "message");
            }
            String body = simaTeamApi.getToken(userId, SimaTeamApi.Companion.getBASE_URL() + "v1/auth/sima-life-authentication/" + userId, "Bearer " + accessToken).blockingGet();
            String token = new JSONObject(body).getString("token");
            tokensStorage.setSimaTeamAccessToken(token);
            return token;
        });
    }
}
