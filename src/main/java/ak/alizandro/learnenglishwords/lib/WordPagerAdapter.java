/*
 * Turns a WordDeck into pager pages. Page n is a NewWordFragment carrying the deck's word n and
 * its knowledge level name, and the page count is the deck's total count.
 */
package ak.alizandro.learnenglishwords.lib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * One word page per word of the deck, in the deck's order.
 */
public class WordPagerAdapter extends FragmentStatePagerAdapter
{
	private final WordDeck words;

	public WordPagerAdapter (FragmentManager fm, WordDeck words)
	{
		super(fm);
		this.words = words;
	}

	@Override
	public Fragment getItem (int wordNum)
	{
		Fragment res = new NewWordFragment();
		Bundle args = new Bundle();
		args.putString ("word", words.getWord (wordNum));
		// Passed as a plain string; NewWordFragment resolves it to a drawable by name.
		args.putString ("knowledge_level", words.getKnowledgeLevel (wordNum));
		res.setArguments (args);
		return res;
	}

	@Override
	public int getCount ()
	{
		return words.getTotalCount();
	}
}
