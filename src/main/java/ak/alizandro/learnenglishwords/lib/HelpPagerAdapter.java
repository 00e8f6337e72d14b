/*
 * Supplies the help pager's fragments and tab titles from one titles table, so the page count and
 * the titles always agree.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Help pages 0 to 2, then the About page.
 */
public class HelpPagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * The last entry is About; every other index n becomes a HelpFragment with page_index n.
	 */
	private static final int[] TITLES = { ResString.topics, ResString.test_knowledge, ResString.learn_new_words, ResString.about };

	private Context context;

	public HelpPagerAdapter (FragmentManager fm, Context context)
	{
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem (int pageNum)
	{
		// With four titles, page 3 is About and pages 0 to 2 are image pages.
		if (pageNum == TITLES.length - 1)
			return new AboutFragment();
		Fragment res = new HelpFragment();
		Bundle args = new Bundle();
		args.putInt ("page_index", pageNum);
		res.setArguments (args);
		return res;
	}

	@Override
	public int getCount ()
	{
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle (int i)
	{
		return context.getString (TITLES[i]);
	}
}
