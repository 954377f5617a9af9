package ru.zalvevel.corpapp.core.di

import javax.inject.Qualifier

/**
 * Marks the RxJava scheduler for background work (Schedulers.io()).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoScheduler
