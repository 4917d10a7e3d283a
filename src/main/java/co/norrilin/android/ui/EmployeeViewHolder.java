/*
 * Holds the four views of one employee row and fills them from a UserViewModel: the name, the
 * handle in the job-title view, the location in the subtitle, and an avatar loaded through
 * ViewUtils. The constructor binds the fields through ButterKnife, so the row layout must contain
 * all four ids.
 */
package co.norrilin.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class EmployeeViewHolder {

    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.job_title)
    TextView jobTitle;
    @BindView(R.id.sub_title)
    TextView subTitle;

    EmployeeViewHolder(View view) {
        ButterKnife.bind(this, view);
        view.getContext();
    }

    void bind(UserViewModel userViewModel) {

        name.setText(userViewModel.getName());
        jobTitle.setText(userViewModel.getHandle());

        // The handle view is made visible only when the handle text is non-empty.
        if (!jobTitle.getText().toString().equals("")) {
            jobTitle.setVisibility(View.VISIBLE);
        }
        subTitle.setText(userViewModel.getLocation());
        subTitle.setVisibility(View.VISIBLE);
        // The avatar request receives both the name and the website value from the view model.
        ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getWebsite(), picture);
    }
}
