/*
 * Checks BitmapCache against the app's word pictures. Wide pictures are scaled to the cache's
 * size, kept in memory, written as JPEG thumbnails under the cache directory, and read back from
 * disk once memory is cleared. The last step shows that pressing back on the categories screen
 * empties the thumbnail directory.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The thumbnail file of a word picture (its length is 0 when there is none). */
    private File thumbnail(String word, int size) {
        // Rebuilds the thumbnail path: the hashed asset name without its extension, an underscore,
        // the size and ".jpg", the pattern ThumbFileFilter accepts.
        final String name = FileUtils.hashedFileName(word + ".webp");
        return new File(app.getCacheDir(), "thumbs for webp/" + name.substring(0, name.lastIndexOf('.')) + "_" + size + ".jpg");
    }

    @Test
    public void widePicturesGetADiskThumbnailThatBackFromTheCategoriesScreenClears() {
        final BitmapCache cache = new BitmapCache(app, 16);
        final Bitmap cat = cache.loadBitmap("cat", true);
        assertEquals(16, cat.getWidth());
        assertSame(cat, cache.loadBitmap("cat", true));
        assertTrue(thumbnail("cat", 16).length() > 0);
        cache.clearCache();
        final Bitmap fromDisk = cache.loadBitmap("cat", true);
        assertNotSame(cat, fromDisk);
        assertEquals(16, fromDisk.getWidth());

        // With size 100 the dog picture keeps its own width of 64 and gets no thumbnail file.
        assertEquals(64, new BitmapCache(app, 100).loadBitmap("dog", true).getWidth());
        assertEquals(0, thumbnail("dog", 100).length());
        assertNull(cache.loadBitmap("no such word", true));

        Robolectric.buildActivity(CategoriesActivity.class).setup().get().onBackPressed();
        assertEquals(0, new File(app.getCacheDir(), "thumbs for webp").list().length);
    }
}
