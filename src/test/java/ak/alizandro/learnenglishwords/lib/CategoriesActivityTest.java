/*
 * Drives the categories screen in Robolectric: three action bar tabs paired with a pager of
 * category pages, and topic cards whose lock and finished marks follow Edition and each Topic. It
 * also covers every route out of the screen: opening a topic, the help and purchase menu items,
 * and back with or without the review dialog. The helpers idle the main looper before reading
 * anything, so posted work such as fragment transactions and dialog display has run. Pages and
 * cards are reached through the pager adapter and the grid adapter rather than by searching the
 * view tree.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume and makes it visible; the idle
     * afterwards runs queued fragment work.
     */
    private static CategoriesActivity start() {
        return idle(Robolectric.buildActivity(CategoriesActivity.class).setup().get());
    }

    /**
     * Generic so it can wrap any expression; it returns its argument after the main looper has run
     * every task that is due.
     */
    private static <T> T idle(T value) {
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    /**
     * Idles first because a dialog fragment is shown through a fragment transaction, which needs
     * the looper to run before the dialog exists.
     */
    private static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static ViewPager pager(Activity activity) {
        return (ViewPager) activity.findViewById(IdResources.pager);
    }

    /** The grid of the page shown now. */
    static GridView grid(CategoriesActivity activity) {
        final ViewPager pager = pager(activity);
        final Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return (GridView) page.getView().findViewById(IdResources.gvTopics);
    }

    /**
     * Asks the adapter for a fresh card with no recycled view, so the card reflects the topic
     * state at the time of the call.
     */
    private static View card(CategoriesActivity activity, int position) {
        final GridView grid = grid(activity);
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * performItemClick with a null view still reaches the grid's OnItemClickListener, which is
     * CategoryFragment.onItemClick.
     */
    private static void tap(CategoriesActivity activity, int position) {
        final GridView grid = grid(activity);
        grid.performItemClick(null, position, 0);
    }

    /**
     * Takes the next started intent, so each call consumes one; it must be a view intent for the
     * store page of packageName.
     */
    private static void assertOpensStore(Activity activity, String packageName) {
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    /**
     * Thirteen cards with only card 0 unlocked show the free edition after the trial. After tab 2
     * is chosen and the first activity is destroyed, a new start comes back on tab 2, in both the
     * pager and the action bar.
     */
    @Test
    public void startShowsThreeCategoryTabsWithCardsAndTheLastShownTabAgain() {
        final ActivityController<CategoriesActivity> first = Robolectric.buildActivity(CategoriesActivity.class).setup();
        CategoriesActivity activity = idle(first.get());
        assertEquals(3, activity.getActionBar().getTabCount());
        assertEquals("Nature", activity.getActionBar().getTabAt(0).getText());
        assertEquals("Things", activity.getActionBar().getTabAt(2).getText());
        assertEquals(13, grid(activity).getAdapter().getCount());
        final View card = card(activity, 0);
        assertEquals("Domestic animals", ((TextView) card.findViewById(IdResources.tvTopic)).getText().toString());
        assertEquals(View.GONE, card.findViewById(IdResources.ivLocked).getVisibility());
        assertEquals(View.GONE, card.findViewById(IdResources.ivFinished).getVisibility());
        assertEquals(View.VISIBLE, card(activity, 1).findViewById(IdResources.ivLocked).getVisibility());
        // The trial has ended: no trial dialog at the first start.
        assertNull(activity.getFragmentManager().findFragmentByTag("trial_until_2014_dialog"));

        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(2));
        // Destroying the first instance before the second starts means the restored tab cannot
        // come from a live activity.
        first.pause().stop().destroy();
        activity = start();
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(2, activity.getActionBar().getSelectedNavigationIndex());
        assertEquals("Vehicles", ((TextView) card(activity, 0).findViewById(IdResources.tvTopic)).getText().toString());
    }

    /**
     * Checks both directions: a tab selection moves the pager, and a pager move selects the
     * matching tab.
     */
    @Test
    public void tabsAndPagerStayInStep() {
        final CategoriesActivity activity = start();
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(1));
        assertEquals(1, pager(activity).getCurrentItem());
        pager(activity).setCurrentItem(2);
        assertEquals(2, activity.getActionBar().getSelectedNavigationIndex());
    }

    /**
     * Card 0 is free, so its tap starts TestKnowledgeActivity with the database's own Topic and
     * the swipe-message flag; card 1 is locked, so its tap opens the pro store page instead.
     */
    @Test
    public void openCardStartsTheTestWithItsTopicAndLockedCardOpensTheStore() {
        final CategoriesActivity activity = start();
        tap(activity, 0);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestKnowledgeActivity.class.getName(), intent.getComponent().getClassName());
        assertSame(activity.getDatabase().getTopic("Domestic animals"), intent.getSerializableExtra("topic"));
        assertTrue(intent.getBooleanExtra("show_swipe_message", false));

        tap(activity, 1);
        assertOpensStore(activity, "ak.alizandro.learnenglishwords.pro");
    }

    /**
     * A result carrying a topic replaces the database entry, is written to disk, and redraws its
     * card with a finished mark and a count of 1.
     */
    @Test
    public void returnedTopicIsStoredSavedAndRedrawn() {
        final CategoriesActivity activity = start();
        final Topic topic = new Topic("Domestic animals", "topic_domestic_animals");
        topic.loadWords(app);
        topic.incrementFinishedCount();
        tap(activity, 0);
        // Delivers RESULT_OK for the intent just started, as if the test activity had returned
        // this topic.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("topic", topic));
        idle(activity);
        assertSame(topic, activity.getDatabase().getTopic("Domestic animals"));
        // A new WordDatabase reads the file, so a finished count of 1 there shows the result was
        // saved, not only held in memory.
        assertEquals(1, new WordDatabase(app).getTopic("Domestic animals").getFinishedCount());
        final View card = card(activity, 0);
        assertEquals(View.VISIBLE, card.findViewById(IdResources.ivFinished).getVisibility());
        assertEquals("1", ((TextView) card.findViewById(IdResources.tvFinishedNTimes)).getText().toString());
    }

    /**
     * The help item opens HelpActivity at page 0; the purchase item opens the pro store page.
     */
    @Test
    public void menuOpensHelpAtPageZeroAndPurchaseOpensTheStore() {
        final CategoriesActivity activity = start();
        shadowOf(activity).clickMenuItem(IdResources.action_help);
        final Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(0, help.getIntExtra("page_index", -1));
        shadowOf(activity).clickMenuItem(IdResources.action_purchase_full_version);
        assertOpensStore(activity, "ak.alizandro.learnenglishwords.pro");
    }

    /**
     * With no topic finished, back simply finishes. Once any topic has a finished count,
     * isReviewDue turns true, and back shows the review dialog and keeps the screen open. OK on
     * the dialog opens this package's store page and then finishes.
     */
    @Test
    public void backLeavesOrShowsTheReviewDialogOnceItIsDue() {
        CategoriesActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start();
        // One finished topic is enough for isReviewDue to return true on the next back press.
        activity.getDatabase().getTopic("Colors").incrementFinishedCount();
        activity.onBackPressed();
        final AlertDialog dialog = dialog();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(ResString.make_review), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(ResString.please_make_review_at_google_play), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(activity);
        assertOpensStore(activity, app.getPackageName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Cancel finishes the screen without starting any activity.
     */
    @Test
    public void cancelOnTheReviewDialogLeaves() {
        final CategoriesActivity activity = start();
        activity.getDatabase().getTopic("Colors").incrementFinishedCount();
        activity.onBackPressed();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /**
     * Shows the trial dialog directly, since the trial is over and the screen does not show it at
     * start.
     */
    @Test
    public void trialDialogShowsTitleMessageAndOk() {
        final CategoriesActivity activity = start();
        TrialDialogFragment.show(activity.getFragmentManager());
        final AlertDialog dialog = dialog();
        assertEquals(app.getString(ResString.trial_before_2014), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(ResString.trial_before_2014_summary), shadowOf(dialog).getMessage().toString());
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Overriding getPackageName makes Edition treat the activity as pro. With no active session
     * every card is locked, and a tap opens the pro store page.
     */
    @Test
    public void proEditionIsRefusedByTheLicenceCheckAndLocksEveryCard() {
        final CategoriesActivity pro = new CategoriesActivity() {
            @Override
            public String getPackageName() {
                return "ak.alizandro.learnenglishwords.pro";
            }
        };
        // ActivityController.of drives this ready-made subclass instance, since buildActivity
        // would create a plain CategoriesActivity.
        ActivityController.of(pro, new Intent(app, CategoriesActivity.class)).setup();
        idle(pro);
        assertFalse(pro.isSessionActive());
        assertEquals(View.VISIBLE, card(pro, 0).findViewById(IdResources.ivLocked).getVisibility());
        tap(pro, 0);
        assertOpensStore(pro, "ak.alizandro.learnenglishwords.pro");
    }
}
