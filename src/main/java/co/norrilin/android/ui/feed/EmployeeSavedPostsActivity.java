/*
 * Shows a user's saved posts by placing a saved-post feed fragment for the user id and date range
 * from the launching intent in the content frame. The up button closes the screen, and other menu
 * items go to the base activity.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.culture.fsconnect.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class EmployeeSavedPostsActivity extends BaseActivity implements HasAndroidInjector {
	DispatchingAndroidInjector<Object> androidInjector;

	private void injectDependencies() {
		AndroidInjection.inject(this);
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return this.androidInjector;
	}

	@Override
	protected void onCreate(final Bundle bundle) {
		// Injecting before super.onCreate sets the injector before any fragment restored in that
		// call can ask for it.
		this.injectDependencies();
		super.onCreate(bundle);
		this.setContentView(R.layout.activity_global);
		this.setTitle(this.stringProvider.getString("Save Post"));
		if (bundle == null) {
			// -1 is used when the intent lacks a user id, and either date is null when its extra
			// is absent.
			final int userId = this.getIntent().getIntExtra("user_id", -1);
			final String startDate = this.getIntent().getStringExtra("start_date");
			final String dueDate = this.getIntent().getStringExtra("due_date");
			final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.content_frame, UserSavedPostFeedFragment.newUserSavedPostFeed(userId,
					startDate, dueDate));
			transaction.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem menuItem) {
		if (menuItem.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(menuItem);
		}
		this.finish();
		return true;
	}
}
