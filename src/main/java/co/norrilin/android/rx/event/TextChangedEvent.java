package co.norrilin.android.rx.event;

/**
 * One onTextChanged call of a watched text field: the whole text, and where count characters
 * replaced before old ones from start.
 */
public class TextChangedEvent {

    private final CharSequence text;
    private final int start;
    private final int before;
    private final int count;

    public TextChangedEvent(CharSequence text, int start, int before, int count) {
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public CharSequence getText() {
        return text;
    }

    public int getBefore() {
        return before;
    }

    public int getCount() {
        return count;
    }

}
