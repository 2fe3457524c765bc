package ads.core;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public class PropertyFetcher {
    public static void fetchProperty(HttpConstants.PropertyListener listener, String APP_KEY) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {

        // The app key is appended to the query string as given, without encoding.
        // The system property polar.config.url replaces the service address (tests point it at 127.0.0.1).
        String API_ENDPOINT = System.getProperty("polar.config.url", "https://api.config-service.example/api/") + "/property?app_key=" + APP_KEY;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(API_ENDPOINT).get().build();
        // The call runs asynchronously, so the listener is invoked later on an OkHttp worker
        // thread, not on the caller's thread.
        new RealCall(okHttpClient, request, false).enqueue(new ConfigCallback(listener));


    }
}
