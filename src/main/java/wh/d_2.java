package wh;

/**
 * Dagger's provider under the name the program's component uses for its provider fields.
 */
public interface d_2 extends dagger.internal.Provider<Object> {
}
