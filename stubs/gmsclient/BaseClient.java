// Stand-in for the services library's base client: the callbacks that a client reports its
// connection to.
package gmsclient;

import android.os.Bundle;

public abstract class BaseClient {
  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
  }
}
