/*
 * Handles Firebase instance ID token refreshes by fetching the current token, which is neither
 * stored nor sent on, and then writing a verbose log line.
 */
package co.norrilin.android.util.fcm;

import co.norrilin.android.v2.util.AppLogger;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class CustomInstanceIDListenerService extends FirebaseInstanceIdService {
    private static final String TAG = CustomInstanceIDListenerService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
        AppLogger.instance.logVerbose(TAG, "Refreshed token");
    }
}
