/*
 * Implements ChangePhoneViewModel.AssistedFactory by forwarding each create(phone) call to
 * ChangePhoneViewModel_Factory.get, so every call builds a new view model for that phone.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChangePhoneViewModel_AssistedFactory_Impl implements ChangePhoneViewModel.AssistedFactory {
  private final ChangePhoneViewModel_Factory factory;

  ChangePhoneViewModel_AssistedFactory_Impl(ChangePhoneViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ChangePhoneViewModel create(String phone) {
    return factory.get(phone);
  }
}
