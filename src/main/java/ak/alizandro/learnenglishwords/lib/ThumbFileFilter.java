/*
 * Picks out regular files named like "cat_16.jpg": any prefix, an underscore, digits, then ".jpg".
 */
package ak.alizandro.learnenglishwords.lib;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the thumbnail files BitmapCache writes: name_size.jpg.
 */
class ThumbFileFilter implements FileFilter
{
	@Override
	public boolean accept (File file)
	{
		return file.isFile() && file.getName().matches(".*_\\d+\\.jpg");
	}
}
