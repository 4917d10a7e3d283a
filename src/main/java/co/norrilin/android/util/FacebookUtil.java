/*
 * Gets a Facebook access token with publish permission, from an Activity or a Fragment, and hands
 * it to a LoginFacebookListener. An existing current token is passed on at once. Otherwise a login
 * starts and a callback is registered on the caller's CallbackManager, which only fires if the
 * caller forwards onActivityResult to it. Cancel does nothing and an error shows a localized
 * toast, so the listener receives only a valid token.
 */
package co.norrilin.android.util;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.norrilin.android.provider.StringProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;
import java.util.List;

public class FacebookUtil {

    /**
     * Called once a token is available, either the current one or one from a successful login.
     */
    public interface LoginFacebookListener {
        void onAccessTokenReceived(AccessToken accessToken);
    }

    /**
     * When AccessToken.getCurrentAccessToken() is non-null, that value goes straight to the listener and no login is
     * started. Otherwise publish_actions is requested, and the listener is called only on success.
     */
    public static void loginAndPublishFromActivity(final Activity activity, CallbackManager callbackManager, final LoginFacebookListener listener) {
        if (AccessToken.getCurrentAccessToken() == null) {
            List<String> publishList = Collections.singletonList("publish_actions");
            LoginManager loginManager = LoginManager.getInstance();
            // The login screen opens asynchronously; its result comes back through the
            // CallbackManager after the callback below is registered.
            loginManager.logInWithPublishPermissions(activity, publishList);
            loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    listener.onAccessTokenReceived(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    // The trace goes to the log and the user sees the localized
                    // FailToShareFacebook message.
                    error.printStackTrace();
                    Toast.makeText(activity, StringProvider.getInstance().getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            listener.onAccessTokenReceived(AccessToken.getCurrentAccessToken());
        }
    }

    /**
     * Does the same as loginAndPublishFromActivity, with the same token check and callbacks. The
     * login starts from the fragment, and the error toast uses fragment.getContext().
     */
    public static void loginAndPublishFromFragment(final Fragment fragment, CallbackManager callbackManager, final LoginFacebookListener listener) {
        if (AccessToken.getCurrentAccessToken() == null) {
            List<String> publishList = Collections.singletonList("publish_actions");
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.logInWithPublishPermissions(fragment, publishList);
            loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    listener.onAccessTokenReceived(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    error.printStackTrace();
                    Toast.makeText(fragment.getContext(), StringProvider.getInstance().getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            listener.onAccessTokenReceived(AccessToken.getCurrentAccessToken());
        }
    }
}
