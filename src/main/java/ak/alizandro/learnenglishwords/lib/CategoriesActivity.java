/*
 * Main screen that shows word categories as ViewPager pages, kept in step with action bar tabs.
 * The pager adapter is given this activity, which supplies images, the shared WordDatabase and
 * topic opening through its TopicHost methods. Opening a topic starts TestKnowledgeActivity for a
 * result. The Topic it returns is written to the database, saved, and shown by refreshing the
 * adapter. The pro edition starts a license check at creation; otherwise a trial dialog can
 * appear. The image cache is cleared whenever another screen is opened or the activity is
 * destroyed.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

public class CategoriesActivity extends FragmentActivity implements
    TopicHost,
    ActionBar.TabListener
{
	/**
	 * Starts as true. It is passed to Edition.canOpenTopic and returned by isSessionActive. It is
	 * package-private, so classes in this package can read or change it.
	 */
	boolean fullVersion = true;
	private BitmapCache imageCache;
    CategoryPagerAdapter topicsAdapter;
    WordDatabase topicStore;
    private ViewPager viewPager;
    //
    private a.a.a.a.a.i licenseChecker;
    private a.a.a.a.a.m licenseCallback;
    /**
     * Created only in the pro-edition branch of onCreate and stays null otherwise.
     */
    Handler handler;

	@Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;

        setContentView( LayoutResources.activity_categories ) ;
        //
        this.viewPager = ( ViewPager ) this.findViewById( IdResources.pager ) ;
        //
        final ActionBar actionBar = this.getActionBar() ;
        actionBar.setNavigationMode( ActionBar.NAVIGATION_MODE_TABS ) ;
        //
        this.topicStore = new WordDatabase( this ) ;
        //
        final int imageWidth = ( ( WindowManager ) this.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().
                getWidth() / this.getResources().getInteger( IntegerResources.topics_count_hor ) ;
        // Each topic image is scaled to one column's width: screen width divided by the
        // topics_count_hor integer. For example, 1080 px / 3 = 360 px, with integer division
        // dropping any remainder.
        this.imageCache = new BitmapCache( this, imageWidth ) ;
        //
        this.topicsAdapter = new CategoryPagerAdapter( this.getSupportFragmentManager(), this ) ;
        this.viewPager.setAdapter( this.topicsAdapter ) ;
        //
        this.viewPager.setOnPageChangeListener( new ActionBarPageListener( this, actionBar
        ) ) ;
        //
        for ( int i = 0; i < this.topicsAdapter.getCount() ; ++i ) {
            final CharSequence categoryName = this.topicsAdapter.getPageTitle( i ) ;
            // Tabs are added in adapter page order, so a tab's position equals its page index,
            // which onTabSelected relies on.
            actionBar.addTab( actionBar.newTab().setText( categoryName ).setTabListener( this ) ) ;
        }
        //
        this.viewPager.setCurrentItem( this.topicStore.getCategoryIndex() ) ;
        // If PRO version, check license
        if ( Edition.isProVersion( this ) ) {
            this.handler = new Handler() ;
            // ANDROID_ID is combined with Edition.keyData and the package name when the checker's
            // parts are built.
            final String deviceId = Settings.Secure.getString( this.getContentResolver(), Settings.Secure.ANDROID_ID ) ;
            this.licenseChecker = new a.a.a.a.a.i(
            		this,
            		new a.a.a.a.a.t( this, new a.a.a.a.a.a_2( Edition.keyData, this.getPackageName(), deviceId ) ),
                    "YOUR_BASE64_ENCODED_PUBLIC_KEY"
        	) ;
            this.licenseCallback = new ActivityStatusListener( this ) ;
            // Hands the listener built from this activity to the checker. onDestroy later calls
            // the checker's no-argument a() only if the checker was created.
            this.licenseChecker.a( this.licenseCallback ) ;
        } else {
            // The && short-circuits, so takeFirstCheck is only called during the trial period.
            if ( Edition.isTrialPeriod() && this.topicStore.takeFirstCheck() )
                TrialDialogFragment.show( this.getFragmentManager() ) ;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy() ;
        // Saves the database before the image cache is released. This runs on every destroy,
        // including configuration changes.
        this.topicStore.save() ;
        // Release resources
        this.imageCache.clearCache() ;
        // Null in the free edition, where no checker is created.
        if ( this.licenseChecker != null )
            this.licenseChecker.a() ;
    }

    @Override
    public void onBackPressed() {
        // Thumbnails are cleared on every back press, even when the review dialog then keeps the
        // activity open.
        BitmapCache.clearThumbnails( this ) ;
        if ( this.topicStore.isReviewDue() )
            ReviewDialogFragment.showReviewDialog( this.getFragmentManager() ) ;
        else
            super.onBackPressed() ;
    }

    @Override
	public boolean onCreateOptionsMenu( final Menu menu ) {
	    this.getMenuInflater().inflate( MenuResources.categories, menu ) ;
	    return true ;
	}

	@Override
	public boolean onOptionsItemSelected( final MenuItem item ) {
		final int id = item.getItemId() ;
	    if ( id == IdResources.action_help ) {
			final Intent intent = new Intent( this, HelpActivity.class ) ;
			// Help opens at page 0 from this screen; the test screen passes 1 and the word list
			// passes 2.
			intent.putExtra( "page_index", 0 ) ;
			this.startActivity( intent ) ;
			// Release resources
			this.imageCache.clearCache() ;
			return true ;
	    } else if ( id == IdResources.action_purchase_full_version ) {
	        Edition.openProInMarket( this ) ;
	        return true ;
	    } else {
	    	return super.onOptionsItemSelected( item ) ;
	    }
	}

	// Tab listener methods

    @Override
    public void onTabSelected( final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction ) {
        // The tab position doubles as the page index because tabs were added in adapter order.
        this.viewPager.setCurrentItem( tab.getPosition() ) ;
    }

    @Override
    public void onTabUnselected( final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction ) {
    }

    @Override
    public void onTabReselected( final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction ) {
    }

    // Interface methods:

	@Override
	public WordDatabase getDatabase() {
		return this.topicStore ;
	}

	@Override
	public Bitmap getTopicImage( final String topicFName ) {
		return this.imageCache.loadBitmap( topicFName, false ) ;
	}

	@Override
	public void openTopic( final String topicFName ) {
		// When Edition.canOpenTopic refuses, the user is sent to the pro version's market page
		// instead of the test.
		if ( Edition.canOpenTopic( this, this.fullVersion, topicFName ) ) {
			final Intent intent = new Intent( this, TestKnowledgeActivity.class );
			intent.putExtra( "topic", this.topicStore.getTopic( topicFName ) ) ;
			// The result of nextVisitAllowed decides whether the test screen shows its
			// swipe-to-skip toast.
			intent.putExtra( "show_swipe_message", this.topicStore.nextVisitAllowed() ) ;
			// Request code 0 is what onActivityResult checks before it picks up the updated topic.
			this.startActivityForResult( intent, 0 ) ;
			// Release resources
			this.imageCache.clearCache() ;
		} else {
			Edition.openProInMarket( this ) ;
		}
	}

	@Override
	public boolean isSessionActive() {
		return this.fullVersion ;
	}

	@Override
	protected void onActivityResult( final int requestCode, final int resultCode, final Intent data ) {
		super.onActivityResult( requestCode, resultCode, data ) ;
	    if ( requestCode == 0 && resultCode == Activity.RESULT_OK ) {
			// TestKnowledgeActivity returns its Topic under the same "topic" key with RESULT_OK
			// when it is left through back. Any other result leaves the stored topic untouched.
			final Topic topic = ( Topic ) data.getExtras().get( "topic" ) ;
			this.topicStore.putTopic( topic ) ;
			this.topicStore.save() ;
			// Makes the pager rebuild from the database that was just updated and saved.
			this.topicsAdapter.notifyDataSetChanged() ;
		}
	}
}
