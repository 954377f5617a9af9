/*
 * Fills the analytics, surveyChecker and _appUpdater fields of an AppBaseActivity that already
 * exists. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter. Each static setter can also be called alone and writes just one field.
 */
package ru.zalvevel.corpapp.core.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.ui.AppUpdater;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBaseActivity_MembersInjector implements MembersInjector<AppBaseActivity> {
  private Provider<Analytics> analyticsProvider;

  private Provider<SurveyChecker> surveyCheckerProvider;

  private Provider<AppUpdater> appUpdaterProvider;

  public AppBaseActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SurveyChecker> surveyCheckerProvider, Provider<AppUpdater> appUpdaterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.surveyCheckerProvider = surveyCheckerProvider;
    this.appUpdaterProvider = appUpdaterProvider;
  }

  // Fields are set in a fixed order: analytics, then the survey checker, then the updater. If a
  // provider throws, the earlier fields are already written and the later ones stay unset.
  @Override
  public void injectMembers(AppBaseActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSurveyChecker(instance, surveyCheckerProvider.get());
    injectAppUpdater(instance, appUpdaterProvider.get());
  }

  public static void injectAnalytics(AppBaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSurveyChecker(AppBaseActivity instance, SurveyChecker surveyChecker) {
    instance.surveyChecker = surveyChecker;
  }

  // The target field has an underscore prefix, so renaming it in the activity must be mirrored in
  // this assignment.
  public static void injectAppUpdater(AppBaseActivity instance, AppUpdater appUpdater) {
    instance._appUpdater = appUpdater;
  }
}
