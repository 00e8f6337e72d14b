package ak.alizandro.learnenglishwords.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Мешок со словами
 */
public class WordBag implements Serializable
{
	private HashMap counts;
	private final String name;

	/**
	 * Конструктор
	 */
	public WordBag(String bagName)
	{
		name = bagName;
		counts = new HashMap();
	}

	/**
	 * Вернуть название мешка
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Вернуть список слов
	 */
	public ArrayList getWords()
	{
		return new ArrayList (counts.keySet());
	}

	/**
	 * Вернуть размер мешка
	 */
	public int getSize()
	{
		return counts.size();
	}

	/**
	 * Добавить слово в мешок со счётчиком 3
	 * Вернуть Истину, если мешок до добавления не был пуст
	 */
	public boolean addWord (String word)
	{
		// Measured before the put, so adding the first word to an empty bag returns false.
		boolean res = counts.size()>0;
		// Re-adding a word already in the bag resets its counter to 3 and does not add a second
		// entry.
		counts.put (word, 3);
		return res;
	}

	/**
	 * Уменьшить счётчики слов из списка; слово со счётчиком 1 удалить из мешка
	 */
	public void removeWords (ArrayList toRemove)
	{
		// Words not in the bag are skipped. A word listed twice is decremented twice.
		for (String word : (ArrayList <String>) toRemove)
		{
			if (counts.containsKey(word))
			{
				int val = (Integer) counts.get (word);
				// With a start of 3, a word leaves the bag on its third removal.
				if (1<val)
					counts.put (word, val-1);
				else
					counts.remove (word);
			}
		}
	}
}
