/*
 * Records which sound assets the app hands to Robolectric's MediaPlayer, so tests can compare them
 * with the asset a word should play. record must run before the activity starts. of builds the
 * expected data source for a word, and last reads the most recent one played.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Host set-up: Robolectric's MediaPlayer plays each asset for 300 ms and records what it played. */
final class Sounds {
    static final List<DataSource> played = new ArrayList<>();

    static void record() {
        played.clear();
        // Sources built from file descriptors are described only by their start offset, so two
        // openings of the same asset give equal data sources.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every asset reports a length of 300 ms with no preparation delay, so idling the
            // looper past 300 ms lets the next queued sound start.
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    /** The data source of the sound asset of a word or phrase. */
    static DataSource of(String name) throws IOException {
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets()
                .openFd(FileUtils.hashedFileName(name + ".ogg"))) {
            return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
    }

    static DataSource last() {
        // Throws when nothing has been played since record cleared the list.
        return played.get(played.size() - 1);
    }
}
