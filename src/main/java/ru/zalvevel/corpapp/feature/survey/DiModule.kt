/*
 * Empty Hilt module holding an empty nested bindings interface.
 */
package ru.zalvevel.corpapp.feature.survey

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
object DiModule {

    @Module
    @InstallIn
    interface Binds
}
