/*
 * Loads key and value pairs from an XML resource once, in the constructor, into a map; getString
 * answers from that map, and a missing key reads as an empty string.
 */
package fontstyle;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import symbols.texting.cool.fonts.R;

/**
 * The app's remote-config values, answered from the defaults shipped in res/xml/remote_config_defaults.xml
 * (entries of key and value).
 */
public class RemoteConfig {

    public final Map<String, String> values = new HashMap<>();

    public RemoteConfig(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null;
            String key = null;
            // Walks the pull events in order. A start tag records its name, text under key sets
            // the pending key, and text under value stores it against that key. An end tag clears
            // the name, so whitespace between elements is never taken as a key or value. A value
            // seen before any key is skipped. Example: key a, then value 1, gives {a=1}.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    values.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            // Any parse or read failure makes the constructor throw, so no half-filled config is
            // returned.
            throw new IllegalStateException("remote config defaults unreadable", e);
        }
    }

    /** The value for key, or "" when there is none (as remote config answers). */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
