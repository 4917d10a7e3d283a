/*
 * Supplies hashtag suggestions to a dropdown, showing each entry's tag name in a one-line item.
 * The Filter does not filter locally: it passes the typed text to an OnFilterListener after a
 * delay. Each publish empties the list, so suggestions appear only through later addHashtags
 * calls.
 */
package co.norrilin.android.ui.composer;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.HashtagViewModel;

import java.util.ArrayList;
import java.util.Collections;

public class QueryHashtagAdapter extends BaseAdapter implements Filterable {

  public interface OnFilterListener {
    void onFilter(String query);
  }

  private final Context context;
  private final LayoutInflater inflater;
  private final OnFilterListener listener;

  private ArrayList<HashtagViewModel> hashtags;
  private QueryFilterImpl filter;
  /**
   * Created with the constructing thread's looper, so the delayed listener callback runs on that
   * thread rather than on the filter's worker thread.
   */
  private Handler handler;

  public QueryHashtagAdapter(Context context, int resourceId, OnFilterListener listener) {
    this.listener = listener;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    handler = new Handler();
    hashtags = new ArrayList<>();
  }

  /**
   * Appends without calling notifyDataSetChanged; the caller must notify for the dropdown to
   * update.
   */
  public void addHashtags(ArrayList<HashtagViewModel> array) {
    hashtags.addAll(array);
  }

  public void clearHashtags() {
    hashtags = new ArrayList<>();
  }

  @Override
  public String getItem(int position) {
    return hashtags.get(position).getTagName();
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public int getCount() {
    return hashtags == null ? 0 : hashtags.size();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new QueryFilterImpl();
    }
    return filter;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Inflates a row and tags it with a holder only for new rows; recycled rows reuse their stored
    // TextView.
    if (convertView == null) {
      convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
      holder = new ViewHolder();
      holder.text = (TextView) convertView.findViewById(android.R.id.text1);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    String text = getItem(position);
    holder.text.setText(text);

    return convertView;
  }

  private class QueryFilterImpl extends Filter {

    /**
     * Latest non-null constraint; the delayed runnable reads it when it fires, not the value seen
     * when it was posted.
     */
    private CharSequence pendingQuery;

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      AppLogger.INSTANCE.logVerbose(
          "QueryHashtagAdapter",
          String.format("performFiltering(constraint=%s)", constraint)
          );
      FilterResults results = new FilterResults();
      if (constraint == null) {
        results.count = 0;
        results.values = Collections.emptyList();
      } else {
        pendingQuery = constraint;
        // Hand the query to the listener after a short delay instead of filtering here
        handler.postDelayed(() -> {
          handler.removeCallbacksAndMessages(null);
          listener.onFilter(pendingQuery.toString());
        }, 500);
        results = null;
      }

      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs for every filter pass, null constraint included, so the list stays empty until the
      // listener's results are added.
      clearHashtags();
      notifyDataSetChanged();
    }
  }

  private class ViewHolder {
    public TextView text;
  }
}
