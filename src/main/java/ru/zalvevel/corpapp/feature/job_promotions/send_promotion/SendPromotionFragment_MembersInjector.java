/*
 * Dagger members injector for SendPromotionFragment with one dependency: injectMembers takes a
 * SendPromotionViewModel.AssistedFactory from its provider and writes it into the fragment's
 * viewModelFactory field.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendPromotionFragment_MembersInjector implements MembersInjector<SendPromotionFragment> {
  private Provider<SendPromotionViewModel.AssistedFactory> viewModelFactoryProvider;

  public SendPromotionFragment_MembersInjector(
      Provider<SendPromotionViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SendPromotionFragment instance) {
    // get() runs again on every injectMembers call, so whether fragments share one factory depends
    // on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SendPromotionFragment instance,
      SendPromotionViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
