/*
 * Binds a list of Video entries to RecyclerView rows that show each title, and passes row taps and
 * share taps to a VideoActionListener as list positions. The adapter reads and changes the
 * caller's own list (videos). A copy taken at construction (allVideos) stays the source for
 * filter, so filtering can both shrink and regrow what is shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.video.downloadder.model.Video;

import videodr.player.video.download.R;

/**
 * One row per video with its title. A tap on the row plays it, the share control shares it; both
 * report the row's position in the list the adapter was given.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    /**
     * Callback the host implements; each method gets the position of the tapped row, which indexes
     * videos as it stood when that row was bound.
     */
    public interface VideoActionListener {
        void playVideo(int position);

        void shareVideo(int position);
    }

    public final Context context;
    public final List<Video> videos;
    /**
     * Copied once in the constructor, so later changes to the caller's list, including those
     * filter makes, never reach it; it keeps the full set to search.
     */
    public final List<Video> allVideos;
    public final VideoActionListener listener;

    public VideoAdapter(Context context, List<Video> videos, VideoActionListener listener) {
        this.context = context;
        this.videos = videos;
        this.allVideos = new ArrayList<>(videos);
        this.listener = listener;
    }

    /**
     * Narrows the given list itself to the videos whose title holds the query, ignoring case, so
     * that positions index the caller's list; an empty query brings back every video.
     */
    public void filter(String query) {
        // Clearing first and re-adding from allVideos means queries never compound: filtering "ab"
        // and then "a" still searches the full set.
        videos.clear();
        for (Video video : allVideos) {
            // Both sides are lowercased, so a title "Holiday" matches the query "DAY"; a null
            // query throws NullPointerException here.
            if (video.getTitle().toLowerCase().contains(query.toLowerCase())) {
                videos.add(video);
            }
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.new_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        // Both listeners capture the position given at bind time, and that index is what a later
        // click reports.
        holder.title.setText(videos.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.playVideo(position);
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareVideo(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public View share;

        public VideoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            share = itemView.findViewById(R.id.share);
        }
    }
}
