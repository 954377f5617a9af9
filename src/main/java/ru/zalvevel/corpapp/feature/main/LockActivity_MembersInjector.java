/*
 * Dagger members injector for LockActivity that holds providers for a LogoutUseCase and a
 * CurrentDateWrapper. On injectMembers it writes one value from each provider into the activity's
 * logoutHelper and currentDateWrapper fields.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class LockActivity_MembersInjector implements MembersInjector<LockActivity> {
  private Provider<LogoutUseCase> logoutHelperProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public LockActivity_MembersInjector(Provider<LogoutUseCase> logoutHelperProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  /**
   * Does the same as calling the constructor; it only stores the providers and calls no get, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<LockActivity> create(
      Provider<LogoutUseCase> logoutHelperProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new LockActivity_MembersInjector(logoutHelperProvider, currentDateWrapperProvider);
  }

  @Override
  public void injectMembers(LockActivity instance) {
    // Each injection asks the providers again, so a second call can assign different instances
    // unless the providers return shared ones; if the first get throws, currentDateWrapper is left
    // unassigned.
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as it is.
   */
  public static void injectLogoutHelper(LockActivity instance, LogoutUseCase logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectCurrentDateWrapper(LockActivity instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
