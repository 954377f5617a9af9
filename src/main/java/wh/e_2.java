package wh;

/**
 * Dagger's SingleCheck: the provider builds its value once, without locking.
 */
public final class e_2 {
    private e_2() {
    }

    public static d_2 a(d_2 delegate) {
        dagger.internal.Provider<Object> once = dagger.internal.SingleCheck.provider(delegate);
        return once::get;
    }
}
