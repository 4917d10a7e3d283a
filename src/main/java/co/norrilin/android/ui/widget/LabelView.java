/*
 * Holds three views from a list item view, which ButterKnife assigns in the constructor. The item
 * view must contain all three ids.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.culture.fsconnect.R;

public class LabelView {

    @BindView(R.id.container)
    public View labelContainer;
    @BindView(R.id.name)
    public TextView mLabelName;
    @BindView(R.id.image_announcement)
    public ImageView imageAnnouncement;

    public LabelView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
