/*
 * Implements CourseViewModel.AssistedFactory by passing the caller's course id to
 * CourseViewModel_Factory.createViewModel, which supplies every other dependency and sets the base
 * view model fields.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CourseViewModel_AssistedFactory_Impl implements CourseViewModel.AssistedFactory {
  private final CourseViewModel_Factory delegateFactory;

  CourseViewModel_AssistedFactory_Impl(CourseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourseViewModel create(String courseId) {
    return delegateFactory.createViewModel(courseId);
  }
}
