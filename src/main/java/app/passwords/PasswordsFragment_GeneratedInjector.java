package app.passwords;

/**
 * Hilt's injector entry point for PasswordsFragment: the fragment component implements it, and
 * PasswordsFragmentBase reads the fragment's fields from that component.
 */
public interface PasswordsFragment_GeneratedInjector {
}
