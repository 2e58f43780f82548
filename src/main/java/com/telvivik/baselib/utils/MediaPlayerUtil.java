package com.telvivik.baselib.utils;

import android.media.MediaPlayer;
import android.net.Uri;

import com.telvivik.baselib.base.BaseApplication;

/**
 * Plays one order sound at a time. A new order that was not taken automatically repeats its sound
 * until stopMediaPlayer(), as when the order is handled.
 */
public class MediaPlayerUtil {
    private static final MediaPlayerUtil INSTANCE = new MediaPlayerUtil();
    private MediaPlayer player;

    public static MediaPlayerUtil getInstance() {
        return INSTANCE;
    }

    public void createPlayer(Uri sound, boolean isAuto, boolean isNew) {
        stopMediaPlayer();
        player = MediaPlayer.create(BaseApplication.getAppContext(), sound);
        if (player != null) {
            player.setLooping(isNew && !isAuto);
            player.start();
        }
    }

    public void stopMediaPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
