/*
 * Supplies hashtag rows to a list view from a list of HashtagViewModel, showing each tag's name
 * and a formatted post count. Rows are recycled through a ViewHolder kept in the row view's tag.
 * compactMode switches to a white row with a leading "#" and no icon or count.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.culture.fsconnect.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HashtagAdapter extends BaseAdapter {

  private final Context context;
  private List<HashtagViewModel> items = new ArrayList<>();
  /**
   * Groups digits, so 1234567 formats as 1,234,567 under an English locale.
   */
  private DecimalFormat countFormat = new DecimalFormat("#,###,###");
  private final StringProvider stringProvider;
  private boolean compactMode;

  public HashtagAdapter(Context context) {
    this.context = context;
    this.stringProvider = StringProvider.getInstance();
    this.compactMode = false;
  }

  /**
   * Swaps in a fresh list and leaves any list given to setItems untouched, whereas clearItems
   * empties whatever list is held, including one the caller still owns.
   */
  public void resetItems() {
    this.items = new ArrayList<>();
    notifyDataSetChanged();
  }

  public void clearItems() {
    this.items.clear();
    notifyDataSetChanged();
  }

  @Override
  public HashtagViewModel getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }

  /**
   * Triggers no refresh. The background and hidden views are set only when a row is inflated, so
   * rows already created keep their look, while the "#" prefix follows the current flag on every
   * bind.
   */
  public void setCompactMode(boolean compactMode) {
    this.compactMode = compactMode;
  }

  /**
   * Keeps the caller's list by reference, so later changes to it show up here on the next refresh.
   */
  public void setItems(List<HashtagViewModel> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.row_hashtag, null);
      // Applied only at inflation, so a reused row keeps its compact styling.
      if (compactMode) {
        convertView.setBackgroundColor(Color.WHITE);
        convertView.findViewById(R.id.hashtag_icon).setVisibility(View.GONE);
        convertView.findViewById(R.id.count).setVisibility(View.GONE);
      }

      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    HashtagViewModel hashtagViewModel = getItem(position);

    if (compactMode) {
      String str = "#" + hashtagViewModel.getTagName();
      viewHolder.name.setText(str);
    } else {
      viewHolder.name.setText(hashtagViewModel.getTagName());
    }

    // The data bridge keeps the post count as the position, which getSuggestibleId returns.
    String countStr = countFormat.format(hashtagViewModel.getSuggestibleId());
    // The formatted count is inserted into the localized PostCount template.
    viewHolder.count.setText(String.format(stringProvider.getString("PostCount"), countStr));

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;

    public ViewHolder(View convertView) {
      ButterKnife.bind(this, convertView);
    }
  }
}
