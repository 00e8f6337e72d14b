/*
 * Launches whatever activity the manifest names as launcher and idles the main looper so that
 * start-up work runs. It then walks every action bar tab. For each tab it finds the fragment whose
 * category_name argument matches the tab text, reads that fragment's topic grid through its
 * adapter, and prints each card's name and lock state. Finally it reselects the first tab and
 * renders the decor view into a PNG.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric the way Android does (the launcher intent from the
 * package manager), prints the categories screen and writes it to target/start.png. Run it with
 * the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // The class that starts comes from the package manager's launch intent, so the manifest
        // decides it, not this code.
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs posted work, such as fragment transactions, before the action bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getSimpleName());
        final ActionBar actionBar = activity.getActionBar();
        for (int i = 0; i < actionBar.getTabCount(); ++i) {
            final String category = actionBar.getTabAt(i).getText().toString();
            actionBar.selectTab(actionBar.getTabAt(i));
            // Selecting a tab posts its fragment change, so the looper must idle before fragments
            // are listed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("[" + category + "]");
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // The manager may still hold fragments of other tabs, so only the fragment whose
                // category_name equals the tab text is printed. Null entries are skipped.
                if (fragment == null || !category.equals(fragment.getArguments().getString("category_name")))
                    continue;
                final GridView grid = (GridView) fragment.getView().findViewById(IdResources.gvTopics);
                final ListAdapter cards = grid.getAdapter();
                for (int c = 0; c < cards.getCount(); ++c) {
                    // Passing null as the recycled view makes the adapter inflate a fresh card for
                    // each index.
                    final View card = cards.getView(c, null, grid);
                    final String name = ((TextView) card.findViewById(IdResources.tvTopic)).getText().toString();
                    // A card counts as locked only when its lock image is VISIBLE, so INVISIBLE
                    // and GONE both print as open.
                    final boolean locked = card.findViewById(IdResources.ivLocked).getVisibility() == View.VISIBLE;
                    System.out.println("  " + name + (locked ? "  (locked)" : "  (open)"));
                }
            }
        }
        // Going back to the first tab makes the saved picture show the screen as it first appears.
        actionBar.selectTab(actionBar.getTabAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        final View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either side is
        // zero.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or the stream
        // fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
