/*
 * Static setter that writes an Analytics object directly into ShareEducationCourseFragment's
 * analytics field. That field must be reachable from this package, and a second call replaces the
 * earlier value.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.analytics.Analytics;

@QualifierMetadata
@DaggerGenerated
public final class ShareEducationCourseFragment_MembersInjector implements MembersInjector<ShareEducationCourseFragment> {
  @Override
  public void injectMembers(ShareEducationCourseFragment instance) {
  }

  public static void injectAnalytics(ShareEducationCourseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
