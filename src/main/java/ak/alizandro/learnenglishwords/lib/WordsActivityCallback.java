/*
 * Implemented by LearnNewWordsActivity to supply word images and replay the current word.
 */
package ak.alizandro.learnenglishwords.lib;

import android.graphics.Bitmap;

public interface WordsActivityCallback {
	Bitmap getWordImage( final String wordFName ) ;

	void playCurrentWord() ;
}
