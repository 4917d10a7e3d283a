/*
 * Returns an Observable of the given value when it is non-null, otherwise the fallback Observable
 * itself.
 */
package co.norrilin.android.rx;

import io.reactivex.Observable;

public class Conditions {
    public static <T> Observable<T> firstNonNull(T v1, Observable<T> v2) {
        if (v1 != null) {
            return Observable.just(v1);
        }
        return v2;
    }
}
