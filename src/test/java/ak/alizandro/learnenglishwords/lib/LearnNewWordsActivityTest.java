/*
 * Follows the learn-new-words screen through one deck: the page it opens on, the progress bar,
 * each page's picture and level background, and the sound played on a page change and on a picture
 * tap. It then recreates the activity to check that the page survives, and checks the help menu
 * page and back. Sounds records every sound played, so Sounds.last and Sounds.played show what the
 * screen asked to speak.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearnNewWordsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static ViewPager pager(LearnNewWordsActivity activity) {
        return (ViewPager) activity.findViewById(IdResources.pager);
    }

    private static View page(LearnNewWordsActivity activity) {
        final ViewPager pager = pager(activity);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    private static int position(LearnNewWordsActivity activity) {
        return ((ProgressBar) activity.findViewById(IdResources.pbPosition)).getProgress();
    }

    @Test
    public void pagesTheDeckFromTheFirstWordThatIsNotGoodAndSpeaksEachWord() throws Exception {
        // One good, one bad and four new words, as the word test leaves them.
        final Topic topic = new WordDatabase(app).getTopic("Reptiles");
        topic.startSession();
        topic.nextQuestion();
        topic.finishQuestion();
        topic.onAnswer(topic.getChoice(0), 0);
        // Passed whole as the "words_good_bad_new" extra; with one good word first, the screen
        // opens on index 1.
        final WordDeck deck = topic.getWordDeck();
        Sounds.record();
        final ActivityController<LearnNewWordsActivity> controller = Robolectric.buildActivity(LearnNewWordsActivity.class,
                new Intent(app, LearnNewWordsActivity.class).putExtra("words_good_bad_new", deck)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LearnNewWordsActivity activity = controller.get();
        // Item 1 shows progress 2 because the page listener sets position + 1; the maximum of 6
        // counts the one good, one bad and four new words.
        assertEquals(1, pager(activity).getCurrentItem());
        assertEquals(2, position(activity));
        assertEquals(6, ((ProgressBar) activity.findViewById(IdResources.pbPosition)).getMax());
        assertEquals(deck.getWord(1), ((TextView) page(activity).findViewById(IdResources.tvWord)).getText().toString());
        final ImageView picture = (ImageView) page(activity).findViewById(IdResources.ivWord);
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
        // The level background is checked through one pixel of its bitmap; word 2's page shows a
        // different value later, as the two words have different levels.
        assertEquals(0xFFE02020, ((BitmapDrawable) picture.getBackground()).getBitmap().getPixel(0, 0));
        // Word 1 has already been spoken when the first page appears, without any swipe.
        assertEquals(Sounds.of(deck.getWord(1)), Sounds.last());

        // Moving to item 2 runs the page listener, which sets progress 3 and speaks word 2.
        pager(activity).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, position(activity));
        assertEquals(Sounds.of(deck.getWord(2)), Sounds.last());
        // Counting the played sounds shows the tap adds exactly one, and that it repeats word 2.
        final int played = Sounds.played.size();
        page(activity).findViewById(IdResources.ivWord).performClick();
        assertEquals(played + 1, Sounds.played.size());
        assertEquals(Sounds.of(deck.getWord(2)), Sounds.last());
        assertEquals(0xFF1E5AC8, ((BitmapDrawable) page(activity).findViewById(IdResources.ivWord).getBackground()).getBitmap().getPixel(0, 0));

        // recreate destroys and rebuilds the activity from its saved state; the pager comes back
        // on item 2 with progress 3.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(3, position(activity));

        // Here the help item opens page 2, the "Learn new words" tab of the help screen.
        shadowOf(activity).clickMenuItem(IdResources.action_help);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("page_index", -1));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
