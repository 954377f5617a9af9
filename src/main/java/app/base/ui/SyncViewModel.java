package app.base.ui;

/**
 * BaseFragment's injector: the fragment component that HiltBaseFragment injects its fields from.
 */
public interface SyncViewModel {
}
