/*
 * Writes the feeling activity's package-private injector field, which its androidInjector() then
 * returns.
 */
package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

public final class EmployeeFeelingActivity_MembersInjector {
	public static void injectAndroidInjector(final EmployeeFeelingActivity employeeFeelingActivity,
			final DispatchingAndroidInjector<Object> androidInjector) {
		employeeFeelingActivity.androidInjector = androidInjector;
	}
}
