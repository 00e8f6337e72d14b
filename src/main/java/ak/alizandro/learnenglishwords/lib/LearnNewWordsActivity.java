/*
 * Pages through a WordDeck received from the intent and speaks each word, with a progress bar
 * showing the position. It opens just past the deck's good words, or at the index saved before a
 * recreation. The page listener is given this activity and can reach the package-private
 * viewPager, soundPlayer and progressBar. Word images come through getWordImage from a full-width
 * BitmapCache. Leaving the screen stops the sound and clears the cache.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class LearnNewWordsActivity extends FragmentActivity implements
	WordsActivityCallback
{
	private BitmapCache imageCache ;
    SoundPlayer soundPlayer ;
    WordDeck wordsSet ;
    private WordPagerAdapter wordsAdapter ;
    private ViewPager viewPager ;
    ProgressBar progressBar ;								// Word position (e.g. 4/40)

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;
        //
        this.setContentView( LayoutResources.activity_learn_new_words ) ;
        // Hide action bar in landscape mode
        if ( this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE )
        	this.getActionBar().hide() ;
        //
        this.viewPager = ( ViewPager ) this.findViewById( IdResources.pager ) ;
        this.progressBar = ( ProgressBar ) this.findViewById( IdResources.pbPosition ) ;
        //
        final int imageWidth = ( ( WindowManager ) this.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().
        		getWidth() ;
        this.imageCache = new BitmapCache( this, imageWidth ) ;
        this.soundPlayer = new SoundPlayer( this ) ;
        //
        this.wordsSet = ( WordDeck ) this.getIntent().getSerializableExtra( "words_good_bad_new" ) ;
        // The caller has to supply the "words_good_bad_new" extra, because the deck is used below
        // without a null check.
        this.wordsAdapter = new WordPagerAdapter( this.getSupportFragmentManager(), this.wordsSet ) ;
        this.viewPager.setAdapter( this.wordsAdapter ) ;
        //
        this.viewPager.setOnPageChangeListener( new LearnNewWordsPageListener( this ) ) ;
        //
        int currentWordIndex = this.wordsSet.getGoodCount() ;
        // After a recreation, the saved index replaces the computed start. On a fresh start, 10
        // good words out of 40 opens at index 10, the eleventh word.
        if ( savedInstanceState != null )
            currentWordIndex = savedInstanceState.getInt( "saved_instance_state_word_index" ) ;
        this.viewPager.setCurrentItem( currentWordIndex ) ;
        this.progressBar.setMax( this.wordsSet.getTotalCount() ) ;
        // Progress is one-based: index 10 shows 11 of 40, and the last index, 39, fills the bar at
        // 40.
        this.progressBar.setProgress( currentWordIndex + 1 ) ;
        this.soundPlayer.playWord( this.wordsSet.getWord( currentWordIndex ) ) ;
	}

	@Override
	protected void onSaveInstanceState( final Bundle outState ) {
	    // Read back in onCreate so a recreated screen reopens on the same page.
	    outState.putInt( "saved_instance_state_word_index", this.viewPager.getCurrentItem() ) ;
        super.onSaveInstanceState( outState ) ;
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy() ;
        // Releases the MediaPlayer together with the activity.
        this.soundPlayer.stop() ;
        this.soundPlayer = null ;
        // Release resources
        this.imageCache.clearCache() ;
    }

    @Override
	public boolean onCreateOptionsMenu( final Menu menu ) {
	    this.getMenuInflater().inflate( MenuResources.learn_new_words, menu ) ;
	    return true ;
	}

	@Override
	public boolean onOptionsItemSelected( final MenuItem item ) {
		final boolean result ;
		if ( item.getItemId() == IdResources.action_help ) {
	        final Intent intent = new Intent( this, HelpActivity.class ) ;
	        // Help opens at page 2, the index used for this screen.
	        intent.putExtra( "page_index", 2 ) ;
	        this.startActivity( intent ) ;
	        // Release resources
	        this.imageCache.clearCache() ;
	        result = true ;
		} else {
			result = super.onOptionsItemSelected( item ) ;
		}
	    return result ;
	}

    @Override
    public void onBackPressed() {
		// Back finishes without setting a result. TestKnowledgeActivity checks only the request
		// code, so it still resets answers and draws the next question.
		this.finish() ;
        this.soundPlayer.stop() ;
        // Release resources
        this.imageCache.clearCache() ;
    }

    // Interface methods:

	@Override
	public Bitmap getWordImage( final String wordFName ) {
		// Passes true for word images, as the test screen does; CategoriesActivity and
		// HelpActivity pass false.
		return this.imageCache.loadBitmap( wordFName, true ) ;
	}

	@Override
	public void playCurrentWord() {
		// Uses the page currently shown, so it follows swipes without any separate index.
		this.soundPlayer.playWord( this.wordsSet.getWord( this.viewPager.getCurrentItem() ) ) ;
	}
}
