/*
 * Builds one learn-words page from its "word" and "knowledge_level" arguments. The picture and the
 * sound come from the host activity through WordsActivityCallback.
 */
package ak.alizandro.learnenglishwords.lib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One word page: picture, word and, as the picture's background, the marker of its knowledge
 * level. A tap on the picture speaks the word again.
 */
public class NewWordFragment extends Fragment implements View.OnClickListener
{
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate (LayoutResources.fragment_new_word, container, false);
		String word = getArguments().getString ("word");
		ImageView ivWord = (ImageView) rootView.findViewById (IdResources.ivWord);
		ivWord.setImageBitmap (((WordsActivityCallback) getActivity()).getWordImage (word));
		// The level string is looked up as a drawable name in this app's package at run time.
		// getIdentifier returns 0 for a name with no such drawable, and setBackgroundResource(0)
		// clears the background.
		ivWord.setBackgroundResource (getResources().getIdentifier (getArguments().getString ("knowledge_level"), "drawable", getActivity().getPackageName()));
		ivWord.setOnClickListener (this);
		((TextView) rootView.findViewById (IdResources.tvWord)).setText (word);
		return rootView;
	}

	/**
	 * Asks the activity to replay its current word rather than passing this fragment's own word
	 * argument.
	 */
	@Override
	public void onClick (View view)
	{
		((WordsActivityCallback) getActivity()).playCurrentWord();
	}
}
