/*
 * Wraps one CuiEventDetails as field 1; writeTo nests the details' own encoding as a
 * length-delimited field and writes nothing while no details are set.
 */
package app.ads;

import java.io.ByteArrayOutputStream;

/** One event of a CuiPing: field 1, its details. */
public final class CuiEvent extends Message {
  private CuiEventDetails details;

  public static MessageBuilder newBuilder() {
    return new MessageBuilder(new CuiEvent());
  }

  public static void setDetails(CuiEvent event, CuiEventDetails details) {
    event.details = details;
  }

  @Override
  void writeTo(ByteArrayOutputStream out) {
    writeMessage(out, 1, this.details);
  }
}
