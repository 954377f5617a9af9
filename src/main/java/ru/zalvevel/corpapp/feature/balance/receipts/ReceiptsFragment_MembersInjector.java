package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiptsFragment_MembersInjector implements MembersInjector<ReceiptsFragment> {
   /**
    * The field is written directly, so assistedFactory cannot be private in ReceiptsFragment. No
    * null check is made.
    */
   public static void injectAssistedFactory(ReceiptsFragment fragment,
      ReceiptsViewModel.AssistedFactory assistedFactory) {
    fragment.assistedFactory = assistedFactory;
   }
}
