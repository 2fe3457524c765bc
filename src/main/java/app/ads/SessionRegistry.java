package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The process's ad sessions: all that were added, and those of them that are active.
 */
public final class SessionRegistry {
  public static SessionRegistry instance = new SessionRegistry();

  private final ArrayList<AdSession> allSessions = new ArrayList<>();
  private final ArrayList<AdSession> activeSessions = new ArrayList<>();

  public void add(AdSession session) {
    allSessions.add(session);
  }

  public void activate(AdSession session) {
    activeSessions.add(session);
  }

  public Collection<AdSession> getAllSessions() {
    return Collections.unmodifiableList(allSessions);
  }

  public Collection<AdSession> getActiveSessions() {
    return Collections.unmodifiableList(activeSessions);
  }
}
