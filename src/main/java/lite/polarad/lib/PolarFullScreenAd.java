/*
 * Runs a full-screen activity that plays a promotional video for another app and sends taps to
 * that app's Play Store page. onCreate reads a serialized ConfigData and a video URI from the
 * intent, finds the views, wires the click listeners and schedules helper tasks. It then builds an
 * ExoPlayer, fills its playlist with the single video by driving the player's internals directly,
 * and prepares and plays it. A close tap while the video layout is showing fades into a static
 * install card, and a close tap after that finishes the activity. Back presses are ignored, and
 * onDestroy releases the player.
 */
package lite.polarad.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import symbols.texting.cool.fonts.R;

import app.info.AppInfo;
import app.logging.EventLogger;
import ads.core.ConfigData;
import ads.mediation.AdViewResetTask;
import ads.mediation.PlayerEventListener;
import ads.mediation.ShowPlayerTask;
import ads.mediation.StoreButtonClickListener;
import ads.mediation.StoreLinkClickListener;

public class PolarFullScreenAd extends Activity implements View.OnClickListener{

    public static final int INITIAL_VALUE = 0;
    /**
     * Bound to the main looper, so the delayed AdViewResetTask runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());



    public PlayerView playerView;

    public AppCompatImageView closeButton;

    public ProgressBar progressBar;

    public ImageView bannerView;

    public RelativeLayout blurView;

    public RelativeLayout contentVideoLayout;

    public TextView appTitleView;

    public ImageView appCoverView;

    public AppCompatButton installButton;

    public AppCompatButton afterInstallButton;

    public ConfigData configData;

    public CardView appLogoCard;

    /**
     * Stays null until onCreate gets past the configData check and builds the player. onClick and
     * onDestroy test it for null before stopping and releasing it.
     */
    public ExoPlayer player;

    public ImageView appIconView;

    public TextView descriptionView;

    public TextView appNameBannerView;

    public PolarFullScreenAd() {
    }

