/*
 * Runs a picture quiz on one Topic. The current word is shown and spoken, and six images offer the
 * choices. A matching tap advances, while a wrong tap is recorded, the redraw paints answered
 * images red, and the answer phrase plays. The Topic holds all quiz state, comes from the intent
 * or the saved bundle, and is returned to CategoriesActivity as the result on back. When the topic
 * reports it can finish, its deck opens in LearnNewWordsActivity, and on return a new question is
 * drawn. Touches are fed to a gesture detector built with SkipSwipeListener, and onSkipWord
 * handles a skipped word.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class TestKnowledgeActivity extends Activity {
	private BitmapCache imageCache ;
	private SoundPlayer soundPlayer ;
    GestureDetectorCompat gestureDetector ;
    /**
     * Holds all quiz state and is the only field saved across recreation.
     */
    Topic topic ;
	private TextView wordText ;
    private ImageView wordImage0,
	wordImage1,
	wordImage2,
	wordImage3,
	wordImage4,
	wordImage5 ;
	private ProgressBar errorsProgress ;
	private ProgressBar testProgress ;
    /**
     * The background of the swipe-hint image has to be an AnimationDrawable, or this cast in
     * onCreate fails.
     */
    AnimationDrawable swipeAnimation ;

	@Override
	protected void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState ) ;
	    this.setContentView( LayoutResources.activity_test_knowledge ) ;
	    //
	    this.wordText = ( TextView ) this.findViewById( IdResources.tvWord ) ;
	    this.wordImage0 = ( ImageView ) this.findViewById( IdResources.iv0 ) ;
	    this.wordImage1 = ( ImageView ) this.findViewById( IdResources.iv1 ) ;
	    this.wordImage2 = ( ImageView ) this.findViewById( IdResources.iv2 ) ;
	    this.wordImage3 = ( ImageView ) this.findViewById( IdResources.iv3 ) ;
	    this.wordImage4 = ( ImageView ) this.findViewById( IdResources.iv4 ) ;
	    this.wordImage5 = ( ImageView ) this.findViewById( IdResources.iv5 ) ;
	    this.errorsProgress = ( ProgressBar ) this.findViewById( IdResources.pbErrors ) ;
	    this.testProgress = ( ProgressBar ) this.findViewById( IdResources.pbProgress ) ;
	    //
        final int wordsCount = this.getResources().getInteger( IntegerResources.words_count_hor ) ;
	    // Each image is one column wide: screen width divided by words_count_hor. For example,
	    // 1080 / 3 = 360 px.
	    final int imageWidth = ( ( WindowManager ) this.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().
	    		getWidth() / wordsCount ;
	    this.imageCache = new BitmapCache( this, imageWidth ) ;
	    this.soundPlayer = new SoundPlayer( this ) ;
        //
	    this.gestureDetector = new GestureDetectorCompat( this, new SkipSwipeListener( this ) ) ;
	    //
    	final GestureTouchListener touchListener = new GestureTouchListener( this ) ;
	    // One touch listener instance is shared by all six images.
	    this.wordImage0.setOnTouchListener( touchListener ) ;
	    this.wordImage1.setOnTouchListener( touchListener ) ;
	    this.wordImage2.setOnTouchListener( touchListener ) ;
	    this.wordImage3.setOnTouchListener( touchListener ) ;
	    this.wordImage4.setOnTouchListener( touchListener ) ;
	    this.wordImage5.setOnTouchListener( touchListener ) ;
	    //
	    if ( savedInstanceState != null ) {
	    	// On recreation the saved Topic is reused as it is, so no new session starts and no
	    	// question is drawn.
	    	this.topic = ( Topic ) savedInstanceState.getSerializable( "topic" ) ;
	    } else {
	        this.topic = ( Topic ) this.getIntent().getExtras().get( "topic" ) ;
	    	// Only a fresh start begins a session and draws the first question, before anything is
	    	// shown.
	    	this.topic.startSession() ;
	        this.topic.nextQuestion() ;
	        // Tell the user that a word can be skipped by swiping to left.
	        if ( this.getIntent().getExtras().getBoolean( "show_swipe_message" ) )
	        	Toast.makeText( this, ResString.swipe_left_to_skip_word, Toast.LENGTH_SHORT ).show() ;
	    }
   		// Has to run after topic is set, because it reads the current word, the six choices and
   		// both counts from it.
   		this.showWords() ;
	    //
	    this.wordImage0.setOnClickListener( new ChoiceListener0( this ) ) ;
	    this.wordImage1.setOnClickListener( new ChoiceListener1( this ) ) ;
	    this.wordImage2.setOnClickListener( new ChoiceListener2( this ) ) ;
	    this.wordImage3.setOnClickListener( new ChoiceListener3( this ) ) ;
	    this.wordImage4.setOnClickListener( new ChoiceListener4( this ) ) ;
	    this.wordImage5.setOnClickListener( new ChoiceListener5( this ) ) ;
	    //
        this.swipeAnimation = ( AnimationDrawable ) ( ( ImageView ) this.findViewById( IdResources.ivSwipeAnimation ) ).getBackground() ;
	}

	@Override
    protected void onResume() {
	    super.onResume() ;
	    // Speaks the current word each time the screen comes to the front, including after
	    // returning from help or the word list.
	    this.soundPlayer.playWord( this.topic.getCurrentWord() ) ;
	}

	@Override
    protected void onSaveInstanceState( final Bundle outState ) {
        outState.putSerializable( "topic", this.topic ) ;
        super.onSaveInstanceState( outState ) ;
    }

	@Override
	protected void onDestroy() {
    	super.onDestroy() ;
        this.soundPlayer.stop() ;
        this.soundPlayer = null ;
        // Release resources
        this.imageCache.clearCache() ;
	}

    @Override
    public void onBackPressed() {
    	// endSession runs before the topic is put into the result, so CategoriesActivity stores
    	// the ended session.
    	this.topic.endSession() ;
        // Return to category screen.
        final Intent intent = new Intent() ;
        intent.putExtra( "topic", this.topic ) ;
        this.setResult( Activity.RESULT_OK, intent ) ;
        // finish only schedules the close, so stopping the sound and clearing the cache afterwards
        // still happen.
        this.finish() ;
        // Release resources
        this.soundPlayer.stop() ;
        this.imageCache.clearCache() ;
    }

    @Override
    public boolean onCreateOptionsMenu( final Menu menu ) {
        this.getMenuInflater().inflate( MenuResources.test_knowledge, menu ) ;
        return true ;
    }

	@Override
	public boolean onOptionsItemSelected( final MenuItem item ) {
		final boolean result ;
		final int id = item.getItemId() ;
		if ( id == IdResources.action_learn_new_words ) {
			this.openLearnNewWords() ;
			result = true ;
		} else if ( id == IdResources.action_start_new_testing ) {
			// Reloads the topic's words using this context, draws a fresh question and redraws,
			// without starting a new session.
			this.topic.loadWords( this ) ;
	        this.topic.nextQuestion() ;
	   		this.showWords() ;
   			this.soundPlayer.playWord( this.topic.getCurrentWord() ) ;
			result = true ;
		} else if ( id == IdResources.action_help ) {
			// Open help screen
	        final Intent intent = new Intent( this, HelpActivity.class ) ;
	        // Help opens at page 1, the index used for this screen.
	        intent.putExtra( "page_index", 1 ) ;
	        this.startActivity( intent ) ;
	        // Release resources
	        this.imageCache.clearCache() ;
	        result = true ;
		} else {
			result = super.onOptionsItemSelected( item ) ;
		}
    	return result ;
   	}

	/**
	 * view is the tapped image and imageFileName the choice shown in it. The answer is right when
	 * that name equals the current word, so word names and image names share the same strings.
	 */
	final void onWordChoice( final View view, final String imageFileName ) {
		// Verify answer.
		if ( this.topic.getCurrentWord().equals( imageFileName ) ) {
			// After a right answer, finishQuestion runs first. canFinish then chooses between the
			// word list, closing the topic, and the next question.
			this.topic.finishQuestion() ;
			if ( this.topic.canFinish() ) {
				// Open words screen
				this.openLearnNewWords() ;
			} else {
		    	// If the topic was not all good at the start and is all good now, it is done: close
		    	// the screen.
		    	if ( !this.topic.isAllGood() && this.topic.getGoodCount() == this.topic.getTotalCount() ) {
			    	// The finished count rises only on this transition, so a topic that was
			    	// already all good is not counted again. onBackPressed then returns the topic
			    	// as the result.
			    	this.topic.incrementFinishedCount() ;
			    	this.onBackPressed() ;
		    	} else {
			    	// Show next list of words.
		    		this.showWords() ;
		    		this.soundPlayer.playWord( this.topic.getCurrentWord() ) ;
		    	}
			}
		} else {
			// The slot index comes from getWordIndex and is -1 if the view is none of the six
			// images.
			this.topic.onAnswer( imageFileName, this.getWordIndex( view ) ) ;
	   		this.showWords() ;
	   		// playAnswer queues the answer phrase and then the chosen word.
	   		this.soundPlayer.playAnswer( imageFileName ) ;
		}
	}

	final void onSkipWord() {
		// Skipping follows the same canFinish check as a right answer, but it never closes the
		// topic or raises its finished count.
		this.topic.skipWord() ;
		if ( this.topic.canFinish() ) {
			// Open words screen
			this.openLearnNewWords() ;
		} else {
	   		this.showWords() ;
   			this.soundPlayer.playWord( this.topic.getCurrentWord() ) ;
		}
	}

	private void showWords() {
	    this.wordText.setText( " " + this.topic.getCurrentWord() ) ;
	    // Slots 0 to 5 map to iv0 to iv5 in the same order getWordIndex uses, so a tapped view's
	    // index matches the choice it shows.
	    this.wordImage0.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 0 ), true ) ) ;
		this.wordImage0.setBackgroundResource( this.topic.isAnswered( 0 ) ? ColorResources.red : ColorResources.transparent ) ;
		this.wordImage1.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 1 ), true ) ) ;
		this.wordImage1.setBackgroundResource( this.topic.isAnswered( 1 ) ? ColorResources.red : ColorResources.transparent ) ;
		this.wordImage2.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 2 ), true ) ) ;
		this.wordImage2.setBackgroundResource( this.topic.isAnswered( 2 ) ? ColorResources.red : ColorResources.transparent ) ;
		this.wordImage3.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 3 ), true ) ) ;
		this.wordImage3.setBackgroundResource( this.topic.isAnswered( 3 ) ? ColorResources.red : ColorResources.transparent ) ;
		this.wordImage4.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 4 ), true ) ) ;
		this.wordImage4.setBackgroundResource( this.topic.isAnswered( 4 ) ? ColorResources.red : ColorResources.transparent ) ;
		this.wordImage5.setImageBitmap( this.imageCache.loadBitmap( this.topic.getChoice( 5 ), true ) ) ;
		this.wordImage5.setBackgroundResource( this.topic.isAnswered( 5 ) ? ColorResources.red : ColorResources.transparent ) ;
		// Draw progress bars
		this.errorsProgress.setMax( this.topic.getRequiredCount() ) ;
		// The errors bar shows answered count out of required count. The test bar shows good words
		// out of all words; for example, 12 of 40 fills it to 30%.
		this.errorsProgress.setProgress( this.topic.getAnsweredCount() ) ;
		this.testProgress.setMax( this.topic.getTotalCount() ) ;
		this.testProgress.setProgress( this.topic.getGoodCount() ) ;
	}

	private int getWordIndex( final View view ) {
        // Compares by reference against the six stored views and returns -1 for any other view.
        return view == this.wordImage0 ? 0 :
			   view == this.wordImage1 ? 1 :
			   view == this.wordImage2 ? 2 :
			   view == this.wordImage3 ? 3 :
			   view == this.wordImage4 ? 4 :
			   view == this.wordImage5 ? 5 :
			   -1 ;
	}

	private void openLearnNewWords() {
		final Intent intent = new Intent( this, LearnNewWordsActivity.class ) ;
		// The deck is stored under the key that LearnNewWordsActivity reads in onCreate.
		intent.putExtra( "words_good_bad_new", this.topic.getWordDeck() ) ;
        // Request code 0 is what onActivityResult checks. The word screen finishes without setting
        // a result.
        this.startActivityForResult( intent, 0 ) ;
        // Release resources
        this.soundPlayer.stop() ;
        this.imageCache.clearCache() ;
	}

	@Override
    protected void onActivityResult( final int requestCode, final int resultCode, final Intent data ) {
        super.onActivityResult( requestCode, resultCode, data ) ;
        // Any result code is accepted, including cancel, so every return resets the answers and
        // draws the next question.
        if ( requestCode == 0 ) {
        	// Test the next set of words after returning from the new words window.
        	this.topic.resetAnswers() ;
        	this.topic.nextQuestion() ;
    		// Sound is not replayed here, because onResume plays the current word when the screen
    		// comes back.
    		this.showWords() ;
        }
    }

	@Override
    public boolean onTouchEvent( final MotionEvent event ) {
    	// Activity.onTouchEvent receives touches that no view consumed. The detector's return
    	// value is ignored, and default handling still runs.
    	this.gestureDetector.onTouchEvent( event ) ;
    	return super.onTouchEvent( event ) ;
    }
}
