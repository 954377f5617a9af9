/*
 * Fills the analytics and info updater fields of NorleTiaAdditionsFragment from two providers,
 * asking both again on every injectMembers call.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@DaggerGenerated
public final class NorleTiaAdditionsFragment_MembersInjector implements MembersInjector<NorleTiaAdditionsFragment> {
   /**
    * Providers are kept rather than values, so each injection may receive a fresh instance,
    * depending on the scope of the binding.
    */
   private final Provider<Analytics> analyticsProvider;

   private final Provider<NorleTiaInfoUpdater> infoUpdaterProvider;

   public NorleTiaAdditionsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
         Provider<NorleTiaInfoUpdater> infoUpdaterProvider) {
      this.analyticsProvider = analyticsProvider;
      this.infoUpdaterProvider = infoUpdaterProvider;
   }

   @Override
   public void injectMembers(NorleTiaAdditionsFragment instance) {
      // Analytics is fetched and written before the updater provider is asked, so a failing
      // updater provider still leaves analytics set.
      injectAnalytics(instance, analyticsProvider.get());
      injectInfoUpdater(instance, infoUpdaterProvider.get());
   }
   /**
    * Writes the field directly, so analytics in NorleTiaAdditionsFragment must stay visible to
    * this package.
    */
   public static void injectAnalytics(NorleTiaAdditionsFragment fragment, Analytics analytics) {
      fragment.analytics = analytics;
   }

   /**
    * Plain field write with no null check; whatever the caller passes is stored.
    */
   public static void injectInfoUpdater(NorleTiaAdditionsFragment fragment, NorleTiaInfoUpdater infoUpdater) {
      fragment.infoUpdater = infoUpdater;
   }
}
