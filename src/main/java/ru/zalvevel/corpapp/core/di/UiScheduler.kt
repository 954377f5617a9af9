package ru.zalvevel.corpapp.core.di

import javax.inject.Qualifier

/**
 * Marks the RxJava scheduler of the main thread (AndroidSchedulers.mainThread()).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UiScheduler
