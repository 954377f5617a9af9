/*
 * Injects a HuaweiMessagingService's GoogleServicesChecker and MessagingServicesHandler from two
 * providers held since construction. Each provider is resolved when injectMembers runs, and the
 * two values are written through the static helpers below, which callers may also use with values
 * they already hold.
 */
package ru.zalvevel.corpapp.feature.push_services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the fields directly, so googleServicesChecker and messagingServiceHandler on
 * HuaweiMessagingService must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class HuaweiMessagingService_MembersInjector implements MembersInjector<HuaweiMessagingService> {
  private final Provider<GoogleServicesChecker> googleServicesCheckerProvider;

  private final Provider<MessagingServicesHandler> messagingServicesHandlerProvider;

  public HuaweiMessagingService_MembersInjector(
      Provider<GoogleServicesChecker> googleServicesCheckerProvider,
      Provider<MessagingServicesHandler> messagingServicesHandlerProvider) {
    this.googleServicesCheckerProvider = googleServicesCheckerProvider;
    this.messagingServicesHandlerProvider = messagingServicesHandlerProvider;
  }

  @Override
  public void injectMembers(HuaweiMessagingService instance) {
    injectGoogleServicesChecker(instance, googleServicesCheckerProvider.get());
    injectMessagingServicesHandler(instance, messagingServicesHandlerProvider.get());
  }

  public static void injectGoogleServicesChecker(HuaweiMessagingService instance,
      GoogleServicesChecker googleServicesChecker) {
    instance.googleServicesChecker = googleServicesChecker;
  }

  /**
   * The target field is spelled messagingServiceHandler, singular, unlike this parameter and the
   * FCM service's messagingServicesHandler. Renaming that field on the service means changing this
   * assignment as well.
   */
  public static void injectMessagingServicesHandler(HuaweiMessagingService instance,
      MessagingServicesHandler messagingServicesHandler) {
    instance.messagingServiceHandler = messagingServicesHandler;
  }
}
