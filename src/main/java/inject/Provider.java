package inject;

/**
 * Dagger's Provider under the name the program's component uses. get() is generic, so a caller
 * takes the value as the type it declares, with or without a cast.
 */
public interface Provider {
    <T> T get();
}
