/*
 * Bindable data for one value entry on the about-us screen: a title, an image URL and a subtitle
 * held in observable fields, plus a hidden flag that AboutUsViewModel.addValueViews checks before
 * it inflates a row.
 */
package co.norrilin.android.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import co.norrilin.android.util.ImageTransform;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Serializable;

public class AboutUsItemValueViewModel implements Serializable {
    public ObservableField<String> title, imageUrl, subtitle;
    private ObservableBoolean hidden;

    public AboutUsItemValueViewModel(String title, String subtitle, String description, boolean hidden){
        super();
        this.title = new ObservableField<>(title);
        // The subtitle argument fills imageUrl, and the description argument fills subtitle.
        this.imageUrl = new ObservableField<>(subtitle);
        this.subtitle = new ObservableField<>(description);
        this.hidden = new ObservableBoolean(hidden);
    }

    public ObservableBoolean getHidden() {
        return hidden;
    }

    public static void loadImage(RoundedImageView imageView, String url) {
        RequestCreator requestCreator = Picasso.get()
                .load(url);
        // The image is resized to a square getMaxPixels wide on each side, and centerCrop fills
        // that square without stretching by trimming the longer edge.
        requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
        requestCreator.centerCrop();
        requestCreator.into(imageView);

    }
}
