/*
 * Fills the assistedFactory field of a ChangePhoneFragment. injectMembers takes one
 * ChangePhoneViewModel.AssistedFactory from the held provider and hands it to the static setter,
 * which assigns the field directly.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * The assignment has no check, so a null factory is stored as null. The fragment's field must be
   * non-private for this direct write to compile.
   */
  public static void injectAssistedFactory(ChangePhoneFragment instance,
      ChangePhoneViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  private final Provider<ChangePhoneViewModel.AssistedFactory> assistedFactoryProvider;

  private ChangePhoneFragment_MembersInjector(
      Provider<ChangePhoneViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }
}
