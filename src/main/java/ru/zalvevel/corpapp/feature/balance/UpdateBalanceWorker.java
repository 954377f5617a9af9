package ru.zalvevel.corpapp.feature.balance;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import persistence.BalanceSaver;

import app.work.RetryResult;
import app.work.SuccessResult;
import work.WorkResult;

import data.BalanceData;

import support2.NullChecks;

import logging.LogProvider;

import app.balance.BalanceRepository;

/**
 * Background job that loads the current balance and persists it before reporting success.
 */
public final class UpdateBalanceWorker extends Worker {
    public final BalanceRepository balanceUpdater;

    public UpdateBalanceWorker(Context ctx, WorkerParameters params, BalanceRepository balanceUpdater) {
        super(ctx, params);
        NullChecks.checkParameter(ctx, "ctx");
        NullChecks.checkParameter(params, "params");
        NullChecks.checkParameter(balanceUpdater, "balanceUpdater");
        this.balanceUpdater = balanceUpdater;
    }

    @Override
    public final WorkResult c() {
        try {
            BalanceData balanceData = this.balanceUpdater.loadBalance();
            // Saving runs synchronously, so success is only returned after the data has been
            // stored.
            new BalanceSaver(3, balanceData).run();
            return new SuccessResult();
        } catch (Throwable throwable) {
            LogProvider.logger.error(throwable);
            return new RetryResult();
        }
    }
}
