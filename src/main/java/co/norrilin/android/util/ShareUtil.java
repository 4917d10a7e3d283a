/*
 * Opens the system share chooser with a plain-text link built from a host stored in Hawk and the
 * object's token, then reports the picked app to the backend. On API 22 and later the chosen app
 * arrives in a broadcast to SharingReceiver, which reads the id from the static sharedId. On older
 * versions the share is reported at once under a fixed package name.
 */
package co.norrilin.android.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import com.orhanobut.hawk.Hawk;

public class ShareUtil {

    /**
     * Each share call writes this id and SharingReceiver reads it later, because the broadcast
     * intent carries no id; the latest call's id wins.
     */
    private static int sharedId;

    public static void sharePost(TokenDataModel sharedObject, Context context, int id) {
        sharedId = id;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        Uri.Builder builder = new Uri.Builder();
        // The authority falls back to the default host when no culture_host value is stored, and
        // the Uri.Builder URL-encodes the token as a query parameter.
        builder.scheme("https")
                .authority(Hawk.get("culture_host", "share-host.example"))
                .appendPath("posts")
                .appendQueryParameter("token", sharedObject.getToken());

        Intent receiverIntent = new Intent(context, SharingReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every share reuse the same PendingIntent
        // aimed at SharingReceiver.
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.build().toString());
        sharingIntent.setType("text/plain");

        Intent chooser;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // This overload fires the callback with EXTRA_CHOSEN_COMPONENT once the user picks a
            // target.
            chooser = Intent.createChooser(sharingIntent, null, callback.getIntentSender());
        } else {
            chooser = Intent.createChooser(sharingIntent, null);
            // This chooser cannot report the pick, so the share is recorded right away under a
            // fixed package name, before the user has chosen.
            trackShare(context, sharedId, "com.whatsapp");
        }

        context.startActivity(chooser);
    }

    /**
     * Follows the same flow as sharePost, but the link path is share/missions instead of posts.
     */
    public static void shareMission(TokenDataModel sharedObject, Context context, int id) {
        sharedId = id;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority(Hawk.get("culture_host", "share-host.example"))
                .appendPath("share")
                .appendPath("missions")
                .appendQueryParameter("token", sharedObject.getToken());

        Intent receiverIntent = new Intent(context, SharingReceiver.class);
        PendingIntent callback = PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.build().toString());
        sharingIntent.setType("text/plain");

        Intent chooser;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            chooser = Intent.createChooser(sharingIntent, null, callback.getIntentSender());
        } else {
            chooser = Intent.createChooser(sharingIntent, null);
            trackShare(context, sharedId, "com.whatsapp");
        }

        context.startActivity(chooser);
    }


    public static class SharingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            trackShare(context, sharedId, componentName.getPackageName());
        }
    }

    public static void trackShare(Context context, int id, String packageName) {
        // The result is ignored on success, and errors are only printed.
        new BaseModelHandler(context).shareTo(id, packageName)
                .subscribe(e -> {}, Throwable::printStackTrace);
    }
}
