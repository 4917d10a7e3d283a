/*
 * Builds a settings view model from a key, a value and a type in one static call, so callers need
 * not set each field themselves.
 */
package co.norrilin.android.databridge;

import co.norrilin.android.viewmodel.SettingsViewModel;

public class UserDataBridge {

    public static SettingsViewModel createSettingsModel(String title, String settingsValue, int type) {
        SettingsViewModel model = new SettingsViewModel();
        model.setKey(title);
        model.setType(type);
        model.setValue(settingsValue);
        return model;
    }

}