    /**
     * Runs a two-stage transition. playerView fades out over 500 ms with acceleration, and only
     * when that animation ends is the video layout hidden and the blurred card faded in over 500
     * ms with deceleration. The install button is hidden at the start, and the after-install
     * button appears only at the end.
     */
    public final void fadeOutVideo() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        installButton.setVisibility(View.GONE);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding contentVideoLayout here switches onClick's close branch from fading to
                // finishing.
                contentVideoLayout.setVisibility(View.GONE);
                blurView.setVisibility(View.VISIBLE);
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(500);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                appLogoCard.setVisibility(View.VISIBLE);
                afterInstallButton.setVisibility(View.VISIBLE);
                blurView.startAnimation(fadeIn);
            }
        });
        playerView.startAnimation(fadeOut);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close) {
            Log.d("PolarFullScreenAdLogs","Close");
            // While the video layout is visible, close only starts the fade and stops and releases
            // the player. The activity stays open until close is tapped again after the fade has
            // hidden the layout.
            if (contentVideoLayout.getVisibility() == View.VISIBLE) {
                fadeOutVideo();
                if(player!=null){
                    player.stop();
                    player.release();

                }
            } else {

                finish();
            }
        }
        else if(v.getId() == R.id.install_btn || v.getId() == R.id.after_btn_install || v.getId() == R.id.video_view){
            Log.d("PolarFullScreenAdLogs","Post the click");
            // The market: URI opens the store app. If starting it throws, for example when no
            // activity handles that scheme, the same package id is opened through the web store
            // URL instead.
            try {
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                Objects.requireNonNull(configData);
                playStoreIntent.setData(Uri.parse("market://details?id=" + configData.packagename));
                startActivity(playStoreIntent);
            } catch (Exception exception) {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                Objects.requireNonNull(configData);
                fallbackIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + configData.packagename));
                startActivity(fallbackIntent);
            }

            // The click is logged after the store has been launched, and then the ad closes.
            EventLogger.getInstance().log("TRACKING","App: "+AppInfo.getAppName()+" EVENT : CLICK");

            finish();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before setContentView so that the layout is shown without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_ad);
        // The view event is logged before configData is checked, so it is recorded even when the
        // activity then finishes at once.
        EventLogger.getInstance().log("TRACKING","App: "+AppInfo.getAppName()+" EVENT : VIEW");

        configData = (ConfigData) getIntent().getSerializableExtra("config_data");

        // Setup stops whenever configData is missing, with or without the "file" extra.
        if(configData==null){
            finish();
            EventLogger.getInstance().log("TRACKING","App: "+AppInfo.getAppName()+" ERROR : configData==null");
            return;
        }

        playerView = findViewById(R.id.video_view);
        closeButton = findViewById(R.id.iv_close);
        blurView = findViewById(R.id.blurView);
        contentVideoLayout = findViewById(R.id.content_video);
        afterInstallButton = findViewById(R.id.after_btn_install);
        installButton = findViewById(R.id.install_btn);
        appLogoCard = findViewById(R.id.app_logo);
        appTitleView = findViewById(R.id.app_title);
        descriptionView = findViewById(R.id.description_view);
        appCoverView = findViewById(R.id.app_cover);
        appNameBannerView = findViewById(R.id.app_name_banner);
        bannerView = findViewById(R.id.banner_id);
        progressBar = findViewById(R.id.progress_bar);
        ImageView star1 = findViewById(R.id.star_1);
        ImageView star2 = findViewById(R.id.star_2);
        ImageView star3 = findViewById(R.id.star_3);
        ImageView star4 = findViewById(R.id.star_4);
        ImageView star5 = findViewById(R.id.star_5);
        blurView.setDrawingCacheEnabled(true);
        blurView.buildDrawingCache();
        appIconView = findViewById(R.id.app_icon);

        closeButton.setOnClickListener(this);
        installButton.setOnClickListener(this);
        afterInstallButton.setOnClickListener(this);

        ((ViewGroup)playerView.getParent()).setOnClickListener(new StoreLinkClickListener(this));

        blurView.setOnClickListener(new StoreButtonClickListener(this));

        // AdViewResetTask runs on the main thread 200 ms after onCreate. ShowPlayerTask is posted
        // through contentVideoLayout, so it runs on the UI thread once that view is attached.
        handler.postDelayed(new AdViewResetTask(this), 200);

        Objects.requireNonNull(configData);

        contentVideoLayout.post(new ShowPlayerTask(this));

        // The builder's buildCalled flag is checked and set by hand, so each checkState throws
        // IllegalStateException if this builder was already used. The looper is set to the current
        // thread's looper, which makes it the player's application thread that
        // verifyApplicationThread checks later.
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);

        Looper looper = Looper.myLooper();

        Assertions.checkState(!playerBuilder.buildCalled);

        playerBuilder.looper = looper;

        Assertions.checkState(!playerBuilder.buildCalled);

        playerBuilder.buildCalled = true;

        ExoPlayerImpl playerImpl = new ExoPlayerImpl(playerBuilder, null);

        player = playerImpl;

        // PlayerEventListener gets this activity so that player events can act on its views.
        playerImpl.addListener(new PlayerEventListener(this));

        playerView.setPlayer(player);

        // The "file" extra is taken as the video URI.
        MediaItem mediaItem = MediaItem.fromUri(getIntent().getStringExtra("file"));

        // Replace the player's playlist with the single media item
        List<MediaItem> mediaItems = Collections.singletonList(mediaItem);
        playerImpl.verifyApplicationThread();
        // Each media item becomes a MediaSource through the player's factory. Here the list always
        // holds exactly one item.
        List<MediaSource> mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            mediaSources.add(playerImpl.mediaSourceFactory.createMediaSource(mediaItems.get(i)));
        }
        playerImpl.verifyApplicationThread();
        playerImpl.getCurrentWindowIndex();
        playerImpl.getCurrentPosition();
        // Counts this playlist change as an operation that the internal player has not yet
        // acknowledged. It is paired with the MSG_SET_MEDIA_SOURCES message sent below.
        playerImpl.pendingOperationAcks++;
        // Existing playlist entries are removed first, so the new item replaces the playlist
        // instead of being appended to it.
        if (!playerImpl.mediaSourceHolderSnapshots.isEmpty()) {
            playerImpl.removeMediaSourceHolders(0, playerImpl.mediaSourceHolderSnapshots.size());
        }
        List<MediaSourceList.MediaSourceHolder> sourceHolders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            // A snapshot holding each holder's uid and current timeline is stored at the same
            // index. This lets the masked timeline below be built before the internal player has
            // processed the sources.
            MediaSourceList.MediaSourceHolder sourceHolder = new MediaSourceList.MediaSourceHolder(mediaSources.get(i), playerImpl.useLazyPreparation);
            sourceHolders.add(sourceHolder);
            playerImpl.mediaSourceHolderSnapshots.add(i, new ExoPlayerImpl.MediaSourceHolderSnapshot(sourceHolder.uid, sourceHolder.mediaSource.timeline));
        }
        // Inserts entries for the new sources at position 0 of the shuffle order, which is one
        // entry for this playlist.
        playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(0, sourceHolders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(playerImpl.mediaSourceHolderSnapshots, playerImpl.shuffleOrder);
        // C.INDEX_UNSET is -1, so this throws only if windowCount is below zero. With one window,
        // -1 >= 1 is false and nothing is thrown.
        if (!timeline.isEmpty() && C.INDEX_UNSET >= timeline.windowCount) {
            throw new IllegalSeekPositionException(timeline, C.INDEX_UNSET, C.TIME_UNSET);
        }
        // Takes the first window in play order, which depends on the shuffle mode. For this
        // one-item timeline it is 0.
        int windowIndex = timeline.getFirstWindowIndex(playerImpl.shuffleModeEnabled);
        // Builds playback info for the new timeline at that window's default position, so callers
        // see the new playlist before the internal player reports back.
        PlaybackInfo playbackInfo = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, timeline, playerImpl.getPeriodPositionOrMaskWindowPosition(timeline, windowIndex, C.TIME_UNSET));
        int playbackState = playbackInfo.playbackState;
        // An idle state is kept. Otherwise the state becomes buffering when windowIndex falls inside a
        // non-empty timeline, and ended if it does not.
        if (windowIndex != C.INDEX_UNSET && playbackState != ExoPlayer.STATE_IDLE) {
            if (!timeline.isEmpty() && windowIndex < timeline.windowCount) {
                playbackState = ExoPlayer.STATE_BUFFERING;
            } else {
                playbackState = ExoPlayer.STATE_ENDED;
            }
        }
        // A newly built player is in STATE_IDLE, so here the idle state is kept and prepare()
        // below moves it on. With windowIndex 0 and windowCount 1, a non-idle player would become
        // buffering instead.
        PlaybackInfo newPlaybackInfo = playbackInfo.copyWithPlaybackState(playbackState);
        ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
        // Util.msToUs passes C.TIME_UNSET through unchanged, so the internal player starts at the
        // window's default position.
        long startPositionUs = Util.msToUs(C.TIME_UNSET);
        ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
        // Hands the holders, shuffle order, window index and start position to the internal
        // player's handler, which processes them on its own thread.
        internalPlayer.handler.obtainMessage(ExoPlayerImplInternal.MSG_SET_MEDIA_SOURCES, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(sourceHolders, shuffleOrder, windowIndex, startPositionUs, null)).sendToTarget();
        // Publishes the masked state to listeners. The position-discontinuity flag is true only
        // when the period uid changes and the old timeline was non-empty, so for a fresh, empty
        // player it is false.
        playerImpl.updatePlaybackInfo(newPlaybackInfo, 0, 1, false, !playerImpl.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid) && !playerImpl.playbackInfo.timeline.isEmpty(), 4, playerImpl.getCurrentPositionUsInternal(newPlaybackInfo), C.INDEX_UNSET);

        // prepare() leaves the idle state and starts loading the single source. play() then lets
        // playback begin as soon as enough is buffered.
        player.prepare();

        player.play();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is null when onCreate finished early for missing configData, so it is
        // released only if it was built.
        if(player!=null){
            player.stop();
            player.release();
        }
    }


    /**
     * The empty body makes Back do nothing, so the ad can be left only through the close or
     * install paths.
     */
    @Override
    public void onBackPressed() {

    }


}
