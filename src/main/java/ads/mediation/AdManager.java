package ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ads.core.ConfigData;
import ads.core.HttpConstants;
import ads.core.PropertyFetcher;
import ads.core.SocketListener;
import lite.polarad.lib.PolarFullScreenAd;

/**
 * Keeps the house ad's config and its listeners. The config is loaded over HTTP by LoadTask and
 * shown by showAd; every listener hears each event on the main thread.
 */
public class AdManager implements HttpConstants.PropertyListener {

    private static AdManager instance;

    public final List<SocketListener> items = new ArrayList<>();
    public Activity activity;
    public ConfigData configData;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Fetches the config for an app key; the answer arrives through setProperty or logError. */
    public class LoadTask {
        public void execute(String appKey) {
            try {
                PropertyFetcher.fetchProperty(AdManager.this, appKey);
            } catch (Exception e) {
                logError(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void setProperty(String data) {
        ConfigData parsed;
        try {
            parsed = new Gson().fromJson(data, ConfigData.class);
        } catch (RuntimeException e) {
            // A body that is not JSON is not a config.
            logError(data);
            return;
        }
        handler.post(() -> {
            if (parsed == null) {
                tellText(data);
                return;
            }
            configData = parsed;
            for (SocketListener listener : new ArrayList<>(items)) {
                listener.onMessage(data);
            }
        });
    }

    @Override
    public void logError(String message) {
        handler.post(() -> tellText(message));
    }

    private void tellText(String message) {
        Log.d("AdManagerLogs", "load failed: " + message);
        for (SocketListener listener : new ArrayList<>(items)) {
            listener.onText(message);
        }
    }

    /** Starts the full-screen ad when the kept config is active, else tells the listeners it failed. */
    public void showAd(Activity activity) {
        if (configData != null && configData.active == 1) {
            Intent intent = new Intent(activity, PolarFullScreenAd.class);
            intent.putExtra("config_data", configData);
            activity.startActivity(intent);
            for (SocketListener listener : new ArrayList<>(items)) {
                listener.onOpen();
            }
        } else {
            for (SocketListener listener : new ArrayList<>(items)) {
                listener.onConnected();
            }
        }
    }
}
