/*
 * Member injector for QuizViewModel whose injectMembers sets nothing; the base fields are set in
 * QuizViewModel_Factory.createViewModel instead.
 */
package ru.zalvevel.corpapp.feature.quiz;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuizViewModel_MembersInjector implements MembersInjector<QuizViewModel> {
  @Override
  public void injectMembers(QuizViewModel instance) {
  }
}
