/*
 * Entry-point interface whose one method, inject, takes a CreateOvertimeFragment.
 * Hilt_CreateOvertimeFragment casts its component to this type and calls inject on itself, and
 * InstallIn attaches the entry point to FragmentComponent.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateOvertimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateOvertimeFragment_GeneratedInjector {
  void inject(CreateOvertimeFragment createOvertimeFragment);
}
