/*
 * Plays word sounds from app assets in sequence through a FIFO queue. playWord and playAnswer
 * first discard whatever is playing or queued, then enqueue their files and call playNext.
 * SoundCompletionListener chains playback by calling stop and then playNext after each file. At
 * most one MediaPlayer is held at a time, and stop releases it.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

public class SoundPlayer {
    private MediaPlayer mediaPlayer ;
    /**
     * A raw queue of asset base names without the .ogg suffix; playNext casts each entry back to
     * String.
     */
    private Queue soundQueue = new LinkedList() ;
    private MediaPlayer.OnCompletionListener completionListener = new SoundCompletionListener( this ) ;
    private Context context ;

	public SoundPlayer( final Context context ) {
		super() ;
		this.context = context ;
	}

	public void stop() {
        if ( this.mediaPlayer != null ) {
            this.mediaPlayer.release() ;
            this.mediaPlayer = null ;
        }
    }

    public void playWord( final String wordFileName ) {
        this.stop() ;
        this.soundQueue.clear() ;
        this.soundQueue.add( wordFileName ) ;
        this.playNext() ;
    }

    public void playAnswer( final String wordFileName ) {
        this.stop() ;
        this.soundQueue.clear() ;
        // The value of this string resource is itself used as an asset name and is played before
        // the chosen word.
        this.soundQueue.add( this.context.getString( ResString.no_it_is ) ) ;
        this.soundQueue.add( wordFileName ) ;
        this.playNext() ;
    }

    final void playNext() {
        if ( this.soundQueue.size() > 0 ) {
            final String fileName = ( String ) this.soundQueue.remove() ;
            this.mediaPlayer = new MediaPlayer() ;
            this.mediaPlayer.setOnCompletionListener( this.completionListener ) ;
            try {
            	// The asset is looked up under FileUtils.hashedFileName of the base name with
            	// ".ogg" appended.
            	final AssetFileDescriptor fd = this.context.getAssets().openFd( FileUtils.hashedFileName( fileName + ".ogg" ) ) ;
                this.mediaPlayer.setDataSource( fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength() ) ;
                // MediaPlayer lets the caller close the descriptor as soon as setDataSource
                // returns.
                fd.close() ;
                this.mediaPlayer.prepare() ;
                this.mediaPlayer.start() ;
            } catch ( final IOException ex ) {
                this.mediaPlayer.release() ;
                this.mediaPlayer = null ;
                // An unreadable file is skipped. The recursion moves down the queue and stops once
                // the queue is empty.
                this.playNext() ;					// Try to play the next sound
            }
        }
    }
}
