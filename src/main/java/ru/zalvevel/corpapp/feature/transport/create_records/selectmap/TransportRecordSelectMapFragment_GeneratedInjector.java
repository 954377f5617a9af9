/*
 * Entry point installed in the fragment component. The fragment base class casts its component to
 * this interface and calls inject() with itself so the fragment's members get filled in.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransportRecordSelectMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransportRecordSelectMapFragment_GeneratedInjector {
  void inject(TransportRecordSelectMapFragment transportRecordSelectMapFragment);
}
