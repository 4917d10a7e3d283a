/*
 * Supplies ViewPager pages for a list of media strings, loading each as a remote URL or, when not
 * remote, as a local file path turned into a file Uri. Each page forwards touches and clicks to an
 * optional Callback, and clicks report the page's position. The adapter is also its own
 * OnPageChangeListener, so it must be registered on the pager for onPageChanged to fire.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.databinding.ItemMultipleMediaBinding
import co.norrilin.android.v2.util.binding.ImageViewBinding
import co.norrilin.culture.fsconnect.R

import java.io.File

class MultipleMediaPickerPagerAdapter(
	private val items: ArrayList<String>,
	private val isRemote: Boolean
) : PagerAdapter(), ViewPager.OnPageChangeListener
{
	// Read at event time with a safe call, so events before setCallback are dropped.
	private var callback: Callback? = null

	override fun onPageScrollStateChanged(state: Int)
	{}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
	{}

	override fun onPageSelected(position: Int)
	{
		// Reports the zero-based position and item count, for example (0, 3) for the first of
		// three.
		callback?.onPageChanged(position, items.size)
	}

	override fun destroyItem(container: ViewGroup, position: Int, any: Any)
	{
		container.removeView(any as View)
	}

	override fun getCount(): Int
	{
		return items.size
	}

	override fun getItemPosition(any: Any): Int
	{
		val index = items.indexOf(any)
		// A string never found gives POSITION_NONE, so ViewPager rebuilds that page after
		// notifyDataSetChanged.
		return if (index == -1) PagerAdapter.POSITION_NONE else index
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun instantiateItem(container: ViewGroup, position: Int): Any
	{
		val inflater = LayoutInflater.from(container.context)
		val binding = DataBindingUtil.inflate<ItemMultipleMediaBinding>(inflater, R.layout.item_multiple_media, null, true)
		val viewModel = ItemMultipleMediaViewModel()
		if(isRemote)
		{
			// The string is passed as the URL argument.
			ImageViewBinding.loadImageWithFallback(binding.image, null, null, items[position], null, null, null, null, null)
		}
		else
		{
			// The string is used as a file path and passed in the last argument as a file Uri.
			ImageViewBinding.loadImageWithFallback(binding.image, null, null, null, null, null, null, null, Uri.fromFile(File(items[position])))
		}
		binding.image.setOnTouchListener(object: View.OnTouchListener {
			override fun onTouch(view: View, event: MotionEvent): Boolean {
				callback?.onTouched()
				// Unconsumed, so the click listener and pager swipes still get the event.
				return false
			}
		})
		binding.image.setOnClickListener(object: View.OnClickListener {
			override fun onClick(view: View) {
				// Uses the position captured when the page was built.
				callback?.onItemClick(position)
			}
		})
		binding.setViewModel(viewModel)
		container.addView(binding.root)
		// Returns the attached root as the page object.
		return binding.root
	}

	override fun isViewFromObject(view: View, any: Any): Boolean
	{
		return any == view
	}

	fun setCallback(listener: MultipleMediaPickerPagerAdapter.Callback)
	{
		callback = listener
	}

	interface Callback
	{
		fun onPageChanged(position: Int, count: Int)
		fun onItemClick(position: Int)
		fun onTouched()
	}
}
