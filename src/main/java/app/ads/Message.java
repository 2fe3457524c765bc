/*
 * Encodes messages in protobuf's wire format. Each subclass's writeTo calls the static writers for
 * its fields, and toByteArray collects the output. Nested messages are encoded on their own first
 * and then written with their length.
 */
package app.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A message written in protobuf's wire format. Fields at their default (0, false, null or empty)
 * are not written.
 */
public abstract class Message implements Cloneable {
  abstract void writeTo(ByteArrayOutputStream out);

  public final byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeTo(out);
    return out.toByteArray();
  }

  /**
   * The clone is shallow, so a subclass holding a mutable collection must replace it, as CuiPing
   * does.
   */
  Message copy() {
    try {
      return (Message) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  static void writeVarint(ByteArrayOutputStream out, long value) {
    // Writes 7 bits per byte, lowest first, with the high bit set while more bits follow; for
    // example, 300 becomes 0xAC, 0x02. The unsigned shift lets a negative value end after ten
    // bytes.
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  static void writeInt(ByteArrayOutputStream out, int field, long value) {
    if (value != 0) {
      writeVarint(out, field << 3);
      writeVarint(out, value);
    }
  }

  static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
    // Wire type 2 marks a length-delimited field: the tag, then the byte count, then the bytes.
    writeVarint(out, field << 3 | 2);
    writeVarint(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  static void writeString(ByteArrayOutputStream out, int field, String value) {
    if (value != null && !value.isEmpty()) {
      writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
    }
  }

  static void writeMessage(ByteArrayOutputStream out, int field, Message value) {
    if (value != null) {
      writeBytes(out, field, value.toByteArray());
    }
  }
}
