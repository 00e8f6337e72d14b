/*
 * Keeps the action bar's selected navigation item and the activity's topic store in step with
 * whichever category page the pager has settled on.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class ActionBarPageListener extends ViewPager.SimpleOnPageChangeListener
{
	final CategoriesActivity activity;
	private final ActionBar actionBar;

	ActionBarPageListener (CategoriesActivity activity, ActionBar actionBar)
	{
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(int position)
	{
		actionBar.setSelectedNavigationItem (position);						// Адаптировать панель действий под изменившуюся категорию тем 
		// The page position is used directly as the category index, so pager pages and categories
		// must share the same order.
		activity.topicStore.setCategoryIndex (position);
	}
}
