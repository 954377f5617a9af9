/*
 * Declares the entry point, installed in both the fragment and view components, whose inject
 * method Hilt_TransportRecordFragment.inject calls to fill a TransportRecordFragment.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransportRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class,
    ViewComponent.class
})
public interface TransportRecordFragment_GeneratedInjector {
  void inject(TransportRecordFragment fragment);
}
