/*
 * An immutable, Serializable record of one media-store video; being Serializable is what lets a
 * List of them travel in the bundle that VideoPlayerActivity reads, and all fields are final and
 * set only in the constructor.
 */
package player.video.downloadder.model;

import java.io.Serializable;

/**
 * One video of the device's media store: its id, title and file path.
 */
public class Video implements Serializable {

    public final long id;
    public final String title;
    public final String data;

    public Video(long id, String title, String data) {
        this.id = id;
        this.title = title;
        this.data = data;
    }

    public long get_ID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The file path. */
    public String getData() {
        return data;
    }
}
