package ru.zalvevel.corpapp.feature.job_promotions.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  public static void injectAssistedFactory(ListFragment instance,
      ListViewModel.AssistedFactory assistedFactory) {
    // This is a direct field write, so assistedFactory must not be private in ListFragment, and it
    // is null until injection runs.
    instance.assistedFactory = assistedFactory;
  }
}
