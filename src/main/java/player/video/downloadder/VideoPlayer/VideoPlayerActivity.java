/*
 * Fills the screen with a VideoView, reads a starting index and a serialized Video list from the
 * intent's "video_info" bundle, and plays entries by file path. The index field is shared by
 * onCreate, the completion listener and play, and it only moves forward.
 */
package player.video.downloadder.VideoPlayer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import java.util.List;

import player.video.downloadder.model.Video;

/**
 * Plays the chosen entry of the list given under "video_info", then each next one in turn.
 */
public class VideoPlayerActivity extends Activity {

    public VideoView videoView;
    public List<Video> videos;
    public int index;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        Bundle info = getIntent().getBundleExtra("video_info");
        index = info.getInt("video_index");
        // Only the cast to List is checked at runtime; the element type is not, so the list must
        // have been put as a Serializable list of Video.
        videos = (List<Video>) info.getSerializable("video_list");
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Playback stops after the last entry: with 3 videos and index 2, the check 3 < 3
                // fails and nothing more starts.
                if (index + 1 < videos.size()) {
                    index++;
                    play();
                }
            }
        });
        play();
    }

    public final void play() {
        videoView.setVideoPath(videos.get(index).getData());
        videoView.start();
    }
}
