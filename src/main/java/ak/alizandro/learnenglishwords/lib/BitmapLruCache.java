/*
 * LRU cache for BitmapCache that weighs each entry by its pixel data in kilobytes, so its capacity
 * is a kilobyte budget, not an entry count.
 */
package ak.alizandro.learnenglishwords.lib;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache
{
	final BitmapCache bitmapCache;

	BitmapLruCache(BitmapCache bitmapCache, int maxSize)
	{
		super (maxSize);
		this.bitmapCache = bitmapCache;
	}

	@Override
	protected int sizeOf(Object key, Object value)
	{
		return bitmapKilobytes ((String) key, (Bitmap) value);
	}

	protected int bitmapKilobytes (String key, Bitmap bitmap)
	{
		// Row bytes times height, divided by 1024 with integer division: 800 row bytes and height
		// 150 give 120000 / 1024 = 117.
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}
}
