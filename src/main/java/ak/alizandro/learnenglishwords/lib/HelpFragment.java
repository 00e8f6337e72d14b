/*
 * Shows one help page as a single image, which the host activity supplies by name.
 */
package ak.alizandro.learnenglishwords.lib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One help page: the image "help" + page index.
 */
public class HelpFragment extends Fragment
{
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate (LayoutResources.fragment_help, container, false);
		ImageView ivHelp = (ImageView) rootView.findViewById (IdResources.ivHelp);
		// page_index 1, for example, asks the host for "help1"; a host that is not a
		// HelpImageProvider makes this cast throw ClassCastException.
		ivHelp.setImageBitmap (((HelpImageProvider) getActivity()).getPageImage ("help" + getArguments().getInt ("page_index")));
		return rootView;
	}
}
