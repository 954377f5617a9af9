/*
 * Declares the entry point, installed in the fragment component, through which Hilt_CourseFragment
 * passes a CourseFragment to have its fields filled.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseFragment.class
)
public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
