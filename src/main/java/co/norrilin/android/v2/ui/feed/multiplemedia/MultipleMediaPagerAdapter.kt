/*
 * Supplies ViewPager pages for a list of media items, inflating one bound layout per position and
 * loading its image from a plain URL, a remote resource's secure URL, or a local path. Items that
 * carry a resource are shown as videos with a visible play button, while the rest are shown as
 * images. Clicks, long clicks, touches and page selection are forwarded to one optional Callback
 * set through setCallback. The adapter is also its own OnPageChangeListener, so onPageChanged only
 * fires once it is registered on the pager. Each page object is the inflated root view itself,
 * which is what destroyItem and isViewFromObject rely on.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.databinding.ItemMultiplePhotosVideosBinding
import co.norrilin.android.v2.util.binding.ImageViewBinding
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.culture.fsconnect.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class MultipleMediaPagerAdapter(
	private val items: ArrayList<MediaViewModel>,
	private val isRemote: Boolean
) : PagerAdapter(), ViewPager.OnPageChangeListener
{
	// Nullable until setCallback runs; every listener reads it at event time with a safe call, so
	// events before then are dropped and pages built earlier still reach a listener set later.
	private var callback: Callback? = null

	override fun onPageScrollStateChanged(state: Int)
	{
		// nothing, interface requires this
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
	{
		// nothing, interface requires this
	}

	override fun onPageSelected(position: Int)
	{
		// Reports the zero-based position with the total count, so selecting the third of five
		// items gives (2, 5).
		callback?.onPageChanged(position, items.size)
	}

	override fun destroyItem(container: ViewGroup, position: Int, any: Any)
	{
		// The object is the root view returned by instantiateItem, which is why this cast holds.
		container.removeView(any as View)
	}

	override fun getCount(): Int
	{
		return items.size
	}

	override fun getItemPosition(any: Any): Int
	{
		// An index of -1 maps to POSITION_NONE, which makes ViewPager drop that page and rebuild
		// it after notifyDataSetChanged; otherwise the found index becomes the page's position.
		val index = items.indexOf(any)
		return if (index == -1) PagerAdapter.POSITION_NONE else index
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun instantiateItem(container: ViewGroup, position: Int): Any
	{
		val inflater = LayoutInflater.from(container.context)
		// No parent is passed, so the root is not attached during inflation; it is added to the
		// container at the end of this method.
		val binding = DataBindingUtil.inflate<ItemMultiplePhotosVideosBinding>(inflater, R.layout.item_multiple_photos_videos, null, true)
		val viewModel = ItemMultipleMediaViewModel()
		val media = items[position]
		val resource = media.resource
		// Three load paths: remote without a resource uses the item URL, remote with a resource
		// uses its secure URL, and the last branch is reached only when isRemote is false.
		if (isRemote && resource == null)
		{
			ImageViewBinding.loadImageWithFallback(binding.image, null, null, media.url, null, null, null, null, null)
		}
		else if (isRemote && resource != null)
		{
			// From Jelly Bean on, the drawable is loaded into a custom target; older versions load
			// straight into the view with fitCenter.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			{
				Glide.with(binding.image)
					.load(resource.secureUrl)
					.into(object : SimpleTarget<Drawable>() {
						override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
							// Sets the loaded drawable on the image view here instead of letting
							// Glide target the view directly.
							binding.image.setImageDrawable(resource)
						}
					})
			}
			else
			{
				val requestManager = Glide.with(binding.image)
				val requestOptions = RequestOptions()
				requestOptions.fitCenter()
				// Changes the default options on this request manager so the following load uses
				// fitCenter.
				requestManager.applyDefaultRequestOptions(requestOptions)
				requestManager.load(resource.secureUrl)
					.into(binding.image)
			}
		}
		else
		{
			// The URL is read as a local image path here.
			ImageViewBinding.loadLocalImage(binding.image, media.url)
		}
		// Whether a resource exists, not isRemote, decides between video and image handling.
		if (resource != null)
		{
			binding.imagePlayButton.visibility = View.VISIBLE
			binding.image.setOnClickListener(object: View.OnClickListener {
				override fun onClick(view: View) {
					callback?.onVideoClick(media)
				}
			})
			binding.imagePlayButton.setOnClickListener(object: View.OnClickListener {
				override fun onClick(view: View) {
					callback?.onVideoClick(media)
				}
			})
			binding.image.setOnLongClickListener(object: View.OnLongClickListener {
				override fun onLongClick(view: View): Boolean {
					// Returns false when no callback is set, leaving the long click unconsumed.
					return callback?.onVideoLongClick(media) ?: false
				}
			})
		}
		else
		{
			binding.imagePlayButton.visibility = View.GONE
			binding.image.setOnClickListener(object: View.OnClickListener {
				override fun onClick(view: View) {
					callback?.onImageClick(media)
				}
			})
			binding.image.setOnLongClickListener(object: View.OnLongClickListener {
				override fun onLongClick(view: View): Boolean {
					return callback?.onImageLongClick(media) ?: false
				}
			})
		}
		binding.image.setOnTouchListener(object: View.OnTouchListener {
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				callback?.onTouched()
				// Returning false leaves the event unconsumed, so click, long click and pager
				// swiping still receive it.
				return false
			}
		})
		binding.setViewModel(viewModel)
		// The same root is returned as the page object, so isViewFromObject matches it against the
		// view.
		container.addView(binding.root)
		return binding.root
	}

	override fun isViewFromObject(view: View, any: Any): Boolean
	{
		return any == view
	}

	fun setCallback(listener: MultipleMediaPagerAdapter.Callback)
	{
		// Replaces any earlier listener; only one is held at a time.
		callback = listener
	}

	// Receiver for page changes and media interactions; the long-click methods return whether the
	// event was consumed.
	interface Callback
	{
		fun onPageChanged(position: Int, count: Int)
		fun onVideoClick(media: MediaViewModel)
		fun onVideoLongClick(media: MediaViewModel): Boolean
		fun onImageClick(media: MediaViewModel)
		fun onImageLongClick(media: MediaViewModel): Boolean
		fun onTouched()
	}
}
