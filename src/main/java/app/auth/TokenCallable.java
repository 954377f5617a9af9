package app.auth;

import java.util.concurrent.Callable;

/**
 * Main-user token when mainUser is set or no fake user exists; otherwise the fake user's token,
 * read under its own lock.
 */
public final class TokenCallable implements Callable {

    public final boolean mainUser;

    public final TokenRefresher tokenRefresher;

    public TokenCallable(boolean mainUser, TokenRefresher tokenRefresher) {
        this.mainUser = mainUser;
        this.tokenRefresher = tokenRefresher;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        boolean mainUser = this.mainUser;
        TokenRefresher tokenRefresher = this.tokenRefresher;
        if (mainUser) {
            return tokenRefresher.getMainUserTokenSynchronized();
        }
        if (!tokenRefresher.userStorage.hasMainUserId()) {
            return tokenRefresher.getMainUserTokenSynchronized();
        }
        String token;
        synchronized (Locks.callableTokenLock) {
            token = tokenRefresher.getFakeUserToken();
        }
        return token;
    }
}
