/*
 * Data binding adapters that load images into ImageView views: plain URLs, local files, avatars
 * with several URL and resource sources, avatars drawn from a name's initials, and a brand label
 * shown as a view background. Glide serves most remote and Uri loads, while Picasso handles local
 * image files and label bitmaps. The only shared state is labelTargets, which maps each label view
 * to its pending Picasso target until that load succeeds or fails. Two of the avatar adapters fall
 * back to the literal string "url" as the load model when no usable URL is given.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.picasso.Picasso

import java.io.File
import java.util.Locale

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageViewBinding {

    /**
     * Keeps each pending label target reachable until its callback runs. A later load for the same
     * view replaces the entry, and the stale target's callback then sees it is no longer the
     * mapped one and leaves the map alone.
     */
    private val labelTargets = HashMap<ImageView, com.squareup.picasso.Target>()

    @JvmStatic
    @BindingAdapter("imageUrlV2", "errorV2", requireAll = false)
    fun loadImage(image: ImageView, url: String?, error: Int?) {
        // A null error resource is passed as 0. The target overrides onResourceReady without
        // calling super, so the drawable is set directly and the transition is not applied.
        Glide.with(image)
            .load(url)
            .apply(RequestOptions().error(error ?: 0).centerCrop())
            .into(object : DrawableImageViewTarget(image) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    image.setImageDrawable(resource)
                }
            })
    }

    @JvmStatic
    @BindingAdapter("localImagePathV2")
    fun loadLocalImage(view: ImageView, path: String?) {
        // A null path does nothing. Video paths get a frame thumbnail that is scaled and cropped
        // to 100 by 100 pixels; all other paths load as file Uris through Picasso.
        path?.run {
            if (FileUtil.isVideo(this)) {
                val bitmap = ThumbnailUtils.createVideoThumbnail(path, 2)
                view.setImageBitmap(ThumbnailUtils.extractThumbnail(bitmap, 100, 100))
            } else {
                Picasso.get().load(Uri.fromFile(File(path))).into(view);
            }
        }

    }

    @JvmStatic
    @BindingAdapter(
        "avatarDrawableRes",
        "avatarDrawableBitmap",
        "avatarUrl",
        "avatarHeaderUrl",
        "avatarFooterUrl",
        "avatarSquareUrl",
        "avatarAnimationFallbackDrawableRes",
        "avatarFile"
    )
    /**
     * Picks one source in priority order: a resource id, then a bitmap, then a file Uri, then a
     * URL. The first two clear any Glide request on the view first, so a load still in flight
     * cannot replace the image set directly. A resource id of 0 or -1 counts as absent.
     */
    fun loadImageWithFallback(
        view: ImageView,
        drawableRes: Int? = null,
        drawableBitmap: Bitmap? = null,
        url: String? = null,
        headerUrl: String? = null,
        footerUrl: String? = null,
        squareUrl: String? = null,
        fallbackDrawableRes: Int? = null,
        fallbackFileUri: Uri? = null
    ) {
        when {
            // Priority 1: Check for a direct drawable resource.
            drawableRes != null && drawableRes != 0 && drawableRes != -1 -> {
                Glide.with(view).clear(view)
                view.setImageResource(drawableRes)
            }
            // Priority 2: Check for a direct bitmap.
            drawableBitmap != null -> {
                Glide.with(view).clear(view)
                view.setImageBitmap(drawableBitmap)
            }
            // Priority 3: Handle URL loading with fallbacks.
            else -> {
                // Determine the image URL to load: the first non-blank one, else "url".
                val imageUrlToLoad = if (!url.isNullOrBlank()) {
                    url
                } else if (!headerUrl.isNullOrBlank()) {
                    headerUrl
                } else if (!footerUrl.isNullOrBlank()) {
                    footerUrl
                } else if (!squareUrl.isNullOrBlank()) {
                    squareUrl
                } else {
                    "url"
                }

                // Determine the fallback resource ID.
                val placeholderDrawableId = fallbackDrawableRes
                    ?: android.R.color.transparent

                // First, load the file Uri if there is one.
                val animationLoaded = fallbackFileUri?.let { animUri ->
                    val animationRequest: RequestBuilder<Drawable> = Glide.with(view)
                        .load(animUri)
                        .fitCenter()
                        .apply(
                            RequestOptions()
                                .placeholder(placeholderDrawableId)
                                .error(placeholderDrawableId)
                        )
                    // into returns a non-null target, so animationLoaded is non-null exactly when
                    // fallbackFileUri was given. In that case the URL branch below is skipped even
                    // when URLs are set. The Uri load is fit-centred and uses the same placeholder
                    // and error drawable as the URL load.
                    animationRequest.into(view)
                }

                // Without a file Uri, load the URL.
                if (animationLoaded == null) {
                    // The fallback resource serves as both placeholder and error image, and
                    // defaults to a transparent colour.
                    val options = RequestOptions()
                        .placeholder(placeholderDrawableId)
                        .error(placeholderDrawableId)

                    // imageUrlToLoad is the first non-blank of url, headerUrl, footerUrl and
                    // squareUrl, or the literal "url" when all four are blank.
                    val builder = Glide.with(view).load(imageUrlToLoad)

                    // Apply transformations based on the URL parameter used.
                    when {
                        // The shaping follows which of footerUrl and squareUrl are non-blank, not
                        // which URL was chosen. With url "a" and footerUrl "b", "a" is loaded but
                        // still circle-cropped. footerUrl wins when both are set; otherwise the
                        // load skips its animation.
                        !footerUrl.isNullOrBlank() -> {
                            options.circleCrop()
                        }
                        !squareUrl.isNullOrBlank() -> {
                            // Rounded corners (4dp) on all sides
                            options.transform(
                                RoundedCornersTransformation(
                                    ViewUtils.dpToPx(4),
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        }
                        else -> {
                            options.dontAnimate()
                        }
                    }

                    builder
                        .apply(options)
                        .into(view)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        "avatarUrlWithInitialsV2",
        "avatarNameV2",
        "avatarFileV2",
        requireAll = false
    )
    /**
     * Builds a round text drawable from the name's initials, or uses the user placeholder when the
     * name is null or blank. It then loads the file Uri, or else the URL, circle-cropped, with
     * that drawable as placeholder and error image.
     */
    fun loadAvatarWithInitials(
        view: ImageView,
        url: String? = "url",
        name: String? = "",
        fileUri: Uri? = null
    ) {
        var drawable: Drawable? =
            ContextCompat.getDrawable(view.context, R.drawable.ic_placeholder_user)

        val username = name?.trim() ?: ""
        if (username.isNotEmpty()) {
            // Initials are the first letter of the trimmed name, or the first letters of its first
            // two whitespace-separated words. For example, "red fox river" becomes "RF" and "fox"
            // becomes "F".
            var user_initial = username.substring(0, 1)
            val username_array =
                username.trim().split("\\s+".toRegex())
                    .dropWhile { it.isEmpty() }
            if (username_array.size > 1) {
                user_initial = username_array[0].substring(0, 1) + username_array[1].substring(
                    0,
                    1
                )
            }

            // The colour is derived from the untrimmed name, while the initials come from the
            // trimmed one.
            val color: Int = ColorGenerator.MATERIAL.getColor(name)

            drawable = TextDrawable.builder().buildRound(user_initial.uppercase(Locale.getDefault()), color)
        }

        // Fall back to "url" when no URL is given.
        val imageUrlToLoad = if (!url.isNullOrBlank()) url else "url"

        // Nothing is loaded without a placeholder drawable.
        if (drawable != null) {
            // Load the file Uri first if there is one.
            val fileLoaded = fileUri?.let {
                // As in loadImageWithFallback, a non-null fileUri makes fileLoaded non-null, and
                // the URL load below is skipped.
                Glide.with(view)
                    .load(it) // Load the Uri first
                    .placeholder(drawable)
                    .error(drawable)
                    .centerCrop()
                    .circleCrop()
                    .apply(RequestOptions().circleCrop())
                    .into(view)
            }

            // Without a file Uri, load the URL.
            if (fileLoaded == null) {
                // A null or blank url loads the literal "url" instead.
                Glide.with(view)
                    .load(imageUrlToLoad)
                    .placeholder(drawable)
                    .error(drawable)
                    .centerCrop()
                    .circleCrop()
                    .apply(RequestOptions().circleCrop())
                    .into(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("brandLabelFeed", "brandLabelHeader", requireAll = false)
    fun showLabelImage(view: ImageView, model: FeedDataModel?, isHeader: Boolean) {
        if (model == null)
            return

        val labels = model.labels
        if (labels == null)
            return

        var isShowMultipleLabelImage = false
        var showingLabelIndex = 0
        // The loop keeps the last label whose header URL is non-empty, or whose footer URL is
        // non-empty when isHeader is false. With header URLs "", "x" and "y", index 2 is shown.
        for (i in labels.indices) {
            if ((if (isHeader) labels[i].headerUrl.isNullOrEmpty() else labels[i].footerUrl.isNullOrEmpty()).not()) {
                isShowMultipleLabelImage = true
                showingLabelIndex = i
            }
        }

        if (isShowMultipleLabelImage) {
            // Only without an attachment, or when the attachment has a caption
            val attachment = model.attachment
            // Passes when there is no attachment or the attachment has a caption, and the multiple
            // content is absent, has a caption, or has at least one resource.
            if (attachment?.caption?.isNotEmpty() == true || attachment == null) {
                if (model.multipleContent?.caption?.isNotEmpty() == true || (model.multipleContent?.resources?.size ?: 0) > 0 || model.multipleContent == null) {
                    if (model.adminPost) {
                        // Show the label image
                        view.visibility = View.VISIBLE

                        val headerUrl = if (isHeader) labels[showingLabelIndex].headerUrl else labels[showingLabelIndex].footerUrl

                        if (headerUrl != null) {
                            // The bitmap goes to the view's background, not its image drawable.
                            // Either callback removes the map entry only if this target is still
                            // the one mapped to the view.
                            val target = object : com.squareup.picasso.Target {
                                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                    if (labelTargets[view] === this) labelTargets.remove(view)
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                                }

                                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                    if (labelTargets[view] === this) labelTargets.remove(view)
                                    view.background = BitmapDrawable(view.context.resources, bitmap)
                                }

                            }
                            // The entry is stored before into is called, so a result delivered at
                            // once from the cache still finds its own target in the map.
                            labelTargets[view] = target
                            Picasso.get().load(headerUrl).into(target)
                        }
                        return
                    }
                }
            }
        }

        // Hide in all other cases
        view.visibility = View.GONE

    }
}
