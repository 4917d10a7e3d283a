/*
 * Binding helpers that fill an ImageView from a drawable resource or an image URL. URLs load
 * through Picasso as a resized, center-cropped square. The URL thumbnail drawable shows while
 * loading, on failure, or when no URL is given.
 */
package co.norrilin.android.util.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import co.norrilin.android.util.ImageTransform;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageViewBinding {

    public static void setImageResourceIfValid(ImageView view, int resource) {
        // Zero and -1 both count as no resource, so the view keeps whatever it already shows.
        if (resource == 0 || resource == -1) return;
        view.setImageResource(resource);
    }

    public static void loadImageUrl(final ImageView view, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator creator = Picasso.get()
                    .load(imageUrl);
            // Both dimensions use the same limit, so centerCrop fills a square and trims the
            // overflow of non-square images.
            creator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
            creator.centerCrop();
            creator.placeholder(R.drawable.ic_url_thumbnail);
            creator.error(R.drawable.ic_url_thumbnail);
            creator.into(view,new Callback(){

                @Override
                public void onSuccess() {
                    //No-Op
                }

                @Override
                public void onError(Exception e) {
                    view.setImageResource(R.drawable.ic_url_thumbnail);

                }
            });

        } else {
            // A null or empty URL never reaches Picasso and shows the thumbnail straight away.
            setImageResourceIfValid(view, R.drawable.ic_url_thumbnail);
        }
    }
}
