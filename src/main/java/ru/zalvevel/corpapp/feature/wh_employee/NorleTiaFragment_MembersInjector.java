package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NorleTiaFragment_MembersInjector implements MembersInjector<NorleTiaFragment> {
   /**
    * Direct field write, so assistedFactory must stay visible to this package.
    */
   public static void injectAssistedFactory(NorleTiaFragment fragment, NorleTiaViewModel.AssistedFactory assistedFactory) {
      fragment.assistedFactory = assistedFactory;
   }
}
