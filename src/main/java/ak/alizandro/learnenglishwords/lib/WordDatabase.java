/*
 * Keeps the app's persistent state: a map from topic name to Topic, plus four counters. save
 * writes them in a fixed order, and the constructor reads them back in that same order. After
 * loading, the constructor rebuilds the category lists from string resources and adds a fresh
 * Topic, with its words loaded, for each topic the saved map lacks. Nothing reaches the file until
 * save runs.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All topics by name, grouped in three categories, with the app's small counters. save() writes
 * everything to one file; the constructor reads it back or, failing that, starts fresh.
 */
public class WordDatabase
{
	/** First and last topic string of each category, in CategoryFragment's page order. */
	private static final int[][] CATEGORY_TOPICS = {
		{ ResString.topic_domestic_animals, ResString.topic_weather },
		{ ResString.topic_colors, ResString.topic_professions },
		{ ResString.topic_vehicles, ResString.topic_in_the_garden } };

	private final File file;
	private final HashMap categories = new HashMap();	// category name -> topic names
	private HashMap topics = new HashMap();				// topic name -> Topic
	private int categoryIndex = 0;
	private boolean firstCheckTaken = false;
	private int visitCount = 0;
	private boolean reviewAsked = false;

	public WordDatabase (Context context)
	{
		file = new File (context.getFilesDir(), "word_database");
		try (ObjectInputStream in = new ObjectInputStream (new FileInputStream (file)))
		{
			// Values go into locals, and the fields are set only after every read has succeeded,
			// so a file cut short leaves all fields at their defaults. reviewAsked, the last read,
			// can be set directly because nothing after it can fail.
			HashMap savedTopics = (HashMap) in.readObject();
			int savedCategoryIndex = in.readInt();
			boolean savedFirstCheckTaken = in.readBoolean();
			int savedVisitCount = in.readInt();
			reviewAsked = in.readBoolean();
			topics = savedTopics;
			categoryIndex = savedCategoryIndex;
			firstCheckTaken = savedFirstCheckTaken;
			visitCount = savedVisitCount;
		}
		catch (IOException | ClassNotFoundException | ClassCastException e)
		{
			// No file or an unreadable one: start fresh.
		}
		for (int i = 0; i < CATEGORY_TOPICS.length; ++i)
		{
			ArrayList names = new ArrayList();
			// Walks every resource id from a category's first topic string to its last, so those
			// strings must have consecutive ids in page order; the first category yields 13 names.
			for (int id = CATEGORY_TOPICS[i][0]; id <= CATEGORY_TOPICS[i][1]; ++id)
			{
				String name = context.getString (id);
				// Saved topics keep their progress; only topics missing from the file are created,
				// so a newly added topic appears without resetting the others.
				if (!topics.containsKey (name))
				{
					Topic topic = new Topic (name, context.getResources().getResourceEntryName (id));
					topic.loadWords (context);
					topics.put (name, topic);
				}
				names.add (name);
			}
			categories.put (CategoryFragment.getCategoryName (context, i), names);
		}
	}

	public Topic getTopic (String name)
	{
		return (Topic) topics.get (name);
	}

	public void putTopic (Topic topic)
	{
		topics.put (topic.getName(), topic);
	}

	/**
	 * The topics of one category, in the order of their strings.
	 */
	public ArrayList getTopics (String categoryName)
	{
		ArrayList res = new ArrayList();
		for (Object name : (ArrayList) categories.get (categoryName))
			res.add (topics.get (name));
		return res;
	}

	/**
	 * Stores the category shown last; getCategoryIndex returns it.
	 */
	public void setCategoryIndex (int categoryIndex)
	{
		this.categoryIndex = categoryIndex;
	}

	public int getCategoryIndex ()
	{
		return categoryIndex;
	}

	/**
	 * True on the first call ever.
	 */
	public boolean takeFirstCheck ()
	{
		boolean res = !firstCheckTaken;
		firstCheckTaken = true;
		return res;
	}

	/**
	 * True on the first three calls.
	 */
	public boolean nextVisitAllowed ()
	{
		// Post-increment compares the old count: the first three calls see 0, 1 and 2 and return
		// true, and the fourth sees 3 and returns false.
		return visitCount++ < 3;
	}

	/**
	 * True once: the first time it is asked after some topic has been finished.
	 */
	public boolean isReviewDue ()
	{
		// Once it returns true, the flag makes later calls return false; the flag reaches disk
		// only at the next save.
		if (reviewAsked)
			return false;
		for (Object topic : topics.values())
			if (((Topic) topic).getFinishedCount() > 0)
			{
				reviewAsked = true;
				return true;
			}
		return false;
	}

	public void save ()
	{
		try (ObjectOutputStream out = new ObjectOutputStream (new FileOutputStream (file)))
		{
			out.writeObject (topics);
			out.writeInt (categoryIndex);
			out.writeBoolean (firstCheckTaken);
			out.writeInt (visitCount);
			out.writeBoolean (reviewAsked);
		}
		catch (IOException e)
		{
		}
	}
}
