package co.norrilin.android.util.fcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/**
 * Runs on the IntentService worker thread, so the blocking instance ID calls stay off the main
 * thread.
 */
public class FcmDeleteTokenService extends IntentService {

    public FcmDeleteTokenService() {
        super("FcmDeleteTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        try {
            FirebaseInstanceId.getInstance().getToken();
            // Deletes the instance ID and its tokens
            FirebaseInstanceId.getInstance().deleteInstanceId();
            // Fetches a token again so a new ID is created
            FirebaseInstanceId.getInstance().getToken();
        } catch (IOException e) {
            // The IOException is only printed; the service then finishes without retrying.
            e.printStackTrace();
        }

    }

}
