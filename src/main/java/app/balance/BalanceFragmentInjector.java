package app.balance;

/** Injector interface: BaseBalanceFragment casts its generated component to it, then to app.di2.AppProviders. */
public interface BalanceFragmentInjector {}
