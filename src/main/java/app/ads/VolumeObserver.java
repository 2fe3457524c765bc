/*
 * Content observer that tracks the music stream volume as a fraction from 0 to 1. onChange()
 * recomputes the fraction and, only when it differs from the last value, stores it in the shared
 * VolumeState and pushes it to every active ad session.
 */
package app.ads;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {
  public final AudioManager audioManager;
  public float volumeLevel;
  public final VolumeState volumeSink;
  public final Context context;

  public VolumeObserver(
          Handler handler, Context context, VideoDisplayDebugger videoDisplayDebugger, VolumeState volumeSink) {
    super(handler);
    this.context = context;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.volumeSink = volumeSink;
  }

  public final float getVolume() {
    // For example, the music stream at 7 of 15 gives about 0.467. A non-positive maximum returns 0
    // instead of dividing by zero.
    int currentStreamVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    if (streamMaxVolume <= 0 || currentStreamVolume <= 0) {
        return 0.0f;
    } else {
        float fraction = (float) currentStreamVolume / (float) streamMaxVolume;
        // Clamped so a current value reported above the maximum still yields at most 1.
        if (fraction > 1.0f) {
            return 1.0f;
        } else {
            return fraction;
        }
    }
  }

  public final void notifyVolumeChanged() {
      float volume = this.volumeLevel;
      VolumeState state = this.volumeSink;
      state.volume = volume;
      // The registry is taken lazily from the SessionRegistry singleton on the first notification
      // and reused afterwards.
      if (state.registry == null) {
          state.registry = SessionRegistry.instance;
      }
      for (AdSession session : state.registry.getActiveSessions()) {
          session.publisher.setVolume(volume);
      }
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    final float volume = this.getVolume();
    // volumeLevel starts at 0, so a first reading of 0 notifies nothing; repeated equal readings
    // are also ignored.
    if (volume != volumeLevel) {
      volumeLevel = volume;
      this.notifyVolumeChanged();
    }
  }
}
