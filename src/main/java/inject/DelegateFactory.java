package inject;

/**
 * Dagger's DelegateFactory under the name the program's component uses: a provider that others can
 * hold before its target exists. The component sets delegate once, after building what depends on
 * it.
 */
public final class DelegateFactory implements Provider {
    public Provider delegate;

    @Override
    public <T> T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
