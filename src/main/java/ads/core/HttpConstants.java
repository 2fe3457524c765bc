/*
 * Shared HTTP constants and the listener notified when a config request ends.
 */
package ads.core;

import okhttp3.MediaType;

public class HttpConstants {
	
	public static final int DEFAULT_CODE = 0;
	public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
	public interface PropertyListener {
		void setProperty(String data);
		/**
		 * Receives the failure message or the body of an error response.
		 */
		void logError(String message);
	}

}
