package inject;

import dagger.Lazy;

/**
 * Dagger's Lazy under the name the program's component uses: the wrapped provider is asked only on
 * the first get(), and that value is kept (dagger.internal.DoubleCheck.lazy).
 */
public final class ProviderWrapper<T> implements Lazy<T>, javax.inject.Provider<T> {
    private final Lazy<T> lazy;

    private ProviderWrapper(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    public static <T> ProviderWrapper<T> of(Provider provider) {
        return new ProviderWrapper<>(dagger.internal.DoubleCheck.lazy((dagger.internal.Provider<T>) provider::get));
    }

    @Override
    public T get() {
        return lazy.get();
    }
}
