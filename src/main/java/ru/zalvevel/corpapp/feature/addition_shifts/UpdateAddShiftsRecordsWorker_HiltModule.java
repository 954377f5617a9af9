/*
 * Dagger module installed in the singleton component and linked through OriginatingElement to
 * UpdateAddShiftsRecordsWorker; it declares no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.addition_shifts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UpdateAddShiftsRecordsWorker.class
)
@Module
@InstallIn({SingletonComponent.class})
public interface UpdateAddShiftsRecordsWorker_HiltModule {
}
