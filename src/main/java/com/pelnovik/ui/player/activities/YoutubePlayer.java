/*
 * Plays a YouTube video full screen from the "link" intent extra. onCreate sets the layout, finds
 * the player view, makes the window full screen and registers the view as a lifecycle observer. It
 * then adds a listener that stores the player and loads the video once the player is ready. Back
 * first leaves the player's full-screen mode, and only a second press runs the normal back
 * handling.
 */
package com.pelnovik.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ImageUtils;

import com.pelnovik.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView youTubePlayerView;
    /**
     * Stays null until onReady fires, so any use before the player is ready sees null.
     */
    public YouTubePlayer youTubePlayer;

    @Override
    public final void onBackPressed() {
        // For example, with the player full screen, the first back press exits full screen and the
        // second finishes through super.
        if (youTubePlayerView.isFullScreen()){
            youTubePlayerView.exitFullScreen();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        // Only delegates to super; nothing about the player view is adjusted here.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_basic_example);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        ImageUtils.setFullscreen(this, true, 0);
        ImageUtils.setupWindow(this);
        // If the extra is absent, videoLink is null and is handed to loadVideo in onReady.
        String videoLink = getIntent().getStringExtra("link");
        // Registering the view lets it receive this activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer initializedYouTubePlayer) {
                youTubePlayer = initializedYouTubePlayer;
                // videoLink is captured from onCreate. The 0F argument starts playback at the
                // beginning of the video.
                initializedYouTubePlayer.loadVideo(videoLink, 0F);
            }
        };
        // The listener is added after the view is bound to the lifecycle, so onReady can only fire
        // once everything in onCreate is in place.
        youTubePlayerView.addYouTubePlayerListener(listener);
    }
}
