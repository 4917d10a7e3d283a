/*
 * Declares the app-wide Dagger graph, scoped as singleton, that combines Android injection
 * support, per-screen bindings and app-level providers, and injects the application object.
 */
package co.norrilin.android.v2.di.component

import android.app.Application
import co.norrilin.android.Happy5Application
import co.norrilin.android.v2.di.module.AndroidBindingModule
import co.norrilin.android.v2.di.module.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
        modules = arrayOf(
            AndroidInjectionModule::class,
            AndroidSupportInjectionModule::class,
            AndroidBindingModule::class,
            AppModule::class
        )
)
interface AppComponent : AndroidInjector<Happy5Application>
{

    @Component.Builder
    interface Builder
    {
        // Binds the given Application into the graph, where AppModule exposes it as Context; it
        // must be called before build().
        @BindsInstance
        fun setApplication(application: Application): Builder

        fun build(): AppComponent

    }

}
