package ru.zalvevel.corpapp.feature.balance;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import support2.NullChecks;

import timber.log.Timber;

/**
 * Background job that loads the current balance and persists it before reporting success.
 */
public final class UpdateBalanceWorker extends Worker {
    public final BalanceItemsSource balanceUpdater;

    public UpdateBalanceWorker(Context ctx, WorkerParameters params, BalanceItemsSource balanceUpdater) {
        super(ctx, params);
        NullChecks.checkParameter(ctx, "ctx");
        NullChecks.checkParameter(params, "params");
        NullChecks.checkParameter(balanceUpdater, "balanceUpdater");
        this.balanceUpdater = balanceUpdater;
    }

    @Override
    public final Result doWork() {
        try {
            // load() stores the balance and redraws the widget itself before it emits, so success
            // is only returned after the data has been stored.
            this.balanceUpdater.load().blockingGet();
            return Result.success();
        } catch (Throwable throwable) {
            Timber.e(throwable);
            return Result.retry();
        }
    }
}
