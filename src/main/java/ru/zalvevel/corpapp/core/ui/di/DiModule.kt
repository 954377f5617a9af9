/*
 * Declares an empty Hilt module holding a nested, empty bindings interface.
 */
package ru.zalvevel.corpapp.core.ui.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
object DiModule {

  @InstallIn
  @Module
  interface Binds
}
