/*
 * Loads pictures at a fixed thumbnail width, looking first in an in-memory LRU cache, then in
 * thumbnail files under the app cache directory, and last in the full-size asset, which it scales
 * down and saves as a thumbnail for next time. The flag isPro picks both the asset extension, webp
 * or jpg, and which of two thumbnail directories is used. Each bitmap found on disk or in assets
 * is also put into the memory cache; clearCache empties that cache, while clearThumbnails deletes
 * the files.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapCache
{
	private int thumbSize;
	private LruCache memoryCache;
	private Context context;

	public BitmapCache (Context context, int thumbSize)
	{
		this.context = context;
		this.thumbSize = thumbSize;
		// The limit is a quarter of the maximum heap in kilobytes, the unit BitmapLruCache.sizeOf
		// uses; a 64 MB heap gives 65536 / 4 = 16384 KB.
		memoryCache = new BitmapLruCache(this, (int) (Runtime.getRuntime().maxMemory() / 1024 / 4));
	}

	public Bitmap loadBitmap (String imageName, boolean isPro)
	{
		// Извлечь имя файла с учетом формата
		imageName += isPro
				? ".webp"
				: ".jpg";
		imageName = FileUtils.hashedFileName (imageName);
		// The hashed name without its extension is the memory cache key and the base of both the
		// thumbnail and the asset file names.
		String fileName = imageName.substring (0, imageName.lastIndexOf('.'));

		// Искать миниатюру в кэше
		Bitmap bitmap = (Bitmap) memoryCache.get (fileName);
		if (null != bitmap)
		{
			return bitmap;
		}

		// Искать миниатюру в файле
		String path = getThumbsDirectory (context, isPro) + File.separator + fileName + "_" + thumbSize + ".jpg";
		bitmap = BitmapFactory.decodeFile (path);
		if (null != bitmap)
		{
			memoryCache.put (fileName, bitmap);
			return bitmap;
		}

		// Искать в ресурсах полный размер
		if (isPro)
		{
			try
			{
				InputStream is = context.getAssets().open (fileName + ".webp");
				bitmap = BitmapFactory.decodeStream(is);
				is.close ();
			}
			catch (IOException e)
			{
			}
		}
		else
		{
			try
			{
				InputStream is = context.getAssets().open (fileName + ".jpg");
				bitmap = BitmapFactory.decodeStream(is);
				is.close ();
			}
			catch (IOException e)
			{
			}
		}

		// Изготовить миниатюру
		if (null != bitmap)
		{
			// Only pictures wider than thumbSize are scaled and written to disk; narrower ones are
			// cached in memory at their own size, so their asset is decoded again once the cache
			// drops them. Height keeps the aspect ratio: thumbSize 200 and an 800x600 image give
			// 200 * 600 / 800 = 150.
			if (thumbSize < bitmap.getWidth())
			{
				int w = thumbSize;
				int h = w * bitmap.getHeight() / bitmap.getWidth();
				bitmap = Bitmap.createScaledBitmap (bitmap, w, h, true);
				// A failed write only loses the disk copy; the scaled bitmap is still cached and
				// returned.
				try
				{
					OutputStream out = new BufferedOutputStream (new FileOutputStream (path));
					bitmap.compress (Bitmap.CompressFormat.JPEG, 80, out);
					out.close();
				}
				catch (Exception e)
				{
				}
			}
			memoryCache.put (fileName, bitmap);
			return bitmap;
		}

		// Файл изображения не найден
		return null;
	}

	public void clearCache()
	{
		memoryCache.evictAll();
	}

	public static void clearThumbnails (Context context)
	{
		// Both thumbnail directories are scanned: webp word pictures and jpg topic and help pictures.
		for (boolean isPro : new boolean[] {true, false})
		{
			File[] files = new File (getThumbsDirectory (context, isPro)).listFiles (new ThumbFileFilter());
			for (File file:files)
			{
				file.delete();
			}
		}
	}

	private static String getThumbsDirectory (Context context, boolean isPro)
	{
		String path = context.getCacheDir().getAbsolutePath() + File.separator
				+ (isPro
					? "thumbs for webp"
					: "thumbs for jpg");
		// Creating the directory on each call means the thumbnail write and the listFiles scan
		// find it in place.
		new File (path).mkdirs();
		return path;
	}
}
