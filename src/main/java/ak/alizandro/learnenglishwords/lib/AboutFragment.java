/*
 * Builds the about screen. It inflates the layout, shows a localized label followed by the
 * installed package's version name, and wires the purchase button to a ClickHandler that receives
 * this fragment.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class AboutFragment extends Fragment {
    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
    	// attachToRoot is false because the fragment framework adds the returned view to the
    	// container itself.
    	final View rootView = inflater.inflate( LayoutResources.fragment_about, container, false ) ;
        final TextView tvVersion = ( TextView ) rootView.findViewById( IdResources.tvVersion ) ;
        try {
            final Context context = this.getActivity() ;
        	final PackageInfo pInfo = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 ) ;
            tvVersion.setText( this.getString( ResString.version ) + " " + pInfo.versionName ) ;
        } catch ( final PackageManager.NameNotFoundException ex ) {
            // If the package manager cannot find this app's own package, the version line is
            // removed from the layout rather than showing a label with no version after it.
            tvVersion.setVisibility( View.GONE ) ;
        }
        final Button btnPurchase = ( Button ) rootView.findViewById( IdResources.btnPurchase ) ;
        btnPurchase.setOnClickListener( new ClickHandler( this ) ) ;
        return rootView ;
    }
}
