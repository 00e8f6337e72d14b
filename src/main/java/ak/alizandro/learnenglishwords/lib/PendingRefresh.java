/*
 * Runnable that tells the activity's topics adapter its data changed, reaching the activity
 * through the listener that posted it.
 */
package ak.alizandro.learnenglishwords.lib;

class PendingRefresh implements Runnable
{
	final ActivityStatusListener owner;

	PendingRefresh (ActivityStatusListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.activity.topicsAdapter.notifyDataSetChanged();
	}
}
