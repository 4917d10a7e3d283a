package co.norrilin.android.ui.post.photo;

import android.graphics.Bitmap;

public class PhotoUtils {

	private static Integer maxWidth;
	
	/**
	 * maxWidth is private and only assigned here, so this always returns 1080.
	 */
	public static int getMaxWidth() {
		if (maxWidth == null)
			maxWidth = 1080;
		return maxWidth;
	}
	
	public static Bitmap scaleToMaxWidth(Bitmap source) {
		int resizedWidth;
		int resizedHeight;

		// For example, 4000x3000 becomes 1080 x (int)(1080 * 0.75) = 810. Narrower images keep
		// their size, so scaleBitmap returns the source itself.
		if (source.getWidth() > getMaxWidth()) {
			resizedWidth = getMaxWidth();
			double s = (double) source.getHeight() / (double) source.getWidth();
			resizedHeight = (int) (resizedWidth * s);
		} else {
			resizedWidth = source.getWidth();
			resizedHeight = source.getHeight();
		}

		return PhotoUtils.scaleBitmap(source, resizedWidth, resizedHeight);
	}
	
	/**
	 * Scale the bitmap source down to fit the desired width and height, using the larger of the two scale factors
	 *
	 * @param source Bitmap to be scaled
	 * @param width Target width
	 * @param height Target height
	 *
	 * @return Scaled bitmap
	 */
	public static Bitmap scaleBitmap(Bitmap source, float width, float height) {
		return scaleBitmapClamped(source, width, height, 0, 0);
	}

	/**
	 * Scale the bitmap source down to fit the desired width and height, using the larger of the two scale factors,
	 *	clamped so that neither dimension goes below the specified target in either dimension
	 *
	 * @param source Bitmap to be scaled
	 * @param width Target width
	 * @param height Target height
	 * @param widthLowerClamp Minimum Width
	 * @param heightLowerClamp Minimum Height
	 *
	 * @return Scaled bitmap
	 */
	public static Bitmap scaleBitmapClamped(Bitmap source, float width, float height, int widthLowerClamp, int heightLowerClamp) {
		if (source == null)
			return null;

		float bitmapWidth = (float) source.getWidth();
		float bitmapHeight = (float) source.getHeight();

		// A zero-sized bitmap would divide by zero below.
		if (bitmapWidth == 0 || bitmapHeight == 0)
			return null;

		// A ratio above 1 means the source is larger than the target. For example, 2000x1000 into
		// 1000x1000 gives ratio 2, so the result is 1000x500. A smaller source is not enlarged
		// unless a clamp forces it.
		float scaledRatio = Math.max(bitmapWidth / width, bitmapHeight / height);
		boolean requiresResize = false;

		// Clamps apply only when both are nonzero, so scaleBitmap never uses them.
		if (widthLowerClamp != 0 && heightLowerClamp != 0) {

			if (bitmapWidth < widthLowerClamp || bitmapHeight < heightLowerClamp) {

				// For example, 200x800 with 400x400 clamps gives ratio 0.5, so the result is
				// 400x1600.
				if (bitmapWidth < widthLowerClamp && bitmapHeight > heightLowerClamp)
					scaledRatio = bitmapWidth / widthLowerClamp;

				else if (bitmapWidth > widthLowerClamp && bitmapHeight < heightLowerClamp)
					scaledRatio = bitmapHeight / heightLowerClamp;

				else
					scaledRatio = Math.min(bitmapWidth / widthLowerClamp, bitmapHeight / heightLowerClamp);

				// Forces scaling even when the ratio is below 1, meaning an enlargement.
				requiresResize = true;
			}
		}

		int scaledWidth = (int) (bitmapWidth / scaledRatio);
		int scaledHeight = (int) (bitmapHeight / scaledRatio);

		Bitmap scaled = null;

		// createScaledBitmap rejects zero sizes, so null is returned instead.
		if (scaledHeight != 0 && scaledWidth != 0) {

			// Retry the scaling once if the first attempt fails
			try {
				// Catching Throwable also covers OutOfMemoryError. A second failure returns null.
				scaled = PhotoUtils.scaleIfNeeded(source, scaledWidth, scaledHeight, scaledRatio, requiresResize);
			} catch (Throwable e) {
				try {
					scaled = PhotoUtils.scaleIfNeeded(source, scaledWidth, scaledHeight, scaledRatio, requiresResize);
				} catch (Throwable e2) {
					return null;
				}
			}
		}

		return scaled;
	}

	private static Bitmap scaleIfNeeded(Bitmap source, int width, int height, float scale, boolean force) throws Exception {
		// The result may be the same instance as source.
		return ( scale > 1 || force ) ? Bitmap.createScaledBitmap(source, width, height, true) : source;
	}
}
