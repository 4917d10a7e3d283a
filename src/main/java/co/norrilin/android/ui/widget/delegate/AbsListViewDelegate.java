package co.norrilin.android.ui.widget.delegate;

/**
 * Scroll delegate of a profile tab's list.
 */
public class AbsListViewDelegate {
}
