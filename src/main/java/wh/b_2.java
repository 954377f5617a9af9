package wh;

/**
 * Dagger's DoubleCheck: the provider builds its value once and hands out that instance.
 */
public final class b_2 {
    private b_2() {
    }

    public static d_2 b(d_2 delegate) {
        dagger.internal.Provider<Object> once = dagger.internal.DoubleCheck.provider(delegate);
        return once::get;
    }
}
