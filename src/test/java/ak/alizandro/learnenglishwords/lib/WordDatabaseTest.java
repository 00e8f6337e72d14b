/*
 * Checks WordDatabase under Robolectric against the app's bundled data and its file in the files
 * directory. The checks cover the built-in topics per category, state that survives a save and a
 * fresh instance, the one-shot review and first-check flags, and a corrupt file giving default
 * state. Only save writes state to the file; a new WordDatabase on the same context reads it back.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDatabaseTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Joins topic names with ", " and leaves no separator after the last.
     */
    private static String names(ArrayList topics) {
        final StringBuilder res = new StringBuilder();
        for (Object topic : topics)
            res.append(((Topic) topic).getName()).append(topics.indexOf(topic) == topics.size() - 1 ? "" : ", ");
        return res.toString();
    }

    @Test
    public void holdsThe32TopicsInThreeCategoriesWithTheirWords() {
        final WordDatabase db = new WordDatabase(app);
        assertEquals("Colors, Body parts, Clothes, Footwear, Accessories, Food, Sweets, Drinks, Sports, Professions",
                names(db.getTopics("Man")));
        // 10 Man topics, plus 13 Nature and 9 Things, make the 32 counted again after a corrupt
        // file.
        assertEquals(13, db.getTopics("Nature").size());
        assertEquals(9, db.getTopics("Things").size());
        final Topic birds = db.getTopic("Birds");
        assertEquals("topic_birds", birds.getImageName());
        assertEquals(17, birds.getTotalCount());
        assertEquals(0, birds.getGoodCount());
    }

    @Test
    public void progressCategoryAndCountersSurviveANewDatabase() {
        final WordDatabase db = new WordDatabase(app);
        final Topic topic = db.getTopic("Reptiles");
        topic.startSession();
        topic.nextQuestion();
        topic.finishQuestion();
        topic.incrementFinishedCount();
        db.putTopic(topic);
        db.setCategoryIndex(2);
        // takeFirstCheck answers true once, and after saving, a reloaded database still answers
        // false.
        assertTrue(db.takeFirstCheck());
        assertFalse(db.takeFirstCheck());
        // Counting this call, nextVisitAllowed is expected to allow three visits across the save
        // and reload, then refuse.
        assertTrue(db.nextVisitAllowed());
        db.save();

        final WordDatabase again = new WordDatabase(app);
        final Topic loaded = again.getTopic("Reptiles");
        // Loading yields a separate Topic object carrying the saved counts.
        assertNotSame(topic, loaded);
        assertEquals(1, loaded.getGoodCount());
        assertEquals(6, loaded.getTotalCount());
        assertEquals(1, loaded.getFinishedCount());
        assertEquals(2, again.getCategoryIndex());
        assertFalse(again.takeFirstCheck());
        assertTrue(again.nextVisitAllowed());
        assertTrue(again.nextVisitAllowed());
        assertFalse(again.nextVisitAllowed());
    }

    @Test
    public void reviewIsDueOnceAfterSomeTopicIsFinished() {
        final WordDatabase db = new WordDatabase(app);
        assertFalse(db.isReviewDue());
        // A raised finished count makes a review due exactly once. After saving, a new instance
        // does not report it again.
        db.getTopic("Nuts").incrementFinishedCount();
        assertTrue(db.isReviewDue());
        assertFalse(db.isReviewDue());
        db.save();
        assertFalse(new WordDatabase(app).isReviewDue());
    }

    @Test
    public void unreadableFileStartsFresh() throws Exception {
        // The bytes go to the word_database file that the constructor reads.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "word_database"))) {
            out.write("not a database".getBytes());
        }
        final WordDatabase db = new WordDatabase(app);
        assertEquals(32, db.getTopics("Nature").size() + db.getTopics("Man").size() + db.getTopics("Things").size());
        assertEquals(0, db.getCategoryIndex());
        assertTrue(db.takeFirstCheck());
    }
}
