/*
 * Callback in which a and c do nothing and only b reacts, for one code value, by marking the
 * activity as not full version and queueing a refresh of its topics list.
 */
package ak.alizandro.learnenglishwords.lib;

class ActivityStatusListener implements a.a.a.a.a.m
{
	final CategoriesActivity activity;

	ActivityStatusListener (CategoriesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(int responseCode)
	{

	}

	@Override
	public void b(int licenseResponse)
	{
		// The isFinishing check skips the update for an activity already being closed; any other
		// code value leaves the activity untouched.
		if ((0x231 == licenseResponse) && !activity.isFinishing())
		{
			activity.fullVersion = false;
			// Posting to the activity's handler runs the adapter refresh on that handler's thread
			// rather than inside this callback.
			activity.handler.post (new PendingRefresh (this));
		}
	}

	@Override
	public void c(int applicationErrorCode)
	{

	}
}
