/*
 * Wires ShareFeelingActivity's views and its sticker tap handler to the inflated layout. Each
 * required view is looked up by id and cast to its field's type, failing when the layout lacks it,
 * and the grid's item clicks are forwarded to onStickerClick with the tapped position. unbind
 * reverses all of this once; a second call throws.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class ShareFeelingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareFeelingActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's field has been cleared.
     */
    private View stickerGridView;

    public ShareFeelingActivity_ViewBinding(final ShareFeelingActivity target, View view) {
        super(target, view);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, quoting
        // the field name in the message.
        target.mFeelingHeader = Utils.findRequiredViewAsType(view, R.id.feeling_header, "field 'mFeelingHeader'", LinearLayout.class);
        target.mFeelingIcon = Utils.findRequiredViewAsType(view, R.id.feeling_icon, "field 'mFeelingIcon'", ImageView.class);
        target.mFeelingName = Utils.findRequiredViewAsType(view, R.id.feeling_name, "field 'mFeelingName'", TextView.class);
        // The grid is fetched as a plain View first because it serves both the field and the click
        // handler, as the description string names.
        View gridView = Utils.findRequiredView(view, R.id.sticker_grid, "field 'mStickerGrid' and method 'onStickerClick'");
        target.mStickerGrid = Utils.castView(gridView, R.id.sticker_grid, "field 'mStickerGrid'", GridView.class);
        this.stickerGridView = gridView;
        ((AdapterView) gridView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the row view and the id are dropped, and the
                // adapter reports 0 as the id for every item.
                target.onStickerClick(position);
            }
        });
        target.mReasonText = Utils.findRequiredViewAsType(view, R.id.reason_text, "field 'mReasonText'", TextView.class);
        target.mGroupNameText = Utils.findRequiredViewAsType(view, R.id.text_view_group_name, "field 'mGroupNameText'", TextView.class);
        target.mProgressDialogLayout = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareFeelingActivity target = this.target;
        // target is null after the first unbind, so a second call fails immediately instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mFeelingHeader = null;
            target.mFeelingIcon = null;
            target.mFeelingName = null;
            target.mStickerGrid = null;
            target.mReasonText = null;
            target.mGroupNameText = null;
            target.mProgressDialogLayout = null;

            ((AdapterView) this.stickerGridView).setOnItemClickListener(null);
            this.stickerGridView = null;

            // The base binding clears its own fields last.
            super.unbind();
        }
    }
}
