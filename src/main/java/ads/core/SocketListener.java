/*
 * Callbacks for a socket connection's lifecycle, its status codes and incoming text messages.
 */
package ads.core;

public interface SocketListener {

    public void onStatus(int code);
    public void onText(String message);

    void onClosing(String error , int code);
public void onClosed();
public void onOpen();
public void onMessage(String message);

    void onConnected();
}
