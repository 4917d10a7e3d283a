package co.norrilin.android.ui.widget.pager;

/**
 * A pager page whose scrolling its host follows.
 */
public interface ScrollableListener {
}
