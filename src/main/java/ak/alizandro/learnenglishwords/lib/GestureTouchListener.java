/*
 * Forwards every touch on the view it is attached to into the activity's gestureDetector, and
 * returns the detector's result as whether the event was consumed.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener
{
    final TestKnowledgeActivity activity;

    GestureTouchListener(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        return activity.gestureDetector.onTouchEvent(motionEvent);
    }
}
