/*
 * Handles clicks on answer slot 5, passing the clicked view and the topic's current choice at
 * index 5 to onWordChoice.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.View;

class ChoiceListener5 implements View.OnClickListener
{
    final TestKnowledgeActivity activity;

    ChoiceListener5(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWordChoice(view, activity.topic.getChoice(5));
    }
}
