/*
 * Fills the assistedFactory field of ConfirmSmsFragment: injectMembers asks the held provider for
 * a value on every call and passes it to the static setter, which callers that already hold a
 * factory can also use directly.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmSmsFragment_MembersInjector implements MembersInjector<ConfirmSmsFragment> {
  private final Provider<ConfirmSmsViewModel.AssistedFactory> assistedFactoryProvider;

  public ConfirmSmsFragment_MembersInjector(
      Provider<ConfirmSmsViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(ConfirmSmsFragment instance) {
    ConfirmSmsFragment_MembersInjector.injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(ConfirmSmsFragment instance,
      ConfirmSmsViewModel.AssistedFactory assistedFactory) {
    // Assigns the field directly, so the field must stay visible from this package; a null factory
    // is stored as given.
    instance.assistedFactory = assistedFactory;
  }
}
