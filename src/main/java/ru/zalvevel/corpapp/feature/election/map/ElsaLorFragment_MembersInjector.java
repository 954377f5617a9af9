package ru.zalvevel.corpapp.feature.election.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElsaLorFragment_MembersInjector implements MembersInjector<ElsaLorFragment> {
  private final Provider<ElsaLorViewModel.AssistedFactory> assistedFactoryProvider;

  public ElsaLorFragment_MembersInjector(
      Provider<ElsaLorViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(ElsaLorFragment instance) {
    // The fragment receives the assisted factory rather than the view model. ElsaLorViewModel
    // needs a parent ElectionViewModel that exists only at runtime, and the fragment supplies it
    // through create().
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(ElsaLorFragment instance,
      ElsaLorViewModel.AssistedFactory assistedFactory) {
    // Direct field assignment, so assistedFactory in ElsaLorFragment cannot be private.
    instance.assistedFactory = assistedFactory;
  }
}
