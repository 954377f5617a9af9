package ru.zalvevel.corpapp.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Named

import ru.zalvevel.corpapp.core.network.adapters.GsonDurationAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateTimeAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.StringResources

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Named("io")
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("ui")
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    fun provideStringResources(): StringResources = SlpApp.stringResources

    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                Instant::class.java,
                GsonInstantAdapter()
            )
            .registerTypeAdapter(
                LocalDate::class.java,
                GsonLocalDateAdapter()
            )
            .registerTypeAdapter(
                LocalDateTime::class.java,
                GsonLocalDateTimeAdapter()
            )
            .registerTypeAdapter(
                OffsetDateTime::class.java,
                GsonOffsetDateTimeAdapter()
            )
            .registerTypeAdapter(
                Duration::class.java,
                GsonDurationAdapter()
            )
            .setStrictness(Strictness.LENIENT)
            .create()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface Binds {
    }
}
