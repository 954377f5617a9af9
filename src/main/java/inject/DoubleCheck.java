package inject;

/**
 * Dagger's DoubleCheck under the name the program's component uses: the value is built once, on
 * the first get(), by dagger.internal.DoubleCheck.
 */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider provider(Provider delegate) {
        dagger.internal.Provider<Object> once =
                dagger.internal.DoubleCheck.provider((dagger.internal.Provider<Object>) delegate::get);
        return new Provider() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T get() {
                return (T) once.get();
            }
        };
    }
}
