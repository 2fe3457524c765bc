/*
 * Drives the event monitor end to end against a loopback HTTP server that records each posted body
 * and its Content-Type and replies with the status held in a field. Setup points the monitor at
 * that server through system properties, turns sampling fully on and caps pending events at 3. It
 * also clears the static sample decision and the shared error reports, so each test starts fresh.
 * Teardown stops the server, empties the shared scheduled executor's queue and clears the
 * properties. Request bodies are checked by a small protobuf wire-format reader rather than by
 * generated classes.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzchu;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import splash.SplashListener;

@RunWith(RobolectricTestRunner.class)
public class CuiMonitorTest {
  /**
   * Synchronized because the server's handler thread appends to these lists while the test thread
   * reads them.
   */
  private final List<byte[]> bodies = Collections.synchronizedList(new ArrayList<>());
  private final List<String> types = Collections.synchronizedList(new ArrayList<>());
  /**
   * Volatile so a status set by the test thread is seen by the server thread when it answers the
   * next ping.
   */
  private volatile int status = 200;
  private HttpServer server;
  private CuiMonitor monitor;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the OS choose a free port, which is read back into the ping URL below.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/ping", exchange -> {
      bodies.add(exchange.getRequestBody().readAllBytes());
      types.add(exchange.getRequestHeaders().getFirst("Content-Type"));
      // A length of -1 sends the status with no response body.
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    System.setProperty("cui.enabled", "true");
    System.setProperty("cui.sampleRate", "1");
    System.setProperty("cui.maxEvents", "3");
    // With an hour-long interval, a scheduled ping stays in the queue and never runs during a
    // test, so only explicit run calls post anything.
    System.setProperty("cui.pingIntervalMillis", "3600000");
    System.setProperty("cui.pingUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/ping");
    // The sample decision is static, so it is reset here; this lets a sampleRate set inside a test
    // take effect.
    CuiMonitor.sampleDecision = null;
    zzt.zzo().reports.clear();
    SplashListener listener = new SplashListener(null);
    monitor = new CuiMonitor(RuntimeEnvironment.getApplication(), new zzchu("23.1.0"), new KeyHasher(), listener, listener);
  }

  @After
  public void tearDown() {
    server.stop(0);
    ((ScheduledThreadPoolExecutor) AdExecutors.scheduled).getQueue().clear();
    for (String name : new String[] {"enabled", "sampleRate", "maxEvents", "pingIntervalMillis", "pingUrl"}) {
      System.clearProperty("cui." + name);
    }
  }

  private static CuiEventInfo event(int code) {
    CuiEventInfo info = new CuiEventInfo();
    info.eventCode = code;
    info.enabled = true;
    info.timestampMillis = 1700000000123L;
    info.errorCode = -1;
    info.adUnitId = "unit-" + code;
    info.message = "loaded";
    return info;
  }

  private int pending() {
    // Number of events still held in the monitor's builder and not yet sent.
    return ((CuiPing) monitor.protoBuilder.instance).getEventCount();
  }

  @Test
  public void runSendsRecordedEventsAsOnePingThenClears() {
    monitor.recordEvent(event(7));
    monitor.recordEvent(event(8));
    monitor.run();
    assertEquals(1, bodies.size());
    assertEquals("application/x-protobuf", types.get(0));
    // Field 1 of the ping holds the repeated events. events.get(1) is the second event, code 8,
    // and its own field 1 holds the nested details message.
    List<Object> events = decode(bodies.get(0)).get(1);
    assertEquals(2, events.size());
    Map<Integer, List<Object>> details = decode((byte[]) decode((byte[]) events.get(1)).get(1).get(0));
    // Field 1 echoes the event code and field 3 the timestamp. Field 5 is the version passed to
    // the constructor, 6 the app package, 7 and 8 the OS release and SDK level, and 10 the error
    // code. Fields 15 and 16 are the ad unit id and its KeyHasher hash, and field 20 is the
    // message.
    assertEquals(8L, first(details, 1));
    assertEquals(1L, first(details, 2));
    assertEquals(1700000000123L, first(details, 3));
    assertEquals(1L, first(details, 4));
    assertEquals("23.1.0", text(details, 5));
    assertEquals("symbols.texting.cool.fonts", text(details, 6));
    assertEquals(Build.VERSION.RELEASE, text(details, 7));
    assertEquals((long) Build.VERSION.SDK_INT, first(details, 8));
    assertEquals(-1L, first(details, 10));
    assertEquals("unit-8", text(details, 15));
    assertEquals(new KeyHasher().hash("unit-8"), text(details, 16));
    assertEquals("loaded", text(details, 20));
    // A sent ping empties the builder, so the next run, with nothing recorded, posts nothing.
    assertEquals(0, pending());
    monitor.run();
    assertEquals(1, bodies.size());
  }

  @Test
  public void eventsPastTheCapAreDropped() {
    // Five events against a cap of 3: the last two are dropped, not queued.
    for (int i = 0; i < 5; i++) {
      monitor.recordEvent(event(i));
    }
    assertEquals(3, pending());
  }

  @Test
  public void reasonThreeClearsAndOtherFailuresKeepAndReport() {
    // A 404 discards the event without filing a report. A 503 keeps the event pending and files
    // one report whose text starts with the sending method's name.
    status = 404;
    monitor.recordEvent(event(1));
    monitor.run();
    assertEquals(0, pending());
    assertTrue(zzt.zzo().reports.isEmpty());
    status = 503;
    monitor.recordEvent(event(2));
    monitor.run();
    assertEquals(1, pending());
    assertEquals(1, zzt.zzo().reports.size());
    assertTrue(zzt.zzo().reports.get(0).startsWith("CuiMonitor.sendCuiPing"));
  }

  @Test
  public void unsampledProcessSendsNothing() {
    // A rate of 0 set after setup still applies: the event is discarded, nothing is posted and
    // nothing is scheduled.
    System.setProperty("cui.sampleRate", "0");
    monitor.recordEvent(event(1));
    monitor.run();
    assertEquals(0, pending());
    assertTrue(bodies.isEmpty());
    assertEquals(0, ((ScheduledThreadPoolExecutor) AdExecutors.scheduled).getQueue().size());
  }

  @Test
  public void startSchedulesOnce() {
    monitor.recordEvent(event(1));
    monitor.recordEvent(event(2));
    // Two recorded events and one start leave exactly one task in the shared executor's queue.
    monitor.start();
    assertEquals(1, ((ScheduledThreadPoolExecutor) AdExecutors.scheduled).getQueue().size());
  }

  private static Object first(Map<Integer, List<Object>> message, int field) {
    return message.get(field).get(0);
  }

  private static String text(Map<Integer, List<Object>> message, int field) {
    return new String((byte[]) first(message, field), java.nio.charset.StandardCharsets.UTF_8);
  }

  // Reads protobuf's wire format: varints as Long, length-delimited fields as byte[].
  private static Map<Integer, List<Object>> decode(byte[] bytes) {
    Map<Integer, List<Object>> fields = new HashMap<>();
    int[] pos = {0};
    while (pos[0] < bytes.length) {
      long tag = varint(bytes, pos);
      Object value;
      // Wire type 0 is read as a varint. Any other wire type is read as a length prefix followed
      // by that many bytes.
      if ((tag & 7) == 0) {
        value = varint(bytes, pos);
      } else {
        int length = (int) varint(bytes, pos);
        value = Arrays.copyOfRange(bytes, pos[0], pos[0] + length);
        pos[0] += length;
      }
      // The tag's low 3 bits are the wire type and the remaining bits are the field number.
      // Repeated fields collect, in order, in one list.
      fields.computeIfAbsent((int) (tag >>> 3), k -> new ArrayList<>()).add(value);
    }
    return fields;
  }

  /**
   * Reads a base-128 varint at pos and moves pos past it. Each byte adds its low 7 bits at the
   * next 7-bit offset, and a byte with the high bit clear (non-negative as a signed byte) ends the
   * value. For example, 0x96 0x01 gives 0x16 + (1 << 7) = 150. Ten bytes ending in 0x01 at shift
   * 63 give -1, which is how field 10 decodes to -1L.
   */
  private static long varint(byte[] bytes, int[] pos) {
    long value = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = bytes[pos[0]++];
      value |= (long) (b & 0x7F) << shift;
      if (b >= 0) {
        return value;
      }
    }
  }
}
