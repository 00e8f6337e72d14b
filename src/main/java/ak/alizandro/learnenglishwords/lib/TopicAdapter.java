/*
 * Supplies the cells of a topic grid: each cell shows the topic image from the host, a lock icon
 * when Edition says the topic cannot be opened, a finished badge with its count, the name, and a
 * progress bar of good words over total words. Cells are recycled through a ViewHolder kept in the
 * view's tag.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class TopicAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    private TopicHost host;
    private ArrayList topics;

    public TopicAdapter (Context context, LayoutInflater inflater, TopicHost host, ArrayList topics)
    {
        this.context = context;
        this.inflater = inflater;
        this.host = host;
        this.topics = topics;
        // Calls getTopicImage once per topic before any cell is drawn; the returned images are
        // discarded here.
        for (Topic topic : (ArrayList<Topic>)this.topics)
            this.host.getTopicImage(topic.getImageName());
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    /**
     * getItem and getItemId return fixed placeholders, so code using this adapter cannot look
     * topics up through them.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A cell is inflated and its holder attached only when there is no view to recycle.
        if (view == null)
        {
            view = inflater.inflate(LayoutResources.grid_item_topic, null);
            holder = new ViewHolder();

            holder.topicImage = (ImageView) view.findViewById(IdResources.ivTopic);
            holder.lockedIcon = (ImageView) view.findViewById(IdResources.ivLocked);
            holder.finishedIcon = (ImageView) view.findViewById(IdResources.ivFinished);
            holder.finishedTimesText = (TextView) view.findViewById(IdResources.tvFinishedNTimes);
            holder.topicNameText = (TextView) view.findViewById(IdResources.tvTopic);
            holder.progressBar = (ProgressBar) view.findViewById(IdResources.pbProgress);
            view.setTag(holder);
        }
        else
            holder = (ViewHolder)view.getTag();

        Topic topic = (Topic) topics.get(position);
        holder.topicImage.setImageBitmap(host.getTopicImage(topic.getImageName()));
        holder.lockedIcon.setVisibility(Edition.canOpenTopic(context, host.isSessionActive(), topic.getName()) ? View.GONE : View.VISIBLE);
        // Both branches set visibility because a recycled cell keeps whatever state the previous
        // topic left on it.
        if (topic.getFinishedCount() > 0)
        {
            holder.finishedIcon.setVisibility(View.VISIBLE);
            holder.finishedTimesText.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the count into text; setText given a bare int would
            // treat it as a string resource id.
            holder.finishedTimesText.setText("" + topic.getFinishedCount());
        }
        else
        {
            holder.finishedIcon.setVisibility(View.GONE);
            holder.finishedTimesText.setVisibility(View.GONE);
        }
        holder.topicNameText.setText(topic.getName());
        // E.g. 12 good words out of 20 fills the bar to 12/20.
        holder.progressBar.setMax(topic.getTotalCount());
        holder.progressBar.setProgress(topic.getGoodCount());

        return view;
    }
}
