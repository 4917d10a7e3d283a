package co.norrilin.android.v2.util.rx

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/**
 * Implementations decide where work runs and where results are delivered.
 */
interface SchedulerProvider {
    val mainThreadScheduler: Scheduler

    val ioScheduler: Scheduler

    // Most callers ask for the schedulers in call form.
    fun mainThreadScheduler(): Scheduler = mainThreadScheduler

    fun ioScheduler(): Scheduler = ioScheduler

    fun <T> applySchedulers(): ObservableTransformer<T, T>
}
