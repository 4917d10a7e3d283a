/*
 * Dagger factory for AppHawkHelper. The helper needs no dependencies, so one lazily created shared
 * factory serves every request, while each get still constructs a new helper.
 */
package co.norrilin.android.v2.data.hawk;

import dagger.internal.Factory;

public final class AppHawkHelper_Factory implements Factory<AppHawkHelper> {
  @Override
  public AppHawkHelper get() {
    return newAppHawkHelper();
  }

  public static AppHawkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppHawkHelper newAppHawkHelper() {
    return new AppHawkHelper();
  }

  private static final class InstanceHolder {
    private static final AppHawkHelper_Factory INSTANCE = new AppHawkHelper_Factory();
  }
}
