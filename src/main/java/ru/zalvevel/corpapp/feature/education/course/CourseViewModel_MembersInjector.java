/*
 * Meets Dagger's MembersInjector contract for CourseViewModel; its base fields are set by
 * CourseViewModel_Factory instead.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourseViewModel_MembersInjector implements MembersInjector<CourseViewModel> {

  @Override
  public void injectMembers(CourseViewModel instance) {
  }
}
