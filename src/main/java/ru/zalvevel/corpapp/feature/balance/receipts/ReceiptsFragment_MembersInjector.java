/*
 * Sets ReceiptsFragment's assistedFactory field. injectMembers asks the provider for a factory and
 * passes it to the static injectAssistedFactory, which can also be called on its own.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceiptsFragment_MembersInjector implements MembersInjector<ReceiptsFragment> {
  private final Provider<ReceiptsViewModel.AssistedFactory> assistedFactoryProvider;

  public ReceiptsFragment_MembersInjector(
      Provider<ReceiptsViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(ReceiptsFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }
   public static void injectAssistedFactory(ReceiptsFragment fragment,
      ReceiptsViewModel.AssistedFactory assistedFactory) {
    // Writes the field directly, so the field must stay visible to this package. A null argument
    // is stored as is.
    fragment.assistedFactory = assistedFactory;
   }
}
