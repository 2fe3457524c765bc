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

import f6.c0_2;
import f6.h0_2;

import i5.h_2;
import i5.w;

import j4.e1_2;
import j4.e_2;
import j4.i1_2;
import j4.p0_2;
import j4.r1_2;
import j4.r_2;
import j4.v1_2;
import j4.x0_2;
import j4.z1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import symbols.texting.cool.fonts.R;

import app.info.AppInfo;
import ads.core.ConfigData;
import ads.mediation.AdViewResetTask;
import ads.mediation.PlayerEventListener;
import ads.mediation.ShowPlayerTask;
import ads.mediation.StoreButtonClickListener;
import ads.mediation.StoreLinkClickListener;

/**
 * Full-screen ad activity. It plays the video named by the "file" extra, and the close button
 * swaps it for an end card. Install taps or video taps open the store page and finish.
 */
public class PolarFullScreenAd extends Activity implements View.OnClickListener{

    public static final int INITIAL_VALUE = 0;
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread.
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

    public r_2 player;

    public ImageView appIconView;

    public TextView descriptionView;

    public TextView appNameBannerView;

    public PolarFullScreenAd() {
    }

    /**
     * Runs two 500 ms fades, about one second in total. The install button is hidden at once, so
     * it cannot be tapped while the video fades.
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
                // Hiding this layout makes onClick treat the next close tap as a request to
                // finish.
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
        // Closing takes two steps: the first tap swaps the video for the end card and the second
        // tap finishes.
        if(v.getId() == R.id.iv_close) {
            Log.d("PolarFullScreenAdLogs","Close");
            if (contentVideoLayout.getVisibility() == View.VISIBLE) {
                fadeOutVideo();
                // player stays null when onCreate returned before building it.
                if(player!=null){
                    ((p0_2) player).o0();
                    ((p0_2) player).i0();

                }
            } else {

                finish();
            }
        }
        else if(v.getId() == R.id.install_btn || v.getId() == R.id.after_btn_install || v.getId() == R.id.video_view){
            Log.d("PolarFullScreenAdLogs","Post the click");
            // The market: scheme is tried first. If no app handles it, startActivity throws and
            // the https store page is opened instead.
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

            // The click is logged after the store launch and before the activity finishes.
            h_2.j().l("TRACKING","App: "+AppInfo.getAppName()+" EVENT : CLICK");

            finish();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_ad);
        // The view is logged before the extras check, so it is recorded even when the activity
        // finishes right away.
        h_2.j().l("TRACKING","App: "+AppInfo.getAppName()+" EVENT : VIEW");

        configData = (ConfigData) getIntent().getSerializableExtra("config_data");

        // Setup stops whenever configData is missing, with or without the "file" extra.
        if(configData==null){
            // finish() does not end onCreate, so the return is needed. The log call after it still
            // runs.
            finish();
            h_2.j().l("TRACKING","App: "+AppInfo.getAppName()+" ERROR : configData==null");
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
        ImageView star1 = (ImageView) findViewById(R.id.star_1);
        ImageView star2 = (ImageView) findViewById(R.id.star_2);
        ImageView star3 = (ImageView) findViewById(R.id.star_3);
        ImageView star4 = (ImageView) findViewById(R.id.star_4);
        ImageView star5 = (ImageView) findViewById(R.id.star_5);
        blurView.setDrawingCacheEnabled(true);
        blurView.buildDrawingCache();
        appIconView = findViewById(R.id.app_icon);

        closeButton.setOnClickListener(this);
        installButton.setOnClickListener(this);
        afterInstallButton.setOnClickListener(this);

        ((ViewGroup)playerView.getParent()).setOnClickListener(new StoreLinkClickListener(this));

        blurView.setOnClickListener(new StoreButtonClickListener(this));

        // Runs on the main thread 200 ms after this point.
        handler.postDelayed(new AdViewResetTask(this), 200);

        Objects.requireNonNull(configData);

        // Runs on the main thread once the view is attached, after onCreate has returned.
        contentVideoLayout.post(new ShowPlayerTask(this));

        r_2.b_2 playerBuilder = new r_2.b_2(this);

        // onCreate runs on the main thread, so this is the main looper.
        Looper looper = Looper.myLooper();

        f6.a_2.e(!playerBuilder.r);

        playerBuilder.g = looper;

        f6.a_2.e(!playerBuilder.r);

        playerBuilder.r = true;

        p0_2 exoPlayer = new p0_2(playerBuilder, null);

        player = exoPlayer;

        exoPlayer.z(new PlayerEventListener(this));

        playerView.setPlayer(player);

        // The media item comes straight from the "file" extra string.
        i1_2 mediaItem = i1_2.c(getIntent().getStringExtra("file"));

        // Replace the player's playlist with the single media item
        e_2 basePlayer = (e_2) player;
        Objects.requireNonNull(basePlayer);
        List mediaItems = Collections.singletonList(mediaItem);
        p0_2 playerImpl = (p0_2) basePlayer;
        playerImpl.u0();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            mediaSources.add(playerImpl.q.a((i1_2) mediaItems.get(i)));
        }
        playerImpl.u0();
        playerImpl.Z();
        playerImpl.getCurrentPosition();
        playerImpl.H++;
        // Existing entries are removed only when the list has any.
        if (!playerImpl.o.isEmpty()) {
            playerImpl.j0(0, playerImpl.o.size());
        }
        ArrayList sourceHolders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            r1_2.c_2 sourceHolder = new r1_2.c_2((w) mediaSources.get(i), playerImpl.p);
            sourceHolders.add(sourceHolder);
            // Insertion starts at index 0 because the list was just emptied, so the holders keep
            // their order.
            playerImpl.o.add(i + 0, new p0_2.e_2(sourceHolder.b, sourceHolder.a.o));
        }
        playerImpl.M = playerImpl.M.f(0, sourceHolders.size());
        z1_2 timeline = new z1_2(playerImpl.o, playerImpl.M);
        if (!timeline.s() && -1 >= timeline.f) {
            throw new e1_2(timeline, -1, -9223372036854775807L);
        }
        int windowIndex = timeline.c(playerImpl.G);
        v1_2 playbackInfo = playerImpl.e0(playerImpl.j0, timeline, playerImpl.f0(timeline, windowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.e;
        // A state of 1 is kept. Otherwise the state becomes 2 when windowIndex falls inside a
        // non-empty timeline, and 4 if it does not.
        if (windowIndex != -1 && playbackState != 1) {
            if (!timeline.s() && windowIndex < timeline.f) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        v1_2 newPlaybackInfo = playbackInfo.e(playbackState);
        x0_2 internalPlayer = playerImpl.k;
        long startPositionUs = h0_2.M(-9223372036854775807L);
        i5.p0_2 shuffleOrder = playerImpl.M;
        ((c0_2.b_2) internalPlayer.h.j(17, new x0_2.a_2(sourceHolders, shuffleOrder, windowIndex, startPositionUs, null))).b();
        playerImpl.s0(newPlaybackInfo, 0, 1, false, !playerImpl.j0.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.j0.a.s(), 4, playerImpl.Y(newPlaybackInfo), -1);

        ((p0_2) player).c();

        ((e_2) player).e();
    }

    /**
     * player is null if onCreate returned early, so release is skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player!=null){
            ((p0_2) player).o0();
            ((p0_2) player).i0();
        }
    }


    /**
     * Back is ignored without calling super. Only the close button or a store tap ends the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }


}
