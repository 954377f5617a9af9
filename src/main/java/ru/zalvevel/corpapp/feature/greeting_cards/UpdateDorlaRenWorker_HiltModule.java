/*
 * Registers an empty module in the singleton component, tied to UpdateDorlaRenWorker; it
 * contributes no bindings itself.
 */
package ru.zalvevel.corpapp.feature.greeting_cards;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UpdateDorlaRenWorker.class
)
public interface UpdateDorlaRenWorker_HiltModule {
}
