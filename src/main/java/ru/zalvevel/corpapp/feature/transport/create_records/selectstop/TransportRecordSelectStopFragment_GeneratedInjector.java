/*
 * Hilt entry point installed in the fragment component. Hilt_TransportRecordSelectStopFragment
 * casts its component to this interface and calls injectFragment once, from inject.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransportRecordSelectStopFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransportRecordSelectStopFragment_GeneratedInjector {
    void injectFragment(TransportRecordSelectStopFragment transportRecordSelectStopFragment);
}
