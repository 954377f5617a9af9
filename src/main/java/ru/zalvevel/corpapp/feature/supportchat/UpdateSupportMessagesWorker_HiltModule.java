/*
 * Empty Hilt module installed in SingletonComponent and tied to UpdateSupportMessagesWorker; it
 * declares no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateSupportMessagesWorker.class
)
public interface UpdateSupportMessagesWorker_HiltModule {
}
