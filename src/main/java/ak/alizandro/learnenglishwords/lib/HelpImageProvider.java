/*
 * Lets help page fragments ask their activity for a page's bitmap by file name.
 */
package ak.alizandro.learnenglishwords.lib;

import android.graphics.Bitmap;

/**
 * Implemented by the help screen for the help page images.
 */
public interface HelpImageProvider {
	Bitmap getPageImage( final String pageFileName ) ;
}
