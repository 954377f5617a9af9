/*
 * Fills four fields of a ComposeActivity from Dagger providers. The constructor stores one
 * provider per dependency. injectMembers asks each provider for a value in a fixed order
 * (analytics, survey checker, user storage, app updater) and passes it to a matching static
 * setter, which writes directly into the activity's field. Each static setter can also be called
 * alone to set a single field.
 */
package ru.zalvevel.corpapp.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.ui.AppUpdater;
import ru.zalvevel.corpapp.feature.survey.SurveyCheckerImpl;

@QualifierMetadata
@DaggerGenerated
public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SurveyCheckerImpl> surveyCheckerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AppUpdater> appUpdaterProvider;

  public ComposeActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SurveyCheckerImpl> surveyCheckerProvider,
      Provider<UserStorage> userStorageProvider, Provider<AppUpdater> appUpdaterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.surveyCheckerProvider = surveyCheckerProvider;
    this.userStorageProvider = userStorageProvider;
    this.appUpdaterProvider = appUpdaterProvider;
  }

  @Override
  public void injectMembers(ComposeActivity instance) {
    // Providers are read at injection time, not at construction, so the values come from the graph
    // as it stands when the activity is injected.
    injectAnalytics(instance, analyticsProvider.get());
    injectSurveyChecker(instance, surveyCheckerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectAppUpdater(instance, appUpdaterProvider.get());
  }

  public static void injectAnalytics(ComposeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSurveyChecker(ComposeActivity instance, SurveyCheckerImpl surveyChecker) {
    instance.surveyChecker = surveyChecker;
  }

  public static void injectUserStorage(ComposeActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * This setter writes the field _appUpdater; the other three setters write fields named like
   * their parameters.
   */
  public static void injectAppUpdater(ComposeActivity instance, AppUpdater appUpdater) {
    instance._appUpdater = appUpdater;
  }
}
