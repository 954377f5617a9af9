/*
 * Entry point in the singleton component; Hilt_MeetingsUpdateReceiver.injectOnce casts the
 * component to it in order to fill MeetingsUpdateReceiver's fields.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeetingsUpdateReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MeetingsUpdateReceiver_GeneratedInjector {
  void injectReceiver(MeetingsUpdateReceiver meetingsUpdateReceiver);
}
