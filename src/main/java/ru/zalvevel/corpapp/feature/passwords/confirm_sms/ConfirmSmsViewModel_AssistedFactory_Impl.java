/*
 * Implements ConfirmSmsViewModel.AssistedFactory by passing the caller's PasswordsViewModel to
 * ConfirmSmsViewModel_Factory.get, which supplies every other dependency from its providers and
 * returns a new view model on each call.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.passwords.PasswordsViewModel;

@DaggerGenerated
public final class ConfirmSmsViewModel_AssistedFactory_Impl implements ConfirmSmsViewModel.AssistedFactory {
  private ConfirmSmsViewModel_Factory delegateFactory;

  ConfirmSmsViewModel_AssistedFactory_Impl(ConfirmSmsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmSmsViewModel create(PasswordsViewModel handler) {
    return delegateFactory.get(handler);
  }
}
