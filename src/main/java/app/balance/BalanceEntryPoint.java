package app.balance;

/**
 * Entry point of the program's component for the balance widget; AppComponentBase lists it.
 */
public interface BalanceEntryPoint {
}
