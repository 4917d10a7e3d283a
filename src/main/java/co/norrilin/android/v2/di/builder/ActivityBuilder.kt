package co.norrilin.android.v2.di.builder

import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per screen. DaggerAppComponent builds each as the matching
 * ActivityBuilder_Bind*Subcomponent; a screen joins both here and there.
 */
@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = [BootstrapActivityModule::class])
    abstract fun bindBootstrapActivity(): BootstrapActivity

}
