/*
 * Declares the entry point installed in both the fragment and view components.
 * Hilt_TransportRecordSelectTimeFragment.inject calls its single inject method to fill a
 * TransportRecordSelectTimeFragment.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransportRecordSelectTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class,
    ViewComponent.class
})
public interface TransportRecordSelectTimeFragment_GeneratedInjector {
  void inject(TransportRecordSelectTimeFragment fragment);
}
