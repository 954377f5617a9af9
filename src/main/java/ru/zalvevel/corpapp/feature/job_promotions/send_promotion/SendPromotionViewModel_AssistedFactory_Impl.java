/*
 * Implements SendPromotionViewModel.AssistedFactory by passing the caller's Pair to
 * SendPromotionViewModel_Factory.createViewModel, which adds every injected dependency.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import dagger.internal.DaggerGenerated;

import kotlin.Pair;

@DaggerGenerated
public final class SendPromotionViewModel_AssistedFactory_Impl implements SendPromotionViewModel.AssistedFactory {
  private SendPromotionViewModel_Factory factory;

  public SendPromotionViewModel_AssistedFactory_Impl(SendPromotionViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SendPromotionViewModel create(Pair sendState) {
    return factory.createViewModel(sendState);
  }
}
