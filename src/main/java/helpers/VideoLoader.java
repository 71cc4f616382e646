/*
 * Queries the external video collection of the media store and turns each returned row into a
 * Video made of id, title and file path.
 */
package helpers;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import player.video.downloadder.model.Video;

/**
 * Reads the videos of one folder from the device's media store.
 */
public class VideoLoader {

    public final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    /** The videos whose files lie in the folder itself, not in its subfolders. */
    public ArrayList<Video> loadVideos(String folderPath) {
        ArrayList<Video> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA};
        String selection = MediaStore.Video.Media.DATA + " LIKE ? AND " + MediaStore.Video.Media.DATA + " NOT LIKE ?";
        // The pair of patterns keeps only direct children: for folder /storage/Movies,
        // /storage/Movies/a.mp4 matches "/storage/Movies/%" but not "/storage/Movies/%/%", while
        // /storage/Movies/x/b.mp4 matches both and is dropped.
        String[] args = {folderPath + "/%", folderPath + "/%/%"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, args, null);
        // A null cursor gives an empty list instead of an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indexes 0 to 2 follow the projection order: id, title, data.
                videos.add(new Video(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
            cursor.close();
        }
        return videos;
    }
}
