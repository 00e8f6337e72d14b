/*
 * Shows a two-button dialog asking for a review, and the fragment itself handles both buttons.
 * Each button ends by finishing the host activity. OK first opens the store page of whatever
 * package is running, so each edition points at its own page.
 */
package ak.alizandro.learnenglishwords.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Asks for a review. OK opens this app's store page; either button then closes the screen.
 */
public class ReviewDialogFragment extends DialogFragment implements DialogInterface.OnClickListener
{
    public static void showReviewDialog (FragmentManager fm)
    {
        // Shown under the tag "review_dialog" in the framework FragmentManager, not the support
        // one.
        ReviewDialogFragment dlg = new ReviewDialogFragment();
        dlg.show(fm, "review_dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Activity activity = getActivity();
        return new AlertDialog.Builder(activity)
            .setTitle(ResString.make_review)
            .setMessage(ResString.please_make_review_at_google_play)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, this)
            .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Activity activity = getActivity();
        if (which == DialogInterface.BUTTON_POSITIVE)
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        // Runs for either button, so Cancel also leaves the screen.
        activity.finish();
    }
}
