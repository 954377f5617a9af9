/*
 * Declares the entry point through which the fragment component injects a
 * CreateEmploymentHistoryFragment. Hilt_CreateEmploymentHistoryFragment.inject casts its component
 * to this interface and calls inject.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEmploymentHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateEmploymentHistoryFragment_GeneratedInjector {
  void inject(CreateEmploymentHistoryFragment fragment);
}
