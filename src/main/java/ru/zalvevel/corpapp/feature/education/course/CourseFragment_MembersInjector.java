/*
 * Static setter that writes the CourseViewModel.AssistedFactory into CourseFragment's
 * assistedFactory field; that factory builds a CourseViewModel from a course id.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  @Override
  public void injectMembers(CourseFragment instance) {
  }

  public static void injectAssistedFactory(CourseFragment instance,
      CourseViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
