/*
 * Implements the view model's assisted factory by passing the quiz id, known only at creation
 * time, to createViewModel, which adds the rest.
 */
package ru.zalvevel.corpapp.feature.quiz;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuizViewModel_AssistedFactory_Impl implements QuizViewModel.AssistedFactory {
  private QuizViewModel_Factory factory;

  @Override
  public QuizViewModel create(String quizId) {
    return factory.createViewModel(quizId);
  }
}
