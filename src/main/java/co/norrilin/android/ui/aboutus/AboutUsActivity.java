/*
 * Shows the about-us screen: it inflates the data-bound layout, reads an AboutUsViewModel passed
 * as a serializable intent extra, uses its title as the screen title and hands the model to the
 * binding before setting up the toolbar.
 */
package co.norrilin.android.ui.aboutus;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.norrilin.android.databinding.ActivityAboutUsBinding;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.viewmodel.AboutUsViewModel;
import co.norrilin.culture.fsconnect.R;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        AboutUsViewModel aboutUsViewModel = (AboutUsViewModel) getIntent().getSerializableExtra("aboutUsViewModel");

        setTitle(aboutUsViewModel.title.get());
        binding.setViewModel(aboutUsViewModel);
        initToolbar();
    }
}
