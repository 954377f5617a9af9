/*
 * Entry point installed in the singleton component, so IncomingCallReceiver is injected from
 * application-wide bindings; Hilt_IncomingCallReceiver casts its component to this interface.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingCallReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IncomingCallReceiver_GeneratedInjector {
  void inject(IncomingCallReceiver incomingCallReceiver);
}
