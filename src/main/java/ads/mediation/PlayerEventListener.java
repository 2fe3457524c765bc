/*
 * Reacts to ExoPlayer events for the full-screen ad. A playback error finishes the ad and logs a
 * tracking event, and reaching the end hands over to the ad's fadeOutVideo. When playback starts,
 * a progress loop begins that reposts itself on the player view every 100 ms, writing the percent
 * played into the progress bar until the player stops playing. Discontinuity, buffering, ready and
 * timeline events only write logs.
 */
package ads.mediation;

import android.util.Log;

import app.info.AppInfo;
import app.logging.EventLogger;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import lite.polarad.lib.PolarFullScreenAd;

public class PlayerEventListener implements Player.Listener {
    public final PolarFullScreenAd ad;

    public PlayerEventListener(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        ad.finish();
        EventLogger.getInstance().log("TRACKING", "App: " + AppInfo.getAppName() + " ERROR : " + error.getMessage());
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Log.d("PolarFullScreenAdLogs", "Playing Changed : " + isPlaying);
        if (isPlaying) {
            // Only the start of playback schedules the first tick; stopping needs no call here,
            // because updateProgress stops reposting once isPlaying() turns false.
            ad.playerView.postDelayed(() -> updateProgress(PlayerEventListener.this), 100);
        }
    }

    /**
     * Takes the listener as an argument and works only through its ad's player, progress bar and
     * player view; each call sets the bar once.
     */
    public static void updateProgress(PlayerEventListener playerEventListener) {
        Log.d("TAG", "current pos: " + playerEventListener.ad.player.getCurrentPosition());
        // Position times 100 is computed as a long before the cast, e.g. position 2500 with getDuration()
        // of 10000 gives 25.
        int progress = (int) ((playerEventListener.ad.player.getCurrentPosition() * 100) / playerEventListener.ad.player.getDuration());
        playerEventListener.ad.progressBar.setProgress(progress);
        // This check ends the loop: a paused or ended player gets no further post, and the next
        // start posts a fresh one from onIsPlayingChanged.
        if (playerEventListener.ad.player.isPlaying()) {
            playerEventListener.ad.playerView.postDelayed(() ->
                    updateProgress(playerEventListener), 100
            );
        }
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        long currentPosition = ad.player.getCurrentPosition();
        long duration = ad.player.getDuration();
        Log.d("PolarFullScreenAdLogs", "Current progress : " + duration);
        // duration is unknown while it equals C.TIME_UNSET
        if (duration != C.TIME_UNSET) {
            // Example: position 3000 of duration 12000 logs 25; the product is taken as a long
            // before the division.
            Log.d("PolarFullScreenAdLogs", "Current progress : " + (int) ((currentPosition * 100L) / duration));
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_ENDED");
            ad.fadeOutVideo();
        } else if (playbackState == Player.STATE_BUFFERING) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_BUFFERING");
        } else if (playbackState == Player.STATE_READY) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_BUFFERING");
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Log.d("PolarFullScreenAdLogs", "Changed");
    }
}
