package app.passwords;

/**
 * Hilt's injector entry point for LockFragment: the fragment component implements it, and
 * LockFragmentBase reads the fragment's fields from that component.
 */
public interface LockFragment_GeneratedInjector {
}
