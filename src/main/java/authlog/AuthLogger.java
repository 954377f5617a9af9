package authlog;

import net.openid.appauth.internal.Logger;

/** AppAuth's Logger under its renamed name: each member hands on to the library's. */
public final class AuthLogger {
    private AuthLogger() {
    }

    public static Logger getInstance() {
        return Logger.getInstance();
    }

    public static void debug(String format, Object... args) {
        Logger.debug(format, args);
    }
}
