/*
 * A Hilt module that hands out the app's SharedPreferences. It always returns the encrypted store,
 * never the default one.
 */
package ru.zalvevel.corpapp.core.storage.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ru.zalvevel.corpapp.core.storage.SecureStorage

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {
    /**
     * The method carries no scope annotation, so each injection runs getPreferences again and
     * reloads the secret.
     */
    @Provides
    fun providePreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return SecureStorage.getPreferences(context, false)
    }

    @InstallIn(SingletonComponent::class)
    @Module
    interface Binds
}
