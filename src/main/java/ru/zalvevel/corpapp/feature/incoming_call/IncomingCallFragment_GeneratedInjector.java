/*
 * Fragment-component entry point whose inject method fills an IncomingCallFragment;
 * Hilt_IncomingCallFragment.inject casts its component to this interface to call it.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingCallFragment_GeneratedInjector {
  void inject(IncomingCallFragment incomingCallFragment);
}
