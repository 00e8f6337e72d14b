/*
 * When a sound finishes, releases that player through SoundPlayer.stop and starts the next queued
 * sound, so queued files play one after another.
 */
package ak.alizandro.learnenglishwords.lib;

import android.media.MediaPlayer;

class SoundCompletionListener implements
	MediaPlayer.OnCompletionListener
{
	final SoundPlayer soundPlayer ;

	SoundCompletionListener( final SoundPlayer soundPlayer ) {
		super() ;
		this.soundPlayer = soundPlayer ;
	}

	@Override
	public void onCompletion( final MediaPlayer mp ) {
		this.soundPlayer.stop() ;
		this.soundPlayer.playNext() ;
	}
}
