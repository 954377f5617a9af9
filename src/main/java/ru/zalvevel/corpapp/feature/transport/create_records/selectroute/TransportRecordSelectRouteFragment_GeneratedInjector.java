/*
 * Hilt entry point installed in the fragment component. Hilt_TransportRecordSelectRouteFragment
 * casts its component to this interface and calls injectFragment once, from inject.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransportRecordSelectRouteFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TransportRecordSelectRouteFragment_GeneratedInjector {
    void injectFragment(TransportRecordSelectRouteFragment transportRecordSelectRouteFragment);
}
