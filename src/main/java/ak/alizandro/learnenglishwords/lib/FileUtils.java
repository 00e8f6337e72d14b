/*
 * Maps a file name to the name it is stored under, by hashing it and keeping its extension.
 */
package ak.alizandro.learnenglishwords.lib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils
{
	/**
	 * Asset name of a file: the lowercase hex MD5 of the whole name, then the name's own
	 * extension. "cat.ogg" gives md5("cat.ogg") + ".ogg".
	 */
	public static String hashedFileName (String name)
	{
		try
		{
			StringBuilder res = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.UTF_8)))
				res.append(String.format("%02x", b));
			// lastIndexOf('.') is -1 for a name with no dot, and substring(-1) throws
			// StringIndexOutOfBoundsException, so callers must pass an extension.
			return res + name.substring(name.lastIndexOf('.'));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
