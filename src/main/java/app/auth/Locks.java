package app.auth;

/**
 * Used only as monitors; separate instances keep the token paths from blocking each other.
 */
public final class Locks {
    public static final Locks accessTokenLock = new Locks();
    public static final Locks callableTokenLock = new Locks();
    public static final Locks mainTokenLock = new Locks();
}
