package app.ads;

/**
 * An ad measurement session: its id and the publisher that talks to its web view.
 */
public final class AdSession {
  public final String id;
  public final SessionPublisher publisher;

  public AdSession(String id, SessionPublisher publisher) {
    this.id = id;
    this.publisher = publisher;
  }
}
