/*
 * Tells Dagger which concrete class or factory result stands behind each app-level interface, so
 * screens can ask for the interfaces alone.
 */
package co.norrilin.android.v2.di.module

import android.app.Application
import android.content.Context
import co.norrilin.android.v2.data.AppDataManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.hawk.AppHawkHelper
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper
import co.norrilin.android.v2.util.rx.AppSchedulerProvider
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    /**
     * Any Context request receives the Application bound through the component builder, not an
     * activity.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    fun providePreferenceHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper {
        return appPreferenceHelper
    }

    @Provides
    fun provideHawkHelper(appHawkHelper: AppHawkHelper): HawkHelper {
        return appHawkHelper
    }

    /**
     * Unscoped, so every injection point asking for ApiHelper gets a fresh result from the
     * factory; the same holds for the chat, AWS and scheduler providers below.
     */
    @Provides
    fun provideApiHelper(): ApiHelper {
        return ApiHelper.Factory.create()
    }

    @Provides
    fun provideApiChatHelper(): ApiChatHelper
    {
        return ApiChatHelper.create()
    }

    @Provides
    fun provideAwsHelper(): AwsHelper
    {
        return AwsHelper.create()
    }

    @Provides
    fun provideDataManager(appDataManager: AppDataManager): DataManager
    {
        return appDataManager
    }

    /**
     * Activation view models receive this through ActivationActivityModule and use it to pick
     * their I/O and main-thread schedulers.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider {
        return AppSchedulerProvider()
    }

}
