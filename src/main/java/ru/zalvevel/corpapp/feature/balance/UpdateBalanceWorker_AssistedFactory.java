/*
 * Lets the Hilt worker factory create UpdateBalanceWorker from a Context and WorkerParameters
 * supplied at run time; the remaining dependencies come from the graph.
 */
package ru.zalvevel.corpapp.feature.balance;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateBalanceWorker_AssistedFactory extends WorkerAssistedFactory<UpdateBalanceWorker> {
}
