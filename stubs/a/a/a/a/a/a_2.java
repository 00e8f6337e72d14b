// Stand-in for the licence-check client library's obfuscator (the library cannot be had here).
// The stand-in policy keeps nothing, so there is nothing to obfuscate.
package a.a.a.a.a;

public class a_2
{
	/**
	 * Ignores salt, package name and device id; no state is kept.
	 */
	public a_2(byte[] salt, String packageName, String deviceId)
	{
	}
}
