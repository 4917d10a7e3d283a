/*
 * Turns a data-binding ObservableField into an Rx stream. The stream emits the field's current
 * non-null value on subscription and each later non-null value, and it detaches its change
 * callback when the subscription is disposed.
 */
package co.norrilin.android.util;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;

public class RxUtil {

    public static <T> Observable<T> observeField(ObservableField<T> field) {
        return Observable.create(e -> {
            if (field.get() != null) {
                e.onNext(field.get());
            }

            androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int p) {
                    // Null values are skipped because RxJava 2 rejects null emissions.
                    if (sender.equals(field) && field.get() != null) {
                        e.onNext(field.get());
                    }
                }
            };

            field.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        });
    }
}
