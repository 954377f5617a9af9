/*
 * Empty Dagger module installed in the singleton component, tied to UpdateNotificationsWorker
 * through its originating element annotation.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateNotificationsWorker.class
)
public interface UpdateNotificationsWorker_HiltModule {
}
