package ak.alizandro.learnenglishwords.lib;

import android.app.ActionBar;
import android.support.v4.view.bv;

class ActionBarPageListener extends bv
{
	final CategoriesActivity activity;
	private final ActionBar actionBar;

	ActionBarPageListener (CategoriesActivity activity, ActionBar actionBar)
	{
		this.activity = activity;
		this.actionBar = actionBar;
	}

	@Override
	public void a(int position)
	{
		actionBar.setSelectedNavigationItem (position);						// Адаптировать панель действий под изменившуюся категорию тем 
		// The action bar selection is updated first, then the same position is passed to
		// topicStore.
		activity.topicStore.a (position);
	}
}
