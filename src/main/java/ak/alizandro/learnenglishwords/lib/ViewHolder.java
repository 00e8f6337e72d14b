/*
 * Caches the child views of one topic grid cell so TopicAdapter.getView finds them without
 * repeated findViewById calls.
 */
package ak.alizandro.learnenglishwords.lib;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ViewHolder
{
    ImageView topicImage;
    ImageView lockedIcon;
    ImageView finishedIcon;
    TextView finishedTimesText;
    TextView topicNameText;
    ProgressBar progressBar;
}
