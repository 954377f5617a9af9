package ru.zalvevel.corpapp.feature.job_promotions.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  public static void injectAssistedFactory(DetailsFragment instance,
      DetailsViewModel.AssistedFactory assistedFactory) {
    // This writes the field directly, so assistedFactory cannot be private in DetailsFragment, and
    // it stays unset until injection has run.
    instance.assistedFactory = assistedFactory;
  }
}
