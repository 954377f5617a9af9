/*
 * Implements ReceiptsViewModel.AssistedFactory by passing the caller's initDate to
 * ReceiptsViewModel_Factory.createViewModel, which adds every other dependency.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.internal.DaggerGenerated;

import java.time.LocalDate;

@DaggerGenerated
public final class ReceiptsViewModel_AssistedFactory_Impl implements ReceiptsViewModel.AssistedFactory {
   private ReceiptsViewModel_Factory delegateFactory;

   @Override
   public ReceiptsViewModel create(LocalDate initDate) {
    return delegateFactory.createViewModel(initDate);
   }
}
