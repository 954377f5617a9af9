package app.fakeuser;

/**
 * Hilt's injector entry point for FakeUserSelectionFragment: the fragment component implements it,
 * and InjectedFragmentBase reads the fragment's fields from that component.
 */
public interface FakeUserSelectionFragmentInjector {
}
