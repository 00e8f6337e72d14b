/*
 * Handles clicks on answer slot 0, passing the clicked view and the topic's current choice at
 * index 0 to onWordChoice.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.View;

class ChoiceListener0 implements View.OnClickListener
{
    final TestKnowledgeActivity activity;

    ChoiceListener0(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWordChoice(view, activity.topic.getChoice(0));
    }
}
