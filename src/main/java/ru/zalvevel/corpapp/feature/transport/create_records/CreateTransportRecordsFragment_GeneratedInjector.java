/*
 * Entry point installed in the fragment component that exposes inject, so code holding that
 * component can inject a CreateTransportRecordsFragment instance.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTransportRecordsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreateTransportRecordsFragment_GeneratedInjector {
  void inject(CreateTransportRecordsFragment createTransportRecordsFragment);
}
