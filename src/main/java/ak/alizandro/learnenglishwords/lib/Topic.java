/*
 * Tracks a topic's vocabulary in three disjoint maps keyed by word name, for words answered
 * cleanly, words with recorded mistakes or skips, and words not yet asked, and runs a quiz over
 * them through a transient TopicSession. A session starts with loadWords or startSession;
 * nextQuestion then picks a word and up to six candidate answers, onAnswer and skipWord move words
 * between the maps, and finishQuestion credits the word and advances. Only the maps, names and
 * finishedCount are serialized, so after deserialization a new session is needed before any method
 * that reads session.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("UnusedDeclaration")
public class Topic implements Serializable
{
    final private String name;
    final private String imageName;

    /**
     * Each map goes from a word name to its WordBag; a name lives in at most one of the three.
     */
    private HashMap goodWords = new HashMap<>();
    private HashMap badWords = new HashMap<>();
    private HashMap newWords = new HashMap<>();
    /**
     * Serialized with the maps; only incrementFinishedCount raises it.
     */
    private int finishedCount = 0;

    /**
     * Not serialized; stays null until loadWords or startSession and is set to null again by
     * endSession, so session-reading calls in between throw NullPointerException.
     */
    private transient TopicSession session = null;

    public Topic(String name, String imageName) {
        this.name = name;
        this.imageName = imageName;
    }

    /**
     * Discards all progress: every map is emptied before the word list is reloaded, so earlier
     * good and bad status is lost.
     */
    public void loadWords (Context context)
    {
        goodWords.clear();
        badWords.clear();
        newWords.clear();
        session = new TopicSession();
        addWords(TopicWords.getWordsForTopic(context, name));
    }

    public String getName ()
    {
        return name;
    }

    public String getImageName ()
    {
        return imageName;
    }

    public int getGoodCount ()
    {
        return goodWords.size();
    }

    public int getTotalCount ()
    {
        return goodWords.size() + badWords.size() + newWords.size();
    }

    /**
     * Adds only names absent from all three maps, so duplicates, including repeats within the same
     * list, are ignored and existing progress is kept.
     */
    public void addWords (ArrayList listNewWords)
    {
        for (String newWord : (ArrayList<String>) listNewWords)
            if (!containsWord(newWord))
                newWords.put(newWord, new WordBag(newWord));
    }

    public void startSession ()
    {
        session = new TopicSession();
        // Computed once at session start; an empty topic counts as all good because 0 equals 0.
        session.allGood = (getGoodCount() == getTotalCount());
    }

    public void endSession ()
    {
        session = null;
    }

    public void nextQuestion ()
    {
        // Order matters: prepareChoices builds the options around the word chosen here.
        chooseNextWord();
        prepareChoices();
    }

    public void finishQuestion ()
    {
        // Credit is given only when onAnswer marked no slot for this question: a good word drops
        // the shown choices from its bag, a bad word does the same and returns to good once its
        // bag is empty, and a new word goes straight to good.
        if (countAnswered() == 0)
        {
            if (session.kind == WordKind.Good)
            {
                session.word.removeWords(session.choices);
            }
            else if (session.kind == WordKind.Bad)
            {
                session.word.removeWords(session.choices);
                if (session.word.getSize() == 0)
                    moveWord(badWords, goodWords, session.word);
            }
            else if (session.kind == WordKind.New)
                moveWord(newWords, goodWords, session.word);
        }
        // Flags are reset before nextQuestion so the next word starts with no marks.
        session.answered = new boolean[6];
        nextQuestion();
    }

    public void onAnswer (String choice, int answeredIndex)
    {
        if (session.kind == WordKind.Good)
        {
            // A good word moves to bad only when addWord reports true; otherwise it stays good and
            // is not counted as answered.
            if (session.word.addWord(choice))
            {
                moveWord(goodWords, badWords, session.word);
                session.answeredWords.add(session.word.getName());
            }
        }
        else if (session.kind == WordKind.Bad)
        {
            session.word.addWord(choice);
            session.answeredWords.add(session.word.getName());
        }
        else if (session.kind == WordKind.New)
        {
            session.word.addWord(choice);
            moveWord(newWords, badWords, session.word);
            session.answeredWords.add(session.word.getName());
        }
        // answeredIndex must be 0 to 5, the size of the answered array.
        session.answered[answeredIndex] = true;
    }

    public void skipWord ()
    {
        // Пропускаем слово, зачёта не получаем
        if (session.kind == WordKind.Good)
        {
            moveWord(goodWords, badWords, session.word);
            session.answeredWords.add(session.word.getName());
        }
        else if (session.kind == WordKind.Bad)
        {
            session.answeredWords.add(session.word.getName());
        }
        else if (session.kind == WordKind.New)
        {
            moveWord(newWords, badWords, session.word);
            session.answeredWords.add(session.word.getName());
        }
        session.answered = new boolean[6];
        nextQuestion();
    }

    public String getCurrentWord ()
    {
        return session.word.getName();
    }

    public String getChoice (int index)
    {
        // choices holds at most six names, fewer when the topic has fewer than six words, so index
        // must stay below its size.
        return (String)session.choices.get(index);
    }

    public int getAnsweredCount ()
    {
        return session.answeredWords.size();
    }

    public int getRequiredCount ()
    {
        return 5;
    }

    public boolean isAnswered (int index)
    {
        return session.answered[index];
    }

    public WordDeck getWordDeck ()
    {
        // Each group is sorted separately and case-insensitively; names equal apart from case keep
        // the unordered HashMap iteration order between them.
        WordNameComparator comparator = new WordNameComparator(this);
        ArrayList listGoodWords = new ArrayList(goodWords.keySet());
        Collections.sort(listGoodWords, comparator);
        ArrayList listBadWords = new ArrayList(badWords.keySet());
        Collections.sort(listBadWords, comparator);
        ArrayList listNewWords = new ArrayList(newWords.keySet());
        Collections.sort(listNewWords, comparator);
        return new WordDeck(listGoodWords, listBadWords, listNewWords);
    }

    public void resetAnswers ()
    {
        // Clears progress toward canFinish while keeping the current word and its choices.
        session.answeredWords.clear();
        session.answered = new boolean[6];
    }

    public boolean isAllGood ()
    {
        return session.allGood;
    }

    public int getFinishedCount ()
    {
        return finishedCount;
    }

    public void incrementFinishedCount ()
    {
        ++finishedCount;
    }

    public boolean canFinish ()
    {
        // True once 5 distinct words were answered or skipped, or, in a session that did not start
        // all good, when no new words remain and the bad count equals the answered count; e.g.
        // with 2 bad words and 0 new, answering both allows finishing.
        return getRequiredCount() <= getAnsweredCount()
                || (!isAllGood() && newWords.size() == 0 && getAnsweredCount() != 0 && badWords.size() == getAnsweredCount());
    }

    private boolean containsWord (String newWord) {
        return goodWords.containsKey(newWord) || badWords.containsKey(newWord) || newWords.containsKey(newWord);
    }

    private void moveWord (HashMap fromList, HashMap toList, WordBag word)
    {
        // Does nothing when the word is not in the source map, which keeps each name in a single
        // map.
        if (fromList.containsKey(word.getName()))
        {
            fromList.remove(word.getName());
            toList.put(word.getName(), word);
        }
    }

    private void chooseNextWord ()
    {
        // Excludes words already answered this session and the word just shown, so the same word
        // is not asked twice in a row.
        ArrayList alreadyAnswered = new ArrayList(session.answeredWords);
        if (session.word != null)
            alreadyAnswered.add(session.word.getName());

        // Bad words always take priority; the map is copied because pickRandom removes entries
        // from the map it gets.
        WordBag newWord = pickRandom(new HashMap(badWords), alreadyAnswered);
        if (newWord != null)
        {
            session.word = newWord;
            session.kind = WordKind.Bad;
            return;
        }

        // Once more than half the words are good, a good word is reviewed before new ones 30% of
        // the time; e.g. 12 good of 20 qualifies since 10 < 12.
        if (0.5 * getTotalCount() < getGoodCount() && Math.random() < 0.3)
        {
            newWord = pickRandom(new HashMap(goodWords), alreadyAnswered);
            session.word = newWord;
            session.kind = WordKind.Good;
            return;
        }

        newWord = pickRandom(new HashMap(newWords), alreadyAnswered);
        if (newWord != null)
        {
            session.word = newWord;
            session.kind = WordKind.New;
            return;
        }

        // Reached when no bad or new word is available; pickRandom returns null if every good word
        // is excluded too.
        newWord = pickRandom(new HashMap(goodWords), alreadyAnswered);
        session.word = newWord;
        session.kind = WordKind.Good;
    }

    private static WordBag pickRandom (HashMap inputWords, ArrayList alreadyAnswered)
    {
        // Removes excluded names from inputWords itself, which is why every caller passes a copy.
        for (String name : (ArrayList<String>)alreadyAnswered)
            if (inputWords.containsKey(name))
                inputWords.remove(name);

        ArrayList availableWords = new ArrayList(inputWords.values());
        WordBag newWord = null;
        // Math.random() is below 1, so the truncated index runs uniformly from 0 to size minus 1.
        if (availableWords.size() > 0)
            newWord = (WordBag)availableWords.get((int)(Math.random() * availableWords.size()));
        return newWord;
    }

    private void prepareChoices ()
    {
        HashSet set = new HashSet();

        // The word itself goes in first so it is always among the choices; the HashSet keeps each
        // name at most once.
        set.add(session.word.getName());

        // Candidates come first from the word's own bag, then from good, bad and new names until
        // six are collected; the key lists are fresh copies because fillChoices removes from the
        // list it gets.
        fillChoices(set, session.word.getWords());
        if (set.size() < 6)
            fillChoices(set, new ArrayList(goodWords.keySet()));
        if (set.size() < 6)
            fillChoices(set, new ArrayList(badWords.keySet()));
        if (set.size() < 6)
            fillChoices(set, new ArrayList(newWords.keySet()));

        ArrayList choices = new ArrayList();
        choices.addAll(set);
        Collections.shuffle(choices);

        ArrayList prevChoices = session.choices;
        // prevChoices is null on the first question after loadWords or startSession, so no
        // comparison is made then.
        if (prevChoices != null)
        {
            // перемешиваем, пока ни одно слово не останется на прежнем месте
            boolean theSame;
            do
            {
                theSame = false;
                for (int i = 0; i < choices.size(); ++i)
                    if (((String)choices.get(i)).equals(prevChoices.get(i)))
                    {
                        theSame = true;
                        break;
                    }
                if (theSame)
                    Collections.shuffle(choices);
            }
            while (theSame);
        }

        session.choices = choices;
    }

    private static void fillChoices (HashSet set, ArrayList wordList)
    {
        // Draws random entries without replacement until the set holds six names or the list is
        // used up; a name already in the set is drawn but adds nothing.
        while (set.size() < 6 && wordList.size() != 0)
        {
            int index = (int)(Math.random() * wordList.size());
            String word = (String)wordList.get(index);
            wordList.remove(index);
            set.add(word);
        }
    }

    private int countAnswered ()
    {
        int count = 0;
        for (int i = 0; i < session.answered.length; ++i)
            if (session.answered[i])
                ++count;
        return count;
    }
}
