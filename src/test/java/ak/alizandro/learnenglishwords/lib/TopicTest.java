/*
 * Exercises Topic directly without Android. The topic helper adds words, then calls startSession
 * and then nextQuestion, the order needed before a current word or choices exist. The tests move a
 * topic on with finishQuestion (ending a question with no further picks), onAnswer with a wrong
 * slot, skipWord and resetAnswers. They then read the good, answered and total counts, the slot
 * marks and the WordDeck ordering.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class TopicTest {
    private static Topic topic(String... words) {
        final Topic topic = new Topic("test", "topic_test");
        topic.addWords(new ArrayList<>(Arrays.asList(words)));
        topic.startSession();
        topic.nextQuestion();
        return topic;
    }

    private static ArrayList<String> choices(Topic topic) {
        final ArrayList<String> res = new ArrayList<>();
        for (int i = 0; i < 6; ++i)
            res.add(topic.getChoice(i));
        return res;
    }

    /**
     * Slot 0, unless it holds the asked word; in that case slot 1, which must be wrong because the
     * six choices are distinct.
     */
    private static int wrongSlot(Topic topic) {
        return topic.getChoice(0).equals(topic.getCurrentWord()) ? 1 : 0;
    }

    @Test
    public void questionsOfferSixDistinctChoicesInNewSlotsAndAskBadWordsFirst() {
        final Topic topic = topic("a", "b", "c", "d", "e", "f", "g", "h");
        final ArrayList<String> first = choices(topic);
        assertEquals(6, new HashSet<>(first).size());
        assertTrue(first.contains(topic.getCurrentWord()));
        final String skipped = topic.getCurrentWord();
        topic.skipWord();
        final ArrayList<String> second = choices(topic);
        // After a skip, every slot shows a different word from the one it showed before.
        for (int i = 0; i < 6; ++i)
            assertNotEquals(first.get(i), second.get(i));
        topic.resetAnswers();
        topic.nextQuestion();
        // The skipped word became bad, and after resetAnswers it is asked first.
        assertEquals(skipped, topic.getCurrentWord());
    }

    @Test
    public void newWordIsGoodAtOnceUnlessAnsweredWrongAndBadWordNeedsThreeCleanRounds() {
        final Topic topic = topic("a", "b", "c", "d", "e", "f", "g", "h");
        // A new word finished without a wrong pick counts as good at once: the good count goes
        // from 0 to 1.
        topic.finishQuestion();
        assertEquals(1, topic.getGoodCount());

        final String bad = topic.getCurrentWord();
        final int wrong = wrongSlot(topic);
        topic.onAnswer(topic.getChoice(wrong), wrong);
        assertTrue(topic.isAnswered(wrong));
        assertEquals(1, topic.getAnsweredCount());
        topic.finishQuestion();
        // finishQuestion clears the answered mark on the slot.
        assertFalse(topic.isAnswered(wrong));
        assertEquals(1, topic.getGoodCount());
        // Deck index 1 comes right after the single good word, so the wrongly answered word now
        // sits there as bad.
        assertEquals("knowledge_bad", topic.getWordDeck().getKnowledgeLevel(1));

        topic.resetAnswers();
        int rounds = 0;
        // Each finishQuestion answers cleanly. The loop stops once the deck entry just past the
        // good words is no longer bad, meaning the bad word turned good, and the count of times it
        // was asked must reach 3.
        while (topic.getWordDeck().getKnowledgeLevel(topic.getGoodCount()).equals("knowledge_bad")) {
            if (topic.getCurrentWord().equals(bad))
                ++rounds;
            topic.finishQuestion();
        }
        assertEquals(3, rounds);
    }

    @Test
    public void goodWordDropsToBadOnItsSecondWrongPickAndSkipsCountAsAnswered() {
        final Topic topic = topic("a", "b", "c", "d", "e", "f");
        while (topic.getGoodCount() < 6)
            topic.finishQuestion();
        // The first wrong pick on a good word changes nothing. The second pick, on slot 2 or 3, so
        // differing from wrongSlot's 0 or 1, drops the word to bad and counts it as answered: good
        // goes from 6 to 5, answered from 0 to 1.
        topic.onAnswer(topic.getChoice(wrongSlot(topic)), wrongSlot(topic));
        assertEquals(6, topic.getGoodCount());
        assertEquals(0, topic.getAnsweredCount());
        final int other = topic.getChoice(2).equals(topic.getCurrentWord()) ? 3 : 2;
        topic.onAnswer(topic.getChoice(other), other);
        assertEquals(5, topic.getGoodCount());
        assertEquals(1, topic.getAnsweredCount());

        topic.finishQuestion();
        topic.skipWord();
        // A skip counts as answered too, and no word leaves the topic.
        assertEquals(2, topic.getAnsweredCount());
        assertEquals(6, topic.getTotalCount());
    }

    @Test
    public void canFinishAfterFiveAnsweredOrWhenEveryBadWordIsAnsweredAndNoNewWordIsLeft() {
        final Topic many = topic("a", "b", "c", "d", "e", "f", "g", "h", "i", "j");
        for (int i = 0; i < 4; ++i)
            many.skipWord();
        // With ten words, four skips leave many unanswered words. The fifth answered word reaches
        // the limit of five.
        assertFalse(many.canFinish());
        many.skipWord();
        assertTrue(many.canFinish());

        // Six words, two finished as good, leave four. Three skips make three answered bad words
        // with one new word left, so finishing is refused. The fourth skip leaves no new word and
        // every bad one answered. resetAnswers then removes the answered marks again.
        final Topic few = topic("a", "b", "c", "d", "e", "f");
        few.finishQuestion();
        few.finishQuestion();
        for (int i = 0; i < 3; ++i)
            few.skipWord();
        assertFalse(few.canFinish());
        few.skipWord();
        assertTrue(few.canFinish());
        few.resetAnswers();
        assertFalse(few.canFinish());
    }

    @Test
    public void wordDeckListsGoodThenBadThenNewWordsEachByName() {
        final Topic topic = topic("b", "A", "c", "d", "E", "f");
        final String good = topic.getCurrentWord();
        topic.finishQuestion();
        final String bad = topic.getCurrentWord();
        topic.skipWord();
        // The remaining words are expected in case-ignoring name order (A, b, c, d, E, f). Plain
        // String order would put A and E first.
        final ArrayList<String> rest = new ArrayList<>(Arrays.asList("A", "b", "c", "d", "E", "f"));
        rest.removeAll(Arrays.asList(good, bad));
        final WordDeck deck = topic.getWordDeck();
        assertEquals(1, deck.getGoodCount());
        assertEquals(good, deck.getWord(0));
        assertEquals(bad, deck.getWord(1));
        assertEquals(rest, Arrays.asList(deck.getWord(2), deck.getWord(3), deck.getWord(4), deck.getWord(5)));
    }
}
