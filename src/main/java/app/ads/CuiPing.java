/*
 * Collects events in a list and writes each as a repeated field 1, in the order they were added; a
 * ping with no events encodes to zero bytes.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The ping CuiMonitor sends: field 1, the events (repeated). */
public final class CuiPing extends Message {
  private List<CuiEvent> events = new ArrayList<>();

  public static CuiPingBuilder newBuilder() {
    return new CuiPingBuilder(new CuiPing());
  }

  public int getEventCount() {
    return this.events.size();
  }

  public static void addEvent(CuiPing ping, CuiEvent event) {
    ping.events.add(event);
  }

  public static void clearEvents(CuiPing ping) {
    ping.events.clear();
  }

  @Override
  Message copy() {
    CuiPing copy = (CuiPing) super.copy();
    // clone copies only the list reference, so the list is copied here to keep a built ping
    // unchanged by later addEvent or clearEvents calls.
    copy.events = new ArrayList<>(this.events);
    return copy;
  }

  @Override
  void writeTo(ByteArrayOutputStream out) {
    for (CuiEvent event : this.events) {
      writeMessage(out, 1, event);
    }
  }
}
