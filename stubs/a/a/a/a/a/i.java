// Stand-in for the licence-check client library's checker (the library cannot be had here). It
// reaches no licence server and always refuses.
package a.a.a.a.a;

import android.content.Context;

public class i
{
	/** Response code of a refused licence. */
	private static final int NOT_LICENSED = 0x231;

	/**
	 * Context, policy and key are all ignored.
	 */
	public i(Context context, t policy, String publicKey)
	{
	}

	/**
	 * Checks the licence: always answers "not licensed".
	 */
	public void a(m callback)
	{
		// The refusal reaches the callback synchronously, inside this call, before a(m) returns,
		// whatever the constructor was given.
		callback.b(NOT_LICENSED);
	}

	/**
	 * Releases the checker. There is nothing to release.
	 */
	public void a()
	{
	}
}
