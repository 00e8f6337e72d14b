/*
 * Decides whether a topic may be opened, and sends the user to the pro edition's store page. The
 * edition is read from the package name, so the same code runs as either one. canOpenTopic checks
 * the edition first, then the trial clock, then the free-topic list.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Free and pro edition rules. The pro edition is this code under a package name ending in ".pro".
 */
public class Edition
{
	/** Salt for the licence checker's obfuscator. */
	static final byte[] keyData = { 46, 65, 30, -128, -103, -57, 74, -64, 51, 88, -95, -45, 77, -117, -36, -113, -11, 32, -64, 89 };

	/** The trial ends at the start of this day. */
	private static final long TRIAL_END = new GregorianCalendar(2014, Calendar.JANUARY, 1).getTimeInMillis();

	/** Free in the free edition: the first topic of each category. */
	private static final int[] FREE_TOPICS = { ResString.topic_domestic_animals, ResString.topic_colors, ResString.topic_vehicles };

	public static boolean isProVersion (Context context)
	{
		return context.getPackageName().endsWith(".pro");
	}

	public static boolean isTrialPeriod ()
	{
		return System.currentTimeMillis() < TRIAL_END;
	}

	public static boolean canOpenTopic (Context context, boolean fullVersion, String topicName)
	{
		// In the pro edition only the fullVersion flag counts: neither the trial nor the free
		// topics are consulted, so without it no topic opens.
		if (isProVersion(context))
			return fullVersion;
		if (isTrialPeriod())
			return true;
		// Matches by displayed name, so "Colors" opens with fullVersion false, while any name
		// outside these three strings is refused.
		for (int id : FREE_TOPICS)
			if (topicName.equals(context.getString(id)))
				return true;
		return false;
	}

	public static void openProInMarket (Context context)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ak.alizandro.learnenglishwords.pro")));
	}
}
