/*
 * Empty Dagger module installed in the singleton component and tied to UpdateMeetingRecordsWorker
 * through OriginatingElement; it holds no bindings.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateMeetingRecordsWorker.class
)
public interface UpdateMeetingRecordsWorker_HiltModule {
}
