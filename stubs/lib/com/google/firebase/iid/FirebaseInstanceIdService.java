// Stand-in for Firebase's FirebaseInstanceIdService, gone since firebase-iid 18 (Maven Central serves 19 and later).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Told when the instance ID token changed. Nothing here produces tokens, so it is never told.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
