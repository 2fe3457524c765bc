// Stand-in for the ad SDK's obfuscated tracking log: the app's own app.logging.EventLogger, j() gives it, l(tag, message) logs.
package i5;

import app.logging.EventLogger;

public class h_2 extends EventLogger {

    private static final h_2 INSTANCE = new h_2();

    public static h_2 j() {
        return INSTANCE;
    }

    public void l( String tag, String message ) {
        log( tag, message );
    }
}
