package auth;

/**
 * Hilt's injector entry point for AuthFragment: the fragment component implements it, and
 * HiltFragment reads the fragment's fields from that component.
 */
public interface AuthFragmentInjector {
}
