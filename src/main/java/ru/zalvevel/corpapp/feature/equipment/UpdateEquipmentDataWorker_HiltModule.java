/*
 * Module with no body, installed in the singleton component. It declares no bindings of its own,
 * and its OriginatingElement ties it to UpdateEquipmentDataWorker.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateEquipmentDataWorker.class
)
public interface UpdateEquipmentDataWorker_HiltModule {
}
