/*
 * Empty Dagger module installed in the singleton component and tied to UpdateEmployersWorker. It
 * declares no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UpdateEmployersWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
public interface UpdateEmployersWorker_HiltModule {
}
