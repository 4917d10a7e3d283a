/*
 * Supplies the production schedulers: subscription work runs on the I/O pool and results are
 * delivered on the Android main thread.
 */
package co.norrilin.android.v2.util.rx

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {

    /**
     * Pass this to compose() so upstream work subscribes on ioScheduler and downstream callbacks
     * run on mainThreadScheduler.
     */
    override fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
        }
    }

    override val mainThreadScheduler: Scheduler get() = AndroidSchedulers.mainThread()
    override val ioScheduler: Scheduler get() = Schedulers.io()
}
