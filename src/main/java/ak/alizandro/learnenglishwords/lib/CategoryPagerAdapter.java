package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Поставщик фрагментов вкладок для пейджера категорий
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter
{
	private Context context;

	/**
	 * Конструктор
	 */
	public CategoryPagerAdapter (FragmentManager fm, Context context)
	{
		super(fm);
		this.context = context;
	}

	/**
	 * Получить фрагмент вкладки
	 */
	@Override
	public Fragment getItem(int pageNum)
	{
		// Создать фрагмент
		Fragment res = new CategoryFragment();

		// Передать фрагменту параметры, что один фрагмент соответствует одной вкладке
		Bundle args = new Bundle();
		// Each page gets its category name by index, so page order follows getCategoryName's
		// numbering.
		args.putString ("category_name", CategoryFragment.getCategoryName(context, pageNum));
		res.setArguments (args);

		return res;
	}

	/**
	 * Вернуть количество вкладок (по количеству категорий тем)
	 */
	@Override
	public int getCount()
	{
		// Fixed at three. getCategoryName must give a name for indices 0 to 2.
		return 3;
	}

	/**
	 * Получить заголовок вкладки
	 */
	@Override
	public CharSequence getPageTitle (int i)
	{
		return CategoryFragment.getCategoryName (context, i);
	}

	@Override
	public int getItemPosition (Object object)
	{
		// Returned for every object, so no existing page is treated as unchanged.
		return POSITION_NONE;
	}
}
