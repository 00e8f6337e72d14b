/*
 * Keeps the action bar's tab selection in step with swipes in the help pager, using the pager
 * position as the tab index.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

/**
 * Selects the tab of the page swiped to.
 */
class HelpPageListener extends ViewPager.SimpleOnPageChangeListener
{
	private final ActionBar actionBar;

	HelpPageListener (HelpActivity activity, ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected (int position)
	{
		actionBar.setSelectedNavigationItem (position);
	}
}
