// Stand-in for the licence-check client library's server-managed policy (the library cannot be
// had here). The stand-in checker never consults it.
package a.a.a.a.a;

import android.content.Context;

public class t
{
	/**
	 * Both arguments are ignored.
	 */
	public t(Context context, a_2 obfuscator)
	{
	}
}
