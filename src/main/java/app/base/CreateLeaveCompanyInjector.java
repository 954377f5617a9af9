package app.base;

/**
 * Hilt's injector entry point for CreateLeaveCompanyFragment: the fragment component implements it,
 * and BaseHiltFragment reads the fragment's fields from that component.
 */
public interface CreateLeaveCompanyInjector {
}
