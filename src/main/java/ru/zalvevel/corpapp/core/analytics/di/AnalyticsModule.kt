/*
 * Supplies one shared ElasticLogger for the app. It is built with the app's version name, a
 * fallback user id chain and empty tags and fields.
 */
package ru.zalvevel.corpapp.core.analytics.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.ElasticLogger
import ru.zalvevel.slp.network.ElasticLoggerImpl
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideElasticLogger(
        @ApplicationContext context: Context,
        userStorage: UserStorage
    ): ElasticLogger =
        ElasticLoggerImpl(
            context,
            "SimaLife",
            try {
                // If the package info or its versionName cannot be read, the error is logged and
                // "error" is sent as the version instead.
                context.packageManager.getPackageInfo(
                    context.packageName, 0
                ).versionName!!
            } catch (e: Throwable) {
                Timber.e(e)
                "error"
            },
            { "" },
            {
                // Passed as a lambda, so the id is read when the logger calls it. It uses the main
                // user id, then the user id, then an empty string.
                userStorage.getMainUserId()
                    ?: userStorage.getUserId()
                    ?: ""
            },
            false,
            false,
            tags = emptyList(),
            staticFields = emptyMap(),
            dynamicFields = { emptyMap() }
        )
}
