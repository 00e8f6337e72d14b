/*
 * Holds a study deck as three lists read as one sequence, good words first, then bad, then new,
 * and maps a position in that sequence to its word and to a knowledge tag.
 */
package ak.alizandro.learnenglishwords.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class WordDeck implements Serializable
{
	private final ArrayList goodWords;
	private final ArrayList badWords;
	private final ArrayList newWords;

	/**
	 * The lists are kept as given, not copied, so later changes by the caller show through.
	 */
	public WordDeck (ArrayList plus, ArrayList minus, ArrayList newbie)
	{
		goodWords = plus;
		badWords = minus;
		newWords = newbie;
	}

	/**
	 * With 2 good, 3 bad and 4 new words, position 4 gives badWords index 2 and position 7 gives
	 * newWords index 7 - 2 - 3 = 2; positions must lie from 0 to getTotalCount() - 1.
	 */
	public String getWord (int wordNum)
	{
		return wordNum<goodWords.size()
				? (String) goodWords.get (wordNum)
				: (wordNum<goodWords.size() + badWords.size()
						? (String) badWords.get (wordNum - goodWords.size())
						: (String) newWords.get (wordNum - goodWords.size() - badWords.size()));
	}

	public String getKnowledgeLevel (int wordNum)
	{
		return 				 wordNum<goodWords.size()
				? "knowledge_good"
				: (wordNum<goodWords.size() + badWords.size()
					? "knowledge_bad"
					: "knowledge_new");
	}

	public int getGoodCount()
	{
		// When every word is good, this returns 0 rather than the full size.
		return goodWords.size()<getTotalCount()
				? goodWords.size()
				: 0;
	}

	public int getTotalCount()
	{
		return goodWords.size() + badWords.size() + newWords.size();
	}
}
