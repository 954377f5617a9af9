/*
 * Sets the only injected field of NorleTiaFragment, the view model's assisted factory, asking its
 * provider again on every injectMembers call.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NorleTiaFragment_MembersInjector implements MembersInjector<NorleTiaFragment> {
   private final Provider<NorleTiaViewModel.AssistedFactory> assistedFactoryProvider;

   public NorleTiaFragment_MembersInjector(Provider<NorleTiaViewModel.AssistedFactory> assistedFactoryProvider) {
      this.assistedFactoryProvider = assistedFactoryProvider;
   }

   @Override
   public void injectMembers(NorleTiaFragment instance) {
      injectAssistedFactory(instance, assistedFactoryProvider.get());
   }

   public static void injectAssistedFactory(NorleTiaFragment fragment, NorleTiaViewModel.AssistedFactory assistedFactory) {
      // Direct field write, so assistedFactory must stay visible to this package; a null is stored
      // as is.
      fragment.assistedFactory = assistedFactory;
   }
}
