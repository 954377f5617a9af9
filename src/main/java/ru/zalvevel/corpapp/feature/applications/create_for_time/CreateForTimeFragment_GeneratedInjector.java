/*
 * Declares the entry point through which the fragment component injects a CreateForTimeFragment.
 * Hilt_CreateForTimeFragment.inject casts its component to this interface and calls inject.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateForTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateForTimeFragment_GeneratedInjector {
  void inject(CreateForTimeFragment fragment);
}
