/*
 * Drives the knowledge test activity under Robolectric through its own views. Each test calls
 * start first, which loads a topic from WordDatabase and launches the activity with it. The test
 * then clicks picture slots, swipes, presses back or clicks menu items, and checks the shown word,
 * the progress and error bars, the sounds played and the started or returned intents. The helpers
 * all read the activity field that start sets, and slot looks inside the activity's topic to tell
 * a right picture from a wrong one.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestKnowledgeActivityTest {
    /**
     * Picture views in slot order: index i shows topic.getChoice(i).
     */
    private static final int[] SLOTS = { IdResources.iv0, IdResources.iv1, IdResources.iv2, IdResources.iv3, IdResources.iv4, IdResources.iv5 };
    private final Context app = RuntimeEnvironment.getApplication();
    private TestKnowledgeActivity activity;

    /** Starts the test on a topic from the store, as the categories screen does. */
    private Topic start(String topicName, boolean swipeMessage) {
        // Recording is set up before the activity is built, so the word spoken on start-up is
        // captured. The topic returned is the activity's own, which the assertions read.
        Sounds.record();
        final Topic topic = new WordDatabase(app).getTopic(topicName);
        final Intent intent = new Intent(app, TestKnowledgeActivity.class)
                .putExtra("topic", topic).putExtra("show_swipe_message", swipeMessage);
        activity = Robolectric.buildActivity(TestKnowledgeActivity.class, intent).setup().get();
        // Runs posted start-up work, such as the hint toast and the first sound, before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.topic;
    }

    /**
     * Scans up from slot 0 with no upper bound. It relies on the current word being among the
     * choices, and on at least one other choice existing when a wrong slot is asked for.
     */
    private int slot(boolean right) {
        for (int i = 0; ; ++i)
            if (activity.topic.getChoice(i).equals(activity.topic.getCurrentWord()) == right)
                return i;
    }

    private void pick(int slot) {
        activity.findViewById(SLOTS[slot]).performClick();
    }

    private String shownWord() {
        return ((TextView) activity.findViewById(IdResources.tvWord)).getText().toString().trim();
    }

    private ProgressBar bar(int id) {
        return (ProgressBar) activity.findViewById(id);
    }

    /**
     * Sends down, move and up 20 ms apart along y = 150. fromX above toX is a left swipe; for
     * example, (300, 40) passes x = 170 midway.
     */
    private void swipe(float fromX, float toX) {
        final long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 150, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 150, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 150, 0));
    }

    @Test
    public void rightPickAsksTheNextWordAndSpeaksIt() throws Exception {
        final Topic topic = start("Domestic animals", true);
        // With show_swipe_message true, the skip hint appears as a toast.
        assertEquals(app.getString(ResString.swipe_left_to_skip_word), ShadowToast.getTextOfLatestToast());
        final String first = shownWord();
        assertEquals(topic.getCurrentWord(), first);
        // The first word is spoken on start, so the latest source is its asset.
        assertEquals(Sounds.of(first), Sounds.last());
        for (int id : SLOTS)
            assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap());

        pick(slot(true));
        assertNotEquals(first, shownWord());
        assertEquals(1, topic.getGoodCount());
        // Domestic animals holds 17 words, so the progress bar has 17 steps, one per good word.
        assertEquals(17, bar(IdResources.pbProgress).getMax());
        assertEquals(1, bar(IdResources.pbProgress).getProgress());
        assertEquals(Sounds.of(shownWord()), Sounds.last());
    }

    @Test
    public void wrongPickTurnsThePictureRedAndSaysNoItIsThenThePickedWord() throws Exception {
        final Topic topic = start("Domestic animals", false);
        assertNull(ShadowToast.getLatestToast());
        final String word = shownWord();
        final int wrong = slot(false);
        final String picked = topic.getChoice(wrong);
        pick(wrong);
        assertEquals(word, shownWord());
        // A wrong slot's background turns red, while the asked word stays the same.
        assertEquals(app.getColor(ColorResources.red),
                ((ColorDrawable) activity.findViewById(SLOTS[wrong]).getBackground()).getColor());
        assertEquals(1, bar(IdResources.pbErrors).getProgress());
        // The error bar tops out at 5, the number of answered words after which learning opens
        // (see the five-swipe test).
        assertEquals(5, bar(IdResources.pbErrors).getMax());
        assertEquals(Sounds.of(app.getString(ResString.no_it_is)), Sounds.last());
        // Idling 400 ms, past the 300 ms every asset lasts, lets "no it is" end so that the picked
        // word's sound follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(Sounds.of(picked), Sounds.last());
    }

    @Test
    public void leftSwipeSkipsTheWordAndRightSwipeDoesNot() {
        start("Domestic animals", false);
        final String word = shownWord();
        // A rightward swipe leaves the word in place. Only the leftward one skips it, and the skip
        // counts as an error.
        swipe(40, 300);
        assertEquals(word, shownWord());
        swipe(300, 40);
        assertNotEquals(word, shownWord());
        assertEquals(1, bar(IdResources.pbErrors).getProgress());
    }

    @Test
    public void fiveAnsweredWordsOpenLearningWithTheDeckAndTheReturnStartsTheNextRound() {
        final Topic topic = start("Domestic animals", false);
        for (int i = 0; i < 5; ++i)
            swipe(300, 40);
        final Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnNewWordsActivity.class.getName(), learn.getComponent().getClassName());
        final WordDeck deck = (WordDeck) learn.getSerializableExtra("words_good_bad_new");
        assertEquals(17, deck.getTotalCount());
        // With no good words yet, the five skipped bad words sit at deck indexes 0 to 4 and new
        // words start at 5.
        assertEquals("knowledge_bad", deck.getKnowledgeLevel(4));
        assertEquals("knowledge_new", deck.getKnowledgeLevel(5));

        // Even a cancelled return from learning clears the answered words and asks a fresh
        // question.
        shadowOf(activity).receiveResult(learn, Activity.RESULT_CANCELED, null);
        assertEquals(0, topic.getAnsweredCount());
        assertEquals(0, bar(IdResources.pbErrors).getProgress());
        assertEquals(topic.getCurrentWord(), shownWord());
    }

    @Test
    public void topicThatBecomesAllGoodClosesWithOneMoreFinish() {
        final Topic topic = start("Reptiles", false);
        // Reptiles holds 6 words. The 100-pick cap only stops the loop should finishing never
        // happen.
        for (int i = 0; i < 100 && !activity.isFinishing(); ++i)
            pick(slot(true));
        assertTrue(activity.isFinishing());
        assertEquals(6, topic.getGoodCount());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned topic has its finished count raised to 1.
        assertEquals(1, ((Topic) shadowOf(activity).getResultIntent().getSerializableExtra("topic")).getFinishedCount());
    }

    @Test
    public void backReturnsTheTopicWithItsProgress() {
        start("Domestic animals", false);
        pick(slot(true));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Back returns RESULT_OK with the topic, keeping the good word just earned.
        assertEquals(1, ((Topic) shadowOf(activity).getResultIntent().getSerializableExtra("topic")).getGoodCount());
    }

    @Test
    public void menuStartsNewTestingAndOpensLearningAndHelpAtPageOne() {
        final Topic topic = start("Domestic animals", false);
        pick(slot(true));
        shadowOf(activity).clickMenuItem(IdResources.action_start_new_testing);
        // Starting new testing clears good words but keeps all 17 words in the topic.
        assertEquals(0, topic.getGoodCount());
        assertEquals(17, topic.getTotalCount());
        assertEquals(0, bar(IdResources.pbProgress).getProgress());

        shadowOf(activity).clickMenuItem(IdResources.action_learn_new_words);
        assertEquals(LearnNewWordsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(IdResources.action_help);
        // Help opens at page_index 1, and the -1 default shows when the extra is missing.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("page_index", -1));
    }
}
