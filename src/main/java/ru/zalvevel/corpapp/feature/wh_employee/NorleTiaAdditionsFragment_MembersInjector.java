package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@DaggerGenerated
public final class NorleTiaAdditionsFragment_MembersInjector implements MembersInjector<NorleTiaAdditionsFragment> {
   /**
    * Writes the field directly, so analytics in NorleTiaAdditionsFragment must stay visible to
    * this package.
    */
   public static void injectAnalytics(NorleTiaAdditionsFragment fragment, Analytics analytics) {
      fragment.analytics = analytics;
   }

   /**
    * Same for infoUpdater. No null check is made here.
    */
   public static void injectInfoUpdater(NorleTiaAdditionsFragment fragment, NorleTiaInfoUpdater infoUpdater) {
      fragment.infoUpdater = infoUpdater;
   }
}
