/*
 * Declares the entry point, installed in the activity component, through which Hilt_CourseActivity
 * passes a CourseActivity to have its fields filled.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CourseActivity.class
)
public interface CourseActivity_GeneratedInjector {
  void injectCourseActivity(CourseActivity courseActivity);
}
