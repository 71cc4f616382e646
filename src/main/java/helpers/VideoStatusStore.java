/*
 * Writes a played flag into the private "video_status" preferences, keyed by video id; apply saves
 * in the background, and a later save for the same id overwrites it.
 */
package helpers;

import android.content.Context;

/**
 * Keeps whether each video was played, under the video's id.
 */
public class VideoStatusStore {

    public static void save(Context context, boolean played, String id) {
        context.getSharedPreferences("video_status", Context.MODE_PRIVATE).edit().putBoolean(id, played).apply();
    }
}
