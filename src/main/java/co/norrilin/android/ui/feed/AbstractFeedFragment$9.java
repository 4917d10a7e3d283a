package co.norrilin.android.ui.feed;

import android.app.ProgressDialog;
import android.widget.Toast;

import co.norrilin.android.viewmodel.FeedViewModel;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

/**
 * Share callback that closes the dialog on every outcome. Only on success does it report the share
 * to the model handler.
 */
class AbstractFeedFragment$9 implements FacebookCallback<Sharer.Result> {
	final AbstractFeedFragment fragment;
	final ProgressDialog progressDialog;
	final FeedViewModel viewModel;

	AbstractFeedFragment$9(final AbstractFeedFragment fragment, final ProgressDialog progressDialog,
			final FeedViewModel viewModel) {
		this.fragment = fragment;
		this.progressDialog = progressDialog;
		this.viewModel = viewModel;
	}

	@Override
	public void onCancel() {
		this.progressDialog.dismiss();
	}

	@Override
	public void onError(final FacebookException ex) {
		this.progressDialog.dismiss();
		ex.printStackTrace();
		Toast.makeText(this.fragment.context, this.fragment.stringProvider.getString("FailToShareFacebook"), 0).show();
	}

	@Override
	public void onSuccess(final Sharer.Result result) {
		this.progressDialog.dismiss();
		Toast.makeText(this.fragment.context, this.fragment.stringProvider.getString("SuccessShareFacebook"), 0).show();
		// A failure here is only printed, and the success toast has already been shown.
		this.fragment.modelHandler.shareFeed(this.viewModel.getFeedId(), 0).subscribe(ignored -> {},
				Throwable::printStackTrace);
	}
}
