/*
 * Marker type that injectIfNeeded casts the injector to before reading its providers.
 */
package velrelia;

public interface DorlaRenListFragment_GeneratedInjector {
}
