/*
 * Shares one process-wide event stream: every object passed to post goes to the current
 * subscribers of asObservable. Because the stream is a PublishSubject, subscribers see only events
 * posted after they subscribe.
 */
package co.norrilin.android.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {

    private final PublishSubject<Object> subject = PublishSubject.create();

    private static RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }

        return instance;
    }

    public void post(Object o) {
        subject.onNext(o);
    }

    public Observable<Object> asObservable() {
        return subject;
    }
}
