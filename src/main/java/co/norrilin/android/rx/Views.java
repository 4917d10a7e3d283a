/*
 * Turns an EditText's text changes into an Observable by pushing each onTextChanged call into a
 * PublishSubject as a TextChangedEvent.
 */
package co.norrilin.android.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import co.norrilin.android.rx.event.TextChangedEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class Views {

    public static Observable<TextChangedEvent> watchText(EditText textView) {
        // A PublishSubject only delivers events that happen after subscription, so earlier edits
        // are not replayed. The watcher is never removed and stays on the view.
        PublishSubject<TextChangedEvent> subject = PublishSubject.create();
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(new TextChangedEvent(s, start, before, count));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // hide() keeps callers from casting the result back to a subject and emitting their own
        // events.
        return subject.hide();
    }
}
