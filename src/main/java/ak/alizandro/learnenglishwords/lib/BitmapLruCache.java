package ak.alizandro.learnenglishwords.lib;

import android.graphics.Bitmap;

class BitmapLruCache extends android.support.v4.util.LruCache
{
	final BitmapCache bitmapCache;

	BitmapLruCache(BitmapCache bitmapCache, int maxSize)
	{
		super (maxSize);
		this.bitmapCache = bitmapCache;
	}

	@Override
	protected int sizeOf(Object paramObject1, Object paramObject2)
	{
		return bitmapKilobytes ((String) paramObject1, (Bitmap) paramObject2);
	}

	/**
	 * Sizes are in kilobytes to match the limit given in BitmapCache. A bitmap under 1 KB counts
	 * as 0.
	 */
	protected int bitmapKilobytes (String key, Bitmap bitmap)
	{
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
}
