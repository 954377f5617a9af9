/*
 * Static entry point that builds a BalanceViewModel from its three dependencies; building one
 * starts its first balance load.
 */
package app.balance;

import app.factory.Provider;
import app.rx.Filter;
import app.rx.main.Scheduler;

public abstract class BalanceViewModelFactory implements Provider {
    public static BalanceViewModel create(BalanceRepository repository, Filter filter, Scheduler scheduler) {
        return new BalanceViewModel(repository, filter, scheduler);
    }
}
