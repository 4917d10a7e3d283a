/*
 * Gathers app-wide helpers: opening another app or the Play Store, logging out, and turning arrays
 * of tagged employees into styled text. Logout first asks the chat API to delete the push token.
 * Then, whatever the result, it clears stored data except the login tokens and user identity, and
 * restarts at the bootstrap screen. The tag builders wrap HTML-escaped names in bold font tags
 * coloured black with the alpha removed, and fill them into localized templates.
 * buildClickableUserNames also attaches click spans that call the listeners made by the
 * create*ClickListener factories.
 */
package co.norrilin.android.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.MultipleUserSpan;
import co.norrilin.android.ui.SingleUserSpan;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.fcm.FcmUtils;
import co.norrilin.android.v2.data.model.Success;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.ResourcesUtil;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.facebook.login.LoginManager;
import com.orhanobut.hawk.Hawk;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppUtils {

    /**
     * True on API 23 and above.
     */
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True on API 18 and below.
     */
    public static boolean isAtMostJellyBeanMr2() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Opens the app with the hard-coded package name if it is installed, passing fromCulture as an
     * extra. Otherwise it opens the organisation's Android URL, and if no activity can handle the
     * intent it opens that package's Play Store web page.
     */
    public static void openCultureApp(Context context, String fromCulture) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, so null selects the URL branch.
        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage("com.FirstMedia.FirstSquad2020b");
        if (appIntent == null) {
            appIntent = new Intent(Intent.ACTION_VIEW);
            // The URL comes from the stored organisation data, so that data must already be loaded
            // when this runs.
            appIntent.setData(Uri.parse(PrefShareUtil.INSTANCE.getOrgData().getAndroidUrl()));
        } else {
            // The extra is only attached when the installed app itself is launched.
            appIntent.putExtra("from_culture", fromCulture);
        }
        try {
            // NEW_TASK is added because context need not be an Activity, and starting an activity
            // from a non-Activity context without it can fail.
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.FirstMedia.FirstSquad2020b"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Returns a listener for the "many more" span in buildClickableUserNames; context must be a
     * FragmentActivity when it is clicked.
     */
    public static MultipleUserSpan.OnClickListener createOtherUsersClickListener(Context context) {
        return new UserOtherFeedClickListener(context);
    }

    /**
     * Returns a listener that opens a user's profile from a name span in buildClickableUserNames.
     */
    public static SingleUserSpan.OnClickListener createUserClickListener(Context context) {
        return new UserFeedClickListener(context);
    }

    public static void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=co.norrilin.culture.fsconnect")));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=co.norrilin.culture.fsconnect")));
        }
    }

    /**
     * Deletes the push token on the server on the io scheduler and calls logout from both
     * onSuccess and onError, so a failed request still logs the user out. No observeOn is applied,
     * so logout runs on the thread that delivers the result.
     */
    public static void deleteTokenAndLogout(final Context context, final String token) {
        ApiChatHelper.create()
                .deleteToken()
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Success>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here and
                    // runs to completion.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Success success) {
                        AppLogger.Companion.logVerbose("FCMDelete", String.valueOf(success.getSuccess()));
                        logout(context, token);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logout(context, token);
                    }
                });
    }

    /**
     * Shows the tagged-users dialog for one feed entry; the dialog is built from historyId alone.
     */
    private static class UserOtherFeedClickListener implements MultipleUserSpan.OnClickListener {

        private final Context context;

        private UserOtherFeedClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onMultipleUserClick(View view, EmployeeSelected[] employees, Integer historyId) {
            AppLogger.Companion.logVerbose("test", "onclick");
            // context is cast to FragmentActivity, so any other Context type throws
            // ClassCastException on click.
            UsersDialog.Companion.newInstance(historyId, StringProvider.getInstance().getString("Tagged Users"))
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "profile");
        }
    }

    /**
     * Opens the profile screen of the clicked user.
     */
    private static class UserFeedClickListener implements SingleUserSpan.OnClickListener {

        private final Context context;

        private UserFeedClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onUserClick(View view, final String espId) {
            // espId must be a decimal integer string; Integer.valueOf throws NumberFormatException
            // otherwise.
            Intent detailsIntent = UserProfileV2Activity.Companion.newIntent(context, Integer.valueOf(espId));
            context.startActivity(detailsIntent);
        }
    }

    /**
     * Clears local session state in a fixed order and ends at BootstrapActivity.
     */
    private static void logout(Context context, String token) {
        Happy5Application.getAppInstance().setAnalyticsStarted(true);
        Happy5Application.getAppInstance().clearNotifications();

        // Deletes the FCM token through FcmUtils, separately from the server call made in
        // deleteTokenAndLogout.
        FcmUtils.INSTANCE.deleteToken(context);

        AnalyticProvider.trackLogout();
        // User is logged out, keep the tokens and user info.

        String provisionToken = Hawk.get("provision_token", "");
        // These four values are read before deleteAll so they survive the wipe; a missing key is
        // read as the given default and written back as that default.
        String userToken = Hawk.get("user_token", "");
        String userFullName = Hawk.get("user_full_name", "");
        String userEmail = Hawk.get("user_email", "");

        // And then flush the shared preferences
        Hawk.deleteAll();
        // Prefs is a separate store from Hawk and is cleared as well.
        Prefs.clear().apply();

        // Save it back
        Hawk.put("provision_token", provisionToken);
        // Put back after the wipe, so these keys are the only Hawk data left after logout.
        Hawk.put("user_full_name", userFullName);
        Hawk.put("user_token", userToken);
        Hawk.put("user_email", userEmail);

        // Also ends any Facebook SDK login session.
        LoginManager.getInstance().logOut();

        // TaskStackBuilder starts the bootstrap screen together with its declared parent stack as
        // a new task, replacing the current back stack.
        TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(BootstrapActivity.Companion.newIntent(context))
                .startActivities();
    }

    /**
     * Picks one of three forms by comparing employees.length with numWith. With at most numWith
     * employees, all names are listed. With exactly numWith + 1, the first numWith - 1 names are
     * listed plus a count of 2. With more, the first numWith names are listed plus the remaining
     * count. For numWith = 3, 4 employees give 2 names and 2 others, and 6 employees give 3 names
     * and 3 others.
     */
    public static CharSequence buildTagSummary(Context context, EmployeeSelected[] employees, int numWith) {
        StringProvider stringProvider = StringProvider.getInstance();
        Resources res = context.getResources();
        StringBuilder tagged = new StringBuilder();
        String color;
        // Masking with 0xffffff drops the alpha byte so %06X prints exactly six hex digits; for
        // example 0xFF112233 becomes #112233.
        int black = res.getColor(R.color.black) & 0xffffff;

        if (employees.length <= numWith) {
            for (int i = 0; i < Math.min(numWith, employees.length); i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                // Names are HTML-escaped so characters such as < or & show literally after
                // Html.fromHtml.
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }

            color = String.format("<b><font color=\"#%06X\">", black);
            // The opening tags are inserted at index 0 after the loop, so the whole comma-joined
            // list shares one bold coloured run.
            tagged.insert(0, color).append("</font></b>");
            // This branch fills the simple_tag string resource, while the other two branches use
            // StringProvider templates.
            return Html.fromHtml(res.getString(R.string.simple_tag, tagged.toString()));
        } else if (employees.length == numWith + 1) {
            for (int i = 0; i < numWith - 1; i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }

            color = String.format("<b><font color=\"#%06X\">", black);
            tagged.insert(0, color).append("</font></b>");

            // The fixed 2 equals (numWith + 1) - (numWith - 1), the employees not named in this
            // branch.
            String others = String.format("<b><font color=\"#%06X\">%s</font></b>", black, String.format(stringProvider.getString("TagNOther"), 2));
            return Html.fromHtml(String.format(stringProvider.getString("SimpleTagAndOtherAndroid"), tagged.toString(), others));
        } else {
            for (int i = 0; i < Math.min(numWith, employees.length); i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }
            color = String.format("<b><font color=\"#%06X\">", black);
            tagged.insert(0, color).append("</font></b>");

            // The remaining count is employees.length - numWith; 6 employees with numWith = 3 give
            // 3.
            String others = String.format(stringProvider.getString("TagNOther"), employees.length - numWith);
            others = String.format("<b><font color=\"#%06X\">%s</font></b>", black, others);
            return Html.fromHtml(String.format(stringProvider.getString("SimpleTagAndOtherAndroid"), tagged.toString(), others));
        }
    }

    /**
     * Uses the same three-way split, escaping and colouring as buildTagSummary. It fills the
     * TagWithAndroid or TagWithAndOthersAndroid templates, all read from StringProvider.
     */
    public static CharSequence buildTagWithSummary(Context context, EmployeeSelected[] employees, int numWith) {
        StringProvider stringProvider = StringProvider.getInstance();
        Resources res = context.getResources();
        StringBuilder tagged = new StringBuilder();
        int black = res.getColor(R.color.black) & 0xffffff;
        String color;

        if (employees.length <= numWith) {
            for (int i = 0; i < Math.min(numWith, employees.length); i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }
            color = String.format("<b><font color=\"#%06X\">", black);
            tagged.insert(0, color).append("</font></b>");
            return Html.fromHtml(String.format(stringProvider.getString("TagWithAndroid"), tagged.toString()));
        } else if (employees.length == numWith + 1) {
            for (int i = 0; i < numWith - 1; i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }
            color = String.format("<b><font color=\"#%06X\">", black);
            tagged.insert(0, color).append("</font></b>");

            // As in buildTagSummary, 2 is the count of employees not named when there is exactly
            // one more than numWith.
            String others = String.format("<b><font color=\"#%06X\">%s</font></b>", black, String.format(stringProvider.getString("TagNOther"), 2));
            return Html.fromHtml(String.format(stringProvider.getString("TagWithAndOthersAndroid"), tagged.toString(), others));
        } else {
            for (int i = 0; i < Math.min(numWith, employees.length); i++) {
                if (tagged.length() > 0) {
                    tagged.append(", ");
                }
                tagged.append(TextUtils.htmlEncode(String.valueOf(employees[i].getName())));
            }
            color = String.format("<b><font color=\"#%06X\">", black);
            tagged.insert(0, color).append("</font></b>");

            String others = String.format(stringProvider.getString("TagNOther"), employees.length - numWith);
            others = String.format("<b><font color=\"#%06X\">%s</font></b>", black, others);
            return Html.fromHtml(String.format(stringProvider.getString("TagWithAndOthersAndroid"), tagged.toString(), others));
        }
    }

    /**
     * Returns "With " followed by up to numWith clickable names joined by ", ". When there are
     * more employees than numWith, it appends ", and " and a clickable "many more". For numWith =
     * 2 and 5 employees, the result is "With A, B, and many more": A and B open profiles, and many
     * more opens the users dialog for historyId. An empty array returns only the "With " prefix.
     */
    public static CharSequence buildClickableUserNames(Context context,
                                                       EmployeeSelected[] employeesAssociated,
                                                       int numWith,
                                                       SingleUserSpan.OnClickListener userClickListener,
                                                       MultipleUserSpan.OnClickListener listener,
                                                       Integer historyId) {
        StringProvider stringProvider = StringProvider.getInstance();
        Resources res = context.getResources();
        int black = res.getColor(R.color.black) & 0xffffff;
        String color = String.format("<b><font color=\"#%06X\">", black);
        // numTags bounds the span array and both joining loops, so no index runs past the
        // employees array.
        int numTags = Math.min(numWith, employeesAssociated.length);

        Spannable[] taggedNames = new Spannable[numTags];
        for (int i = 0; i < Math.min(numWith, employeesAssociated.length); i++) {
            // Spaces become &nbsp; so a name is not broken across lines.
            String withHtml = color + TextUtils.htmlEncode(employeesAssociated[i].getName()).replace(" ", "&nbsp;") + "</font></b>";
            Spannable withAssociatedWith = new SpannableString(ResourcesUtil.fromHtml(withHtml));
            // The span runs from 0 to the name's length; each space became one non-breaking
            // character, so the length of the decoded text equals the name's and the span covers
            // the whole name.
            withAssociatedWith.setSpan(new SingleUserSpan(employeesAssociated[i].getEmployeeId(), userClickListener), 0, employeesAssociated[i].getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            taggedNames[i] = withAssociatedWith;
        }

        // The localized "With" word plus a space always starts the result.
        CharSequence afterWith = stringProvider.getString("With") + " ";
        if (employeesAssociated.length > numWith) {
            for (int i = 0; i < numTags; i++) {
                if (i == 0)
                    afterWith = TextUtils.concat(afterWith, taggedNames[i]);
                else
                    afterWith = TextUtils.concat(afterWith, ", ", taggedNames[i]);
            }

            // The localized "And" is lower-cased before it is placed after the comma.
            afterWith = TextUtils.concat(afterWith, ", " + stringProvider.getString("And").toLowerCase() + " ");

            SpannableString manyMore = new SpannableString(Html.fromHtml(String.format("<b><font color=\"#%06X\">%s</font></b>", black, String.format(stringProvider.getString("many more")))));
            // The span gets the whole employees array, not only the unnamed ones, together with
            // historyId.
            manyMore.setSpan(new MultipleUserSpan(employeesAssociated, listener, historyId), 0, manyMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            afterWith = TextUtils.concat(afterWith, manyMore);
        } else {
            for (int i = 0; i < numTags; i++) {
                if (i == 0)
                    afterWith = TextUtils.concat(afterWith, taggedNames[i]);
                else
                    afterWith = TextUtils.concat(afterWith, ", ", taggedNames[i]);
            }
        }
        return afterWith;
    }

    /**
     * Converts view models one to one, keeping their order; the user id is turned into a string,
     * and each entry is stamped with the current time in milliseconds at conversion. An empty list
     * yields an empty array.
     */
    public static EmployeeSelected[] toEmployeeSelected(List<UserViewModel> userViewModels) {
        EmployeeSelected[] employeeSelected = new EmployeeSelected[userViewModels.size()];

        for (int i = 0; i < userViewModels.size(); i++) {
            UserViewModel userViewModel = userViewModels.get(i);
            String website = userViewModel.getWebsite();
            employeeSelected[i] = new EmployeeSelected(String.valueOf(userViewModel.getUserId()), userViewModel.getName(), userViewModel.getHandle(), website, System.currentTimeMillis());
        }
        return employeeSelected;
    }
}
