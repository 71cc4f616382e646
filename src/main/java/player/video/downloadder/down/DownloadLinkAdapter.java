/*
 * Shows a list of link strings as numbered rows with a download icon and reports the link of a
 * tapped row to a LinkClickListener. The adapter reads the list it was given directly, so item
 * count and contents follow that list, and callers must notify the adapter after changing it.
 */
package player.video.downloadder.down;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import videodr.player.video.download.R;

public class DownloadLinkAdapter extends RecyclerView.Adapter<DownloadLinkAdapter.LinkViewHolder> {
    public ArrayList<String> links;
    public LinkClickListener listener;
    public Context context;

    public DownloadLinkAdapter(ArrayList<String> links, Context context, LinkClickListener listener) {
        this.links = links;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_video_down_link_item, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, final int position) {
        final String link = links.get(position);

        // Rows show a number, not the link itself: position 0 reads "Save Link(Click Here) 1".
        holder.label.setText("Save Link(Click Here) " + (position + 1));
        holder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_download));

        // Only the label is clickable; the listener gets the string captured for this position
        // when the row was bound.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLinkClick(link);
            }
        });
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    // Interface to handle clicks
    public interface LinkClickListener {
        void onLinkClick(String link);
    }

    // RecyclerView ViewHolder
    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public LinkViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.favicon);
            label = itemView.findViewById(R.id.textView1);
        }
    }
}
