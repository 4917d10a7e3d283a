package co.norrilin.android.v2.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * The gallery picker's preview of a chosen GIF. Glide plays GIFs in a plain image view.
 */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
