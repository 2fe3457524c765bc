package ads.mediation;

import android.util.Log;

import app.info.AppInfo;
import app.logging.EventLogger;

import j4.o2_2;
import j4.u1_2;
import j4.x1_2;

import lite.polarad.lib.PolarFullScreenAd;

public class PlayerEventListener implements x1_2.d_2 {
    /**
     * Drives the ad's progress bar from player events and closes the ad on player errors.
     */
    public final PolarFullScreenAd ad;

    public PlayerEventListener(PolarFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void h0(u1_2 error) {
        Throwable cause = error.getCause();
        // Any player error closes the ad before the message is logged.
        ad.finish();
        EventLogger.getInstance().log("TRACKING", "App: " + AppInfo.getAppName() + " ERROR : " + error.getMessage());
    }

    @Override
    public void p0(boolean isPlaying) {
        Log.d("PolarFullScreenAdLogs", "Playing Changed : " + String.valueOf(isPlaying));
        if (isPlaying) {
            // Polling starts only when playback begins, then reschedules itself every 100 ms.
            ad.playerView.postDelayed(() -> updateProgress(PlayerEventListener.this), 100);
        }
    }

    public static void updateProgress(PlayerEventListener playerEventListener) {
        Log.d("TAG", "current pos: " + playerEventListener.ad.player.getCurrentPosition());
        // Position times 100 is computed as a long before the cast, e.g. position 2500 with a0()
        // of 10000 gives 25.
        int progress = (int) ((playerEventListener.ad.player.getCurrentPosition() * 100) / playerEventListener.ad.player.a0());
        playerEventListener.ad.progressBar.setProgress(progress);
        // Rescheduling stops once playback halts; a later change to playing restarts the loop.
        if (playerEventListener.ad.player.isPlaying()) {
            playerEventListener.ad.playerView.postDelayed(() ->
                    updateProgress(playerEventListener), 100
            );
        }
    }

    @Override
    public void c0(x1_2.e_2 oldPosition, x1_2.e_2 newPosition, int reason) {
        long currentPosition = ad.player.getCurrentPosition();
        long duration = ad.player.a0();
        Log.d("PolarFullScreenAdLogs", "Current progress : " + duration);
        // duration is unknown while it equals this marker value
        if (duration != -9223372036854775807L) {
            Log.d("PolarFullScreenAdLogs", "Current progress : " + (int) ((currentPosition * 100L) / duration));
        }
    }

    @Override
    public void P(int playbackState) {
        // 4 = ended, 2 = buffering, 3 = ready
        if (playbackState == 4) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_ENDED");
            // Only the ended state fades the video; the other states just log.
            ad.fadeOutVideo();
        } else if (playbackState == 2) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_BUFFERING");
        } else if (playbackState == 3) {
            Log.d("PolarFullScreenAdLogs", "player status :: STATE_BUFFERING");
        }
    }

    @Override
    public void i0(o2_2 timeline, int reason) {
        Log.d("PolarFullScreenAdLogs", "Changed");
    }
}
