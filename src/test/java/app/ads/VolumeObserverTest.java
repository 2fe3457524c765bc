/*
 * Checks that a settings change pushes the music stream's volume to active ad sessions only, and
 * only when the volume has changed. Sessions live in a fresh shared registry, one activated and
 * one only added. Each change notification is handled through the main looper, which is idled
 * before the recorded scripts are checked.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {
  @Test
  public void settingsChangePushesNewVolumeToActiveSessionsOnly() {
    Application app = RuntimeEnvironment.getApplication();
    SessionRegistry registry = new SessionRegistry();
    SessionRegistry.instance = registry;
    JsonLoadTaskTest.RecordingWebView activeView = new JsonLoadTaskTest.RecordingWebView();
    JsonLoadTaskTest.RecordingWebView idleView = new JsonLoadTaskTest.RecordingWebView();
    AdSession active = new AdSession("a", new SessionPublisher(activeView));
    registry.add(active);
    registry.activate(active);
    registry.add(new AdSession("b", new SessionPublisher(idleView)));

    VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app,
        new VideoDisplayDebugger(), new VolumeState());
    app.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
    // Stream 3 is AudioManager.STREAM_MUSIC. Integer division runs before the float division, so
    // with a maximum of 15 the volume set is 7 and the expected value is 7/15.
    audio.setStreamVolume(3, audio.getStreamMaxVolume(3) / 2, 0);
    float expected = (float) (audio.getStreamMaxVolume(3) / 2) / audio.getStreamMaxVolume(3);

    app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activeView.scripts.size());
    assertTrue(activeView.scripts.get(0).contains("setDeviceVolume(" + expected + ")"));
    assertTrue(idleView.scripts.isEmpty());

    // A second notification with the volume unchanged sends no further script.
    app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activeView.scripts.size());
  }
}
