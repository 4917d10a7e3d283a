package co.norrilin.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.culture.fsconnect.R;

/**
 * Activity that contains a card list which is common throughout various surfaces in the
 * app.
 */
public abstract class CommonCardListActivity extends AppCompatActivity {
    /**
     * Both views come from activity_common_card_list. mList must use android.R.id.list and
     * mLoading R.id.loading.
     */
    @BindView(android.R.id.list) protected ListView mList;
    @BindView(R.id.loading) protected View mLoading;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_card_list);
        // Binds after setContentView so that the views exist.
        ButterKnife.bind(this);
    }

}
