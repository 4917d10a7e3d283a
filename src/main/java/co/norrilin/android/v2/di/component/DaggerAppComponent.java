package co.norrilin.android.v2.di.component;

import android.app.Application;
import android.content.Context;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.v2.data.AppDataManager;
import co.norrilin.android.v2.data.AppDataManager_Factory;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.data.hawk.AppHawkHelper_Factory;
import co.norrilin.android.v2.data.hawk.HawkHelper;
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper_Factory;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideContext$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideDataManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity_MembersInjector;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates from AppComponent, AppModule and
 * AndroidBindingModule (no annotation processor runs). Each screen in the build has a
 * *SubcomponentFactory and a *SubcomponentImpl below and one entry in the injector map; a new
 * screen joins the same way, through its shipped factories and members injector.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  private final DaggerAppComponent appComponent = this;

  private Provider<ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory> bootstrapActivitySubcomponentFactoryProvider;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
        .put(BootstrapActivity.class, (Provider) bootstrapActivitySubcomponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Context context() {
    return AppModule_ProvideContext$app_fsconnectReleaseFactory.provideContext(appModule, application);
  }

  private PreferenceHelper preferenceHelper() {
    return AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory.providePrefHelper(appModule, AppPreferenceHelper_Factory.newAppPreferenceHelper(context()));
  }

  private HawkHelper hawkHelper() {
    return AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory.provideHawkHelper(appModule, AppHawkHelper_Factory.newAppHawkHelper());
  }

  private AppDataManager appDataManager() {
    return AppDataManager_Factory.newAppDataManager(context(), AppModule_ProvideApiHelper$app_fsconnectReleaseFactory.provideApiHelper(appModule), AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory.provideAwsHelper(appModule), preferenceHelper(), hawkHelper(), AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory.provideApiChatHelper(appModule));
  }

  private DataManager dataManager() {
    return AppModule_ProvideDataManager$app_fsconnectReleaseFactory.provideDataManager(appModule, appDataManager());
  }

  private SchedulerProvider schedulerProvider() {
    return AppModule_ProvideSchedulerProvider$app_fsconnectReleaseFactory.provideSchedulerProvider(appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    this.bootstrapActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory get() {
        return new BootstrapActivitySubcomponentFactory(appComponent);
      }
    };
  }

  @Override
  public void inject(Happy5Application arg0) {
    injectHappy5Application(arg0);
  }

  private Happy5Application injectHappy5Application(Happy5Application instance) {
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application setApplication;

    @Override
    public Builder setApplication(Application application) {
      this.setApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(setApplication, Application.class);
      return new DaggerAppComponent(new AppModule(), setApplication);
    }
  }

  private static final class BootstrapActivitySubcomponentFactory implements ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BootstrapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent create(BootstrapActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootstrapActivitySubcomponentImpl(appComponent, new BootstrapActivityModule(), arg0);
    }
  }

  private static final class BootstrapActivitySubcomponentImpl implements ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent {
    private final BootstrapActivityModule bootstrapActivityModule;

    private final DaggerAppComponent appComponent;

    private BootstrapActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BootstrapActivityModule bootstrapActivityModuleParam, BootstrapActivity arg0) {
      this.appComponent = appComponent;
      this.bootstrapActivityModule = bootstrapActivityModuleParam;
    }

    @Override
    public void inject(BootstrapActivity arg0) {
      injectBootstrapActivity(arg0);
    }

    private BootstrapActivity injectBootstrapActivity(BootstrapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BootstrapActivity_MembersInjector.setViewModel(instance, BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory.provideBootstrapViewModel(bootstrapActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }
}
