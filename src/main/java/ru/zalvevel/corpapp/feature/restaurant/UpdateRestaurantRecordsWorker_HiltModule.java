/*
 * Empty module installed in the singleton component and tied to UpdateRestaurantRecordsWorker; it
 * declares no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.restaurant;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateRestaurantRecordsWorker.class
)
public interface UpdateRestaurantRecordsWorker_HiltModule {
}
