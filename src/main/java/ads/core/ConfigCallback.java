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
        // string() reads and closes the whole body. An HTTP error status hands the body on as the
        // error, so an error page is never taken for config data.
        String data = response.body().string();
        if (!response.isSuccessful()) {
            callback.logError(data);
            return;
        }
        callback.setProperty(data);
    }
}
