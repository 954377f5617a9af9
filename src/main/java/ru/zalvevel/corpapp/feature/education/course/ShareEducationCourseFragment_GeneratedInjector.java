/*
 * Entry point in the fragment component. Hilt_ShareEducationCourseFragment.inject reaches it by
 * casting generatedComponent to this interface, then passes the fragment in to have its fields
 * filled.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareEducationCourseFragment.class
)
public interface ShareEducationCourseFragment_GeneratedInjector {
  void injectShareEducationCourseFragment(ShareEducationCourseFragment shareEducationCourseFragment);
}
