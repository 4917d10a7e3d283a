package co.norrilin.android.viewmodel;

/**
 * Extends FeedViewModel with a position value that is exposed only through a getter.
 */
public class PinPostViewModel extends FeedViewModel {

    private int position;

    public int getPosition() {
        return position;
    }
}
