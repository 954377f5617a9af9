/*
 * Empty Dagger module installed in the singleton component and tied to UploadPushTokenWorker; it
 * declares no bindings itself.
 */
package ru.zalvevel.corpapp.feature.push_services;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadPushTokenWorker.class
)
public interface UploadPushTokenWorker_HiltModule {
}
