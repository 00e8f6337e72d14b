/*
 * Shows an alert dialog whose title and message come from two ResString ids; the OK button has no
 * listener, so it only closes the dialog.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class TrialDialogFragment extends DialogFragment
{
    public static void show (FragmentManager fm)
    {
        TrialDialogFragment dlg = new TrialDialogFragment();
        // The tag lets the FragmentManager find this dialog later.
        dlg.show(fm, "trial_until_2014_dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Activity activity = getActivity();
        return new AlertDialog.Builder(activity)
            .setTitle(ResString.trial_before_2014)
            .setMessage(ResString.trial_before_2014_summary)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
