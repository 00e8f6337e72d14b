/*
 * Exercises the help screen: four tabs titled from HelpPagerAdapter, and a first page taken from
 * the "page_index" extra. It also checks that tabs and pager stay in step, that image pages are
 * filled through HelpImageProvider, and that the About page shows its version line and purchase
 * button. start builds the activity with the extra and idles the main looper, so the first page
 * exists before it is read.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HelpActivity activity;

    private void start(int pageIndex) {
        activity = Robolectric.buildActivity(HelpActivity.class,
                new Intent(app, HelpActivity.class).putExtra("page_index", pageIndex)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(IdResources.pager);
    }

    /**
     * Returns the view of the fragment at the current item; instantiateItem hands back the
     * existing fragment rather than building one.
     */
    private View page() {
        final Fragment page = (Fragment) pager().getAdapter().instantiateItem(pager(), pager().getCurrentItem());
        return page.getView();
    }

    @Test
    public void fourTabsStartAtTheAskedPageAndStayInStepWithThePager() {
        start(2);
        final ActionBar actionBar = activity.getActionBar();
        assertEquals(4, actionBar.getTabCount());
        assertEquals("Topics", actionBar.getTabAt(0).getText());
        assertEquals("Test knowledge", actionBar.getTabAt(1).getText());
        assertEquals("Learn new words", actionBar.getTabAt(2).getText());
        assertEquals("About", actionBar.getTabAt(3).getText());
        assertEquals(2, pager().getCurrentItem());
        assertEquals(2, actionBar.getSelectedNavigationIndex());
        // A real bitmap here means the host supplied "help2" for page_index 2.
        assertNotNull(((BitmapDrawable) ((ImageView) page().findViewById(IdResources.ivHelp)).getDrawable()).getBitmap());

        actionBar.selectTab(actionBar.getTabAt(0));
        assertEquals(0, pager().getCurrentItem());
        // Idles after the tab change so the newly selected page's view exists before page() reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((BitmapDrawable) ((ImageView) page().findViewById(IdResources.ivHelp)).getDrawable()).getBitmap());
        pager().setCurrentItem(1);
        assertEquals(1, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void aboutShowsTheVersionAndItsPurchaseButtonOpensTheStore() {
        start(3);
        // Page 3 is the About fragment, the last entry of the titles table.
        assertEquals("Version 1.0", ((TextView) page().findViewById(IdResources.tvVersion)).getText().toString());
        page().findViewById(IdResources.btnPurchase).performClick();
        final Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ak.alizandro.learnenglishwords.pro", store.getDataString());
    }
}
