package ui.receipts;

/** Injector interface: BaseReceiptsFragment casts its generated component to it, then to app.di2.FragmentComponentImpl. */
public interface ReceiptsFragmentInjector {}
