package ads.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfigCallback implements Callback {
    private final HttpConstants.PropertyListener callback;


    public ConfigCallback(HttpConstants.PropertyListener callback) {
        this.callback = callback;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        // Only network or I/O failures arrive here, never HTTP error responses.
        callback.logError("error---" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the whole body. Any HTTP status, including error statuses, is
        // passed on as text.
        String data = response.body().string();
        callback.setProperty(data);
    }
}
