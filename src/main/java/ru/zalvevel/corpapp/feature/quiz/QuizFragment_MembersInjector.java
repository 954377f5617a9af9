/*
 * Field injection for QuizFragment: injectMembers sets nothing, while injectAssistedFactory writes
 * the given assisted factory straight into the fragment's assistedFactory field.
 */
package ru.zalvevel.corpapp.feature.quiz;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  @Override
  public void injectMembers(QuizFragment instance) {
  }

  public static void injectAssistedFactory(QuizFragment instance,
      QuizViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
