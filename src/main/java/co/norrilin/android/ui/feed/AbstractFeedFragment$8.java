package co.norrilin.android.ui.feed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.FeedViewModel;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that posts the loaded image, with its caption, to Facebook as a photo.
 */
class AbstractFeedFragment$8 implements Target {
	final AbstractFeedFragment fragment;
	final ProgressDialog progressDialog;
	final String caption;
	final FeedViewModel viewModel;

	AbstractFeedFragment$8(final AbstractFeedFragment fragment, final ProgressDialog progressDialog,
			final String caption, final FeedViewModel viewModel) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
		this.caption = caption;
		this.viewModel = viewModel;
	}

	@Override
	public void onBitmapFailed(final Exception ex, final Drawable drawable) {
	}

	@Override
	public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom loadedFrom) {
		// Closes the image-loading dialog before the Facebook dialog opens, so only one shows at a
		// time.
		this.progressDialog.dismiss();
		final SharePhotoContent content = new SharePhotoContent.Builder()
				.addPhoto(new SharePhoto.Builder().setBitmap(bitmap).setCaption(this.caption).build()).build();
		final ProgressDialog loadingDialog = ViewUtils
				.createAndShowProgressDialog(this.fragment.context, this.fragment.stringProvider.getString("LoadingFacebook"));
		// Each result branch dismisses loadingDialog, the dialog opened just above.
		ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onCancel() {
				loadingDialog.dismiss();
			}

			@Override
			public void onError(final FacebookException ex) {
				loadingDialog.dismiss();
				ex.printStackTrace();
				// A toast duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(fragment.context, fragment.stringProvider.getString("FailToShareFacebook"), 0).show();
			}

			@Override
			public void onSuccess(final Sharer.Result result) {
				loadingDialog.dismiss();
				Toast.makeText(fragment.context, fragment.stringProvider.getString("SuccessShareFacebook"), 0).show();
				// Runs only after Facebook reports success. A failure of this call is only
				// printed, and the user sees no message.
				fragment.modelHandler.shareFeed(viewModel.getFeedId(), 0)
						.subscribe(ignored -> {}, Throwable::printStackTrace);
			}
		});
	}

	@Override
	public void onPrepareLoad(final Drawable drawable) {
	}
}
