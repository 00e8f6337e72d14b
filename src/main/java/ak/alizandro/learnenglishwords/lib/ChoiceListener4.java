/*
 * Handles clicks on answer slot 4, passing the clicked view and the topic's choice at index 4,
 * read at click time, to onWordChoice.
 */
package ak.alizandro.learnenglishwords.lib;

import android.view.View;

@SuppressWarnings("Convert2Lambda")
class ChoiceListener4 implements View.OnClickListener
{
    final TestKnowledgeActivity activity;

    ChoiceListener4(TestKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWordChoice(view, activity.topic.getChoice(4));
    }
}
