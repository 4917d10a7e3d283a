package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes the recent-posts activity's package-private injector field, which its androidInjector()
 * then returns.
 */
public final class EmployeeRecentPostsActivity_MembersInjector {
	public static void injectAndroidInjector(final EmployeeRecentPostsActivity employeeRecentPostsActivity,
			final DispatchingAndroidInjector<Object> androidInjector) {
		employeeRecentPostsActivity.androidInjector = androidInjector;
	}
}
