/*
 * Treats a quick leftward swipe as a request to skip the current word: only a fling that passes
 * all three checks calls onSkipWord on the activity and restarts its swipe animation.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

class SkipSwipeListener extends GestureDetector.SimpleOnGestureListener
{
    final TestKnowledgeActivity activity;

    SkipSwipeListener(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // Учитываем только свайп влево
        if (velocityX >= 0)
            return false;

        float dx = Math.abs(e1.getX() - e2.getX());
        float dy = Math.abs(e1.getY() - e2.getY());
        // Requires mostly horizontal motion: horizontal travel must exceed twice the vertical, so
        // 300 px across with 150 px down is rejected.
        if (dx <= 2 * dy)
            return false;

        Display display = ((WindowManager)activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int displayWidth = display.getWidth();
        // Travel must also reach a quarter of the display width, e.g. 270 px on a 1080 px wide
        // screen; the integer division rounds down.
        if (dx < displayWidth/4)
            return false;

        activity.onSkipWord();
        activity.swipeAnimation.stop();
        activity.swipeAnimation.start();
        // Returning true marks the fling as handled.
        return true;
    }
}
