/*
 * Builds one category page from its "category_name" argument. The host activity supplies the
 * database, whose topics for that category a TopicAdapter draws as cards in a grid. The same
 * topics list feeds both the adapter and the click handler, so a grid position maps straight to a
 * topic, whose name goes back to the host's openTopic.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * One category page: the grid of its topic cards. A tap on a card asks the host to open it.
 */
public class CategoryFragment extends Fragment implements AdapterView.OnItemClickListener
{
	/**
	 * Indexed by category page, so getCategoryName(context, 0) gives the first label; an index
	 * outside 0 to 2 throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] CATEGORY_NAMES = { ResString.category_nature, ResString.category_man, ResString.category_things };

	private ArrayList topics;

	public static String getCategoryName (Context context, int index)
	{
		return context.getString (CATEGORY_NAMES[index]);
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate (LayoutResources.fragment_category, container, false);
		TopicHost host = (TopicHost) getActivity();
		// Filled before the adapter and listener are set, so onItemClick indexes the very list the
		// grid shows.
		topics = host.getDatabase().getTopics (getArguments().getString ("category_name"));
		GridView gvTopics = (GridView) rootView.findViewById (IdResources.gvTopics);
		gvTopics.setAdapter (new TopicAdapter (getActivity(), inflater, host, topics));
		gvTopics.setOnItemClickListener (this);
		return rootView;
	}

	@Override
	public void onItemClick (AdapterView parent, View view, int position, long id)
	{
		((TopicHost) getActivity()).openTopic (((Topic) topics.get (position)).getName());
	}
}
