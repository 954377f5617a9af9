/*
 * Entry-point interface with one method, inject, for CreateWorkPlaceFragment.
 * Hilt_CreateWorkPlaceFragment casts its component to this type and calls it, and InstallIn
 * attaches it to FragmentComponent.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateWorkPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateWorkPlaceFragment_GeneratedInjector {
  void inject(CreateWorkPlaceFragment createWorkPlaceFragment);
}
