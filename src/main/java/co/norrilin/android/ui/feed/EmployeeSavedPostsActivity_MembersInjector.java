package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes the saved-posts activity's package-private injector field, which its androidInjector()
 * then returns.
 */
public final class EmployeeSavedPostsActivity_MembersInjector {
	public static void injectAndroidInjector(final EmployeeSavedPostsActivity employeeSavedPostsActivity,
			final DispatchingAndroidInjector<Object> androidInjector) {
		employeeSavedPostsActivity.androidInjector = androidInjector;
	}
}
