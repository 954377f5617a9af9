/*
 * Empty module installed in the singleton component and linked to UpdatePhonesWorker; it declares
 * no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdatePhonesWorker.class
)
public interface UpdatePhonesWorker_HiltModule {
}
