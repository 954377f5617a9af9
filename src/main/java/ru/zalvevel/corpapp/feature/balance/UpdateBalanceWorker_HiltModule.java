/*
 * Declares an empty Hilt module tied to UpdateBalanceWorker and installed in no component, so it
 * adds no bindings.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = UpdateBalanceWorker.class
)
public interface UpdateBalanceWorker_HiltModule {
}
