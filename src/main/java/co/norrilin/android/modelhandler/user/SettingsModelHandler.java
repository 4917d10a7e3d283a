/*
 * Exposes settings operations as RxJava observables that do their work on a new thread and deliver
 * results on the Android main thread. Four methods forward to calls on the userProvider inherited
 * from BaseModelHandler. getSettingsViewModel instead builds its value locally from the stored
 * user email. Nothing runs until a caller subscribes.
 */
package co.norrilin.android.modelhandler.user;

import android.content.Context;

import co.norrilin.android.databridge.UserDataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.SettingsViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Every observable here gets Schedulers.newThread() and then AndroidSchedulers.mainThread() in the same
 * order. Keep that pairing when adding methods.
 */
public class SettingsModelHandler extends BaseModelHandler {
    public SettingsModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> loadSettings() {
        return userProvider.deleteGoogleToken2().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateSettings(String key, String value) {
        return userProvider.getGoogleCallback2(key, value).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DataModel<UserDataModel>> getUserSettings() {
        return userProvider.getMe2().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SettingsViewModel> getSettingsViewModel() {
        // Emits exactly one view model and then completes. The stored email is read at subscribe
        // time on the new thread, not when this method is called.
        return Observable.<SettingsViewModel>create(e -> {
            // The two literal values are passed to the bridge unchanged.
            SettingsViewModel viewModel = UserDataBridge.createSettingsModel(PrefShareUtil.INSTANCE.getUserEmail(),
                    "5.13.0", 258);
            e.onNext(viewModel);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The sign-out result arrives wrapped in a DataModel, and errors from the provider also reach
     * the subscriber on the main thread.
     */
    public Observable<DataModel<LogoutDataModel>> logout() {
        return userProvider.signOut2().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
