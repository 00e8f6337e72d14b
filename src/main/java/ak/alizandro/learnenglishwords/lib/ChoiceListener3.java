/*
 * Handles clicks on answer slot 3, passing the clicked view and the topic's current choice at
 * index 3 to onWordChoice.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.View;

class ChoiceListener3 implements View.OnClickListener
{
    final TestKnowledgeActivity activity;

    ChoiceListener3(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWordChoice(view, activity.topic.getChoice(3));
    }
}
