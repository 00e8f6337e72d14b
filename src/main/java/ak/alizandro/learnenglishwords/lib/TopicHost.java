/*
 * Lets category pages and topic cards reach the categories screen's database, topic pictures,
 * topic opening and session state.
 */
package ak.alizandro.learnenglishwords.lib;

import android.graphics.Bitmap;

/**
 * Implemented by the categories screen for its topic pages and cards.
 */
public interface TopicHost {
	WordDatabase getDatabase() ;

	Bitmap getTopicImage( final String topicFName ) ;

	void openTopic( final String topicFName ) ;

	boolean isSessionActive() ;
}
