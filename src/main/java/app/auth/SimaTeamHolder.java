package app.auth;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

import app.storage.AppClock;
import io.reactivex.Single;
import prefs.AuthTokenStorage;
import prefs.UserStorage;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(simaTeamApi, "simaTeamApi");
        Intrinsics.checkNotNullParameter(tokensStorage, "tokensStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        Intrinsics.checkNotNullParameter(mainTokenProvider, "mainTokenProvider");
        this.simaTeamApi = simaTeamApi;
        this.tokensStorage = tokensStorage;
        this.userStorage = userStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.mainTokenProvider = mainTokenProvider;
    }

    /**
     * The stored team token is reused while at least 60 s of its JWT lifetime remain; otherwise a
     * new one, with the content token, is requested with the main access token and stored
     * (TaskCallable kind 6).
     */
    public final Single<String> provideAuthToken() {
        return Single.fromCallable(new app.di.TaskCallable(6, this));
    }
}
