/*
 * Service-component entry point whose inject method fills an IncomingCallService;
 * Hilt_IncomingCallService.inject casts its component to this interface to reach it.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingCallService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface IncomingCallService_GeneratedInjector {
  void inject(IncomingCallService incomingCallService);
}
