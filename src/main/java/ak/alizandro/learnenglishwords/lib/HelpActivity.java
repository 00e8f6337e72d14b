/*
 * Help screen that pages through help pages in a ViewPager kept in step with action bar tabs. It
 * starts at the page index passed by the screen that opened it. The pager adapter is given this
 * activity and loads page images through getPageImage. Those images come from a BitmapCache sized
 * to the full screen width, which is cleared on back and on destroy.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

public class HelpActivity extends FragmentActivity implements
    HelpImageProvider,
    ActionBar.TabListener
{
	private BitmapCache imageCache ;
    private HelpPagerAdapter helpAdapter ;
    private ViewPager viewPager ;

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;
        this.setContentView( LayoutResources.activity_help ) ;
        //
        this.viewPager = ( ViewPager ) this.findViewById( IdResources.pager ) ;
        //
        final ActionBar actionBar = this.getActionBar() ;
        actionBar.setNavigationMode( ActionBar.NAVIGATION_MODE_TABS ) ;
        //
        final int imageWidth = ( ( WindowManager ) this.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay().
                getWidth() ;
        // Help images span the whole screen width, unlike the per-column widths used by the
        // category and test screens.
        this.imageCache = new BitmapCache( this, imageWidth ) ;
        //
        this.helpAdapter = new HelpPagerAdapter( this.getSupportFragmentManager(), this ) ;
        this.viewPager.setAdapter( this.helpAdapter ) ;
        //
        this.viewPager.setOnPageChangeListener( new HelpPageListener( this, actionBar ) ) ;
        //
        for ( int i = 0; i < this.helpAdapter.getCount() ; ++i ) {
            final CharSequence pageTitle = this.helpAdapter.getPageTitle( i ) ;
            // Tabs are added in page order, so onTabSelected can use a tab's position directly as
            // a page index.
            actionBar.addTab( actionBar.newTab().setText( pageTitle ).setTabListener( this ) ) ;
        }
        //
        final int pageIndex = this.getIntent().getIntExtra( "page_index", 0 ) ;
    	this.viewPager.setCurrentItem( pageIndex ) ;
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy() ;
        // Release resources
        this.imageCache.clearCache() ;
    }

    @Override
    public void onBackPressed() {
        // Release resources
        this.imageCache.clearCache() ;
    	super.onBackPressed() ;
    }

    // Tab listener methods

    @Override
    public void onTabSelected( final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction ) {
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
	public Bitmap getPageImage( final String pageFileName ) {
		// Passes false, like CategoriesActivity's topic images, while both word screens pass true.
		return this.imageCache.loadBitmap( pageFileName, false ) ;
	}
}
