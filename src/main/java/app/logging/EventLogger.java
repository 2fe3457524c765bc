package app.logging;

import android.util.Log;

/**
 * The house ad's tracking log: each event is written to the log under its tag.
 */
public class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
