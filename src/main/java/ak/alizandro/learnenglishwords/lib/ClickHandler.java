/*
 * Click listener that passes the AboutFragment's current activity to Edition.openProInMarket.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.View;

class ClickHandler implements View.OnClickListener
{
	final AboutFragment host;

	ClickHandler (AboutFragment host)
	{
		this.host = host;
	}

	@Override
	public void onClick(View view)
	{
		Edition.openProInMarket (host.getActivity());
	}
}
