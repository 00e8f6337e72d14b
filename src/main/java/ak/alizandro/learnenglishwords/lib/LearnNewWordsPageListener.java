/*
 * Updates the activity's progress bar and speaks the word on each page change in the word pager.
 */
package ak.alizandro.learnenglishwords.lib;

import android.support.v4.view.ViewPager;

/**
 * Moves the position bar to the shown word and speaks it.
 */
class LearnNewWordsPageListener extends ViewPager.SimpleOnPageChangeListener
{
	final LearnNewWordsActivity activity;

	LearnNewWordsPageListener (LearnNewWordsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageSelected (int position)
	{
		// Progress counts from 1, so the first page shows 1 and the last shows the deck's total.
		activity.progressBar.setProgress (position + 1);
		activity.soundPlayer.playWord (activity.wordsSet.getWord (position));
	}
}
