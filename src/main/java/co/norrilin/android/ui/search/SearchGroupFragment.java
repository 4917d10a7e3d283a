/*
 * List fragment that accepts SearchV2Activity query callbacks but ignores the text, and gets row
 * clicks through its ButterKnife binding.
 */
package co.norrilin.android.ui.search;

import butterknife.OnItemClick;

import co.norrilin.android.ui.CommonListFragment;
import co.norrilin.android.v2.ui.search.SearchV2Activity;

public class SearchGroupFragment extends CommonListFragment implements SearchV2Activity.OnQueryTextListener {
    @OnItemClick
    void listItemClick(int position) {
        throw null;
    }

    @Override
    public void onQueryTextChanged(String query) {
    }
}
