/*
 * Holds one in-memory date stream. emitDate pushes a value, reset pushes LocalDate.MIN, and
 * observe replays the latest value to each new subscriber.
 */
package ru.zalvevel.corpapp.core.storage

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import javax.inject.Singleton

/**
 * Хранилище данных, не сохраняемых при перезапуске приложения
 */
@Singleton
class MemoryStorage {

    /**
     * LocalDate.MIN is the value before any date is emitted.
     */
    private val dateSubject = BehaviorSubject.createDefault(LocalDate.MIN)

    fun reset() {
        dateSubject.onNext(LocalDate.MIN)
    }

    fun observe(): Flowable<LocalDate> {
        return dateSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    fun emitDate(date: LocalDate) {
        dateSubject.onNext(date)
    }
}
