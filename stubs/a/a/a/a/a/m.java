// Stand-in for the licence-check client library's callback (the library cannot be had here).
package a.a.a.a.a;

/**
 * Licence check callback: a = allow, b = don't allow, c = application error.
 */
public interface m
{
	void a(int reason);

	void b(int reason);

	void c(int errorCode);
}
