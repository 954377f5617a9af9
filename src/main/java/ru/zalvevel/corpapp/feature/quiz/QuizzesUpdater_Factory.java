/*
 * Supplies QuizzesUpdater objects: get pulls a QuizApi and a QuizDao from their providers and
 * passes them to the constructor through newInstance.
 */
package ru.zalvevel.corpapp.feature.quiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizzesUpdater_Factory implements Factory<QuizzesUpdater> {
  private Provider<QuizApi> quizApiProvider;

  private Provider<QuizDao> quizDaoProvider;

  @Override
  public QuizzesUpdater get() {
    return newInstance(quizApiProvider.get(), quizDaoProvider.get());
  }

  public static QuizzesUpdater newInstance(QuizApi quizApi, QuizDao quizDao) {
    return new QuizzesUpdater(quizApi, quizDao);
  }
}
