package co.norrilin.android;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;

import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import co.norrilin.android.provider.CommonProvider;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.provider.SurveyProvider;
import co.norrilin.android.provider.UserProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.ui.HappyUi;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.v2.data.hawk.AppHawkHelper;
import co.norrilin.android.v2.di.component.DaggerAppComponent;
import co.norrilin.android.v2.util.textfont.TypeFactory;
import co.norrilin.culture.fsconnect.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's process-wide state: the Dagger graph that injects every screen, the stored-data
 * libraries it sets up at start, and the default theme colours.
 */
public class Happy5Application extends Application implements HasAndroidInjector {
    // Both names are read across the code (Kotlin reads them as fields).
    public static Happy5Application appInstance;
    public static Context appContext;
    public static Context applicationContext;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    private boolean analyticsStarted;
    private TypeFactory typeFactory;
    // The older screens' providers share one repository and live as long as the process.
    private UserProvider userProvider;
    private SurveyProvider surveyProvider;
    private CommonProvider commonProvider;
    private FeedProvider feedProvider;

    public static Happy5Application getInstance() {
        return appInstance;
    }

    public static Happy5Application getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        appContext = getApplicationContext();
        applicationContext = appContext;

        Hawk.init(this).build();
        DaggerAppComponent.builder().setApplication(this).build().inject(this);

        Repository repository = new Repository();
        userProvider = new UserProvider(this, repository);
        surveyProvider = new SurveyProvider(this, repository);
        commonProvider = new CommonProvider(this, repository);
        feedProvider = new FeedProvider(this, repository);
        StringProvider.init(this, repository);
        HappyUi.getInstance().init(this);
        ColorUtil.initialize(this);
    }

    public UserProvider getUserProvider() {
        return userProvider;
    }

    public SurveyProvider getSurveyProvider() {
        return surveyProvider;
    }

    public CommonProvider getCommonProvider() {
        return commonProvider;
    }

    public FeedProvider getFeedProvider() {
        return feedProvider;
    }

    // The same stored flag the v2 screens read through DataManager.isLoggedIn.
    public boolean isLoggedIn() {
        return new AppHawkHelper().isLoggedIn();
    }

    public void setLoggedIn(boolean loggedIn) {
        new AppHawkHelper().setLoggedIn(loggedIn);
    }

    /**
     * After the backend revoked the session (a 401): the app's own logout, so the stored session
     * goes and the app starts again at sign-in.
     */
    public void initAnalytics() {
        AppUtils.deleteTokenAndLogout(this, null);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    // Default colours: what ColorDataModel holds until the organisation sends its own.
    public String getPrimaryColor() {
        return getString(R.string.primary_color);
    }

    public String getPhotoColor() {
        return getString(R.string.photo_color);
    }

    public String getThoughtColor() {
        return getString(R.string.thought_color);
    }

    public String getRecognitionColor() {
        return getString(R.string.recognition_color);
    }

    public String getFeelingColor() {
        return getString(R.string.feeling_color);
    }

    public String getSurveyColor() {
        return getString(R.string.survey_color);
    }

    /**
     * The face of a TextFont "textFont" value: 0 regular, 1 medium, 2 bold, 3 italic; null for
     * any other, so the view keeps its own.
     */
    public Typeface getTypeface(int type) {
        if (typeFactory == null) {
            typeFactory = new TypeFactory(this);
        }
        switch (type) {
            case 0:
                return typeFactory.getRegularTypeface();
            case 1:
                return typeFactory.getMediumTypeface();
            case 2:
                return typeFactory.getBoldTypeface();
            case 3:
                return typeFactory.getItalicTypeface();
            default:
                return null;
        }
    }

    public boolean isAnalyticsStarted() {
        return analyticsStarted;
    }

    // Kotlin callers use the property name without "is".
    public boolean getAnalyticsStarted() {
        return analyticsStarted;
    }

    public void setAnalyticsStarted(boolean analyticsStarted) {
        this.analyticsStarted = analyticsStarted;
    }

    public void clearNotifications() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
