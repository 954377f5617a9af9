/*
 * Fills the fragment's assistedFactory field: injectMembers wraps the held view model factory in a
 * new BirthdaysSelectionViewModel_AssistedFactory_Impl and hands it to injectAssistedFactory.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BirthdaysSelectionFragment_MembersInjector implements
    MembersInjector<BirthdaysSelectionFragment> {
  private final BirthdaysSelectionViewModel_Factory viewModelFactory;

  public BirthdaysSelectionFragment_MembersInjector(
      BirthdaysSelectionViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BirthdaysSelectionFragment instance) {
    // Each call builds a fresh wrapper, but all wrappers share the one viewModelFactory passed to
    // the constructor.
    injectAssistedFactory(instance, new BirthdaysSelectionViewModel_AssistedFactory_Impl(viewModelFactory));
  }

  public static void injectAssistedFactory(BirthdaysSelectionFragment instance,
      BirthdaysSelectionViewModel.AssistedFactory assistedFactory) {
    // Direct field write, so the field cannot be private to the fragment.
    instance.assistedFactory = assistedFactory;
  }
}
