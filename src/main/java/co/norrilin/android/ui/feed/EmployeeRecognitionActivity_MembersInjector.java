package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Writes the recognition activity's package-private injector field, which its androidInjector()
 * then returns.
 */
public final class EmployeeRecognitionActivity_MembersInjector {
	public static void injectAndroidInjector(final EmployeeRecognitionActivity employeeRecognitionActivity,
			final DispatchingAndroidInjector<Object> androidInjector) {
		employeeRecognitionActivity.androidInjector = androidInjector;
	}
}
