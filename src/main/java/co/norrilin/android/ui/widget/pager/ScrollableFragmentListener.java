package co.norrilin.android.ui.widget.pager;

/**
 * Host of pager pages that scroll: each page reports itself when it attaches and detaches.
 */
public interface ScrollableFragmentListener {

    void onFragmentAttached(ScrollableListener listener, int position);

    void onFragmentDetached(ScrollableListener listener, int position);
}
