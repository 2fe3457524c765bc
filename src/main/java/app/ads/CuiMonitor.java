/*
 * Collects client-side events into one pending CuiPing and uploads it on a fixed schedule.
 * recordEvent() calls start() on first use, which, for sampled processes only, reads the app id
 * and version code and schedules this runnable at an interval taken from a flag; each run() sends
 * the ping when it holds any events. The builder and started flag are guarded by this object's
 * lock, while the sampling decision is static and guarded by the class lock. A successful send, or
 * a failure with reason 3, clears the queued events; any other failure is reported and the events
 * stay for the next run.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzchu;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pkginfo.PackageInfoReader;
import splash.SplashListener;

public final class CuiMonitor implements Runnable {
  /**
   * Accumulates events between sends; the events are cleared after a send or a reason 3 failure.
   */
  public final CuiPingBuilder protoBuilder = CuiPing.newBuilder();
  /**
   * Set on the first start() call even when the process is not sampled, so app info is read and
   * scheduling attempted at most once.
   */
  public boolean started = false;
  public final Context context;
  public final KeyHasher hashedKeyMapper;
  /**
   * Null until isSampled() first runs; after that the same answer holds for the rest of the
   * process.
   */
  public static Boolean sampleDecision;
  public final zzchu versionInfo;
  public String appId;
  public int appVersionCode;
  public final SplashListener statusListener;

  public CuiMonitor(Context context, zzchu versionInfo, KeyHasher hashedKeyMapper,
      SplashListener maybeInitialized,
      SplashListener statusListener) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.hashedKeyMapper = hashedKeyMapper;
    this.statusListener = statusListener;
  }

  // Decided once per process from the configured sample rate.
  public static synchronized boolean isSampled() {
      if (sampleDecision == null) {
          if (!(Boolean) CuiFlags.enabled.getValue()) {
              // A disabled flag fixes the decision to false, even if the flag is enabled later.
              sampleDecision = false;
          } else {
              double sampleRate = (Double) CuiFlags.sampleRate.getValue();
              // Example: with a rate of 0.05, Math.random() in [0, 1) falls below it about one
              // time in twenty, so about 5% of processes are sampled.
              sampleDecision = Math.random() < sampleRate;
          }
      }
    return sampleDecision;
  }

  public final synchronized void recordEvent(CuiEventInfo eventInfo) {
    // Starting comes before the sampling and null checks, so the monitor starts even when this
    // event is then dropped.
    if (!this.started) {
        this.start();
    }
    if (!isSampled()) {
      return;
    } else if (eventInfo == null) {
      return;
    } else if (((CuiPing) this.protoBuilder.instance).getEventCount()
        >= ((Integer) zzba.zzc().get(AdFlags.cuiMaxEvents)).intValue()) {
      return;
    }
    CuiPingBuilder builder = this.protoBuilder;
    MessageBuilder eventBuilder = CuiEvent.newBuilder();
    MessageBuilder detailsBuilder = CuiEventDetails.newBuilder();
    int eventCode = eventInfo.eventCode;
    // Every setter below is preceded by ensureMutable() on the builder whose instance it writes;
    // keep that pairing when adding fields.
    detailsBuilder.ensureMutable();
    CuiEventDetails.setEventCode((CuiEventDetails) detailsBuilder.instance, eventCode);
    boolean enabled = eventInfo.enabled;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setEnabled((CuiEventDetails) detailsBuilder.instance, enabled);
    long timestamp = eventInfo.timestampMillis;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setTimestamp((CuiEventDetails) detailsBuilder.instance, timestamp);
    detailsBuilder.ensureMutable();
    CuiEventDetails.setClientPlatform((CuiEventDetails) detailsBuilder.instance);
    String sdkVersion = this.versionInfo.zza;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setVersionString((CuiEventDetails) detailsBuilder.instance, sdkVersion);
    String currentAppId = this.appId;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setAppId((CuiEventDetails) detailsBuilder.instance, currentAppId);
    String osRelease = Build.VERSION.RELEASE;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setOsVersion((CuiEventDetails) detailsBuilder.instance, osRelease);
    int apiLevel = Build.VERSION.SDK_INT;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setApiLevel((CuiEventDetails) detailsBuilder.instance, apiLevel);
    int category = eventInfo.category;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setCategory((CuiEventDetails) detailsBuilder.instance, category);
    int errorCode = eventInfo.errorCode;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setErrorCode((CuiEventDetails) detailsBuilder.instance, errorCode);
    long versionCode = this.appVersionCode;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setAppVersionCode((CuiEventDetails) detailsBuilder.instance, versionCode);
    int networkType = eventInfo.networkType;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setNetworkType((CuiEventDetails) detailsBuilder.instance, networkType);
    String requestId = eventInfo.requestId;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setRequestId((CuiEventDetails) detailsBuilder.instance, requestId);
    String sessionId = eventInfo.sessionId;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setSessionId((CuiEventDetails) detailsBuilder.instance, sessionId);
    String adUnitId = eventInfo.adUnitId;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setAdUnitId((CuiEventDetails) detailsBuilder.instance, adUnitId);
    // The ad unit id is stored both as given and after passing through the key hasher.
    String hashedAdUnitId = this.hashedKeyMapper.hash(eventInfo.adUnitId);
    detailsBuilder.ensureMutable();
    CuiEventDetails.setHashedAdUnitId((CuiEventDetails) detailsBuilder.instance, hashedAdUnitId);
    String label = eventInfo.label;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setLabel((CuiEventDetails) detailsBuilder.instance, label);
    String extra = eventInfo.extra;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setExtra((CuiEventDetails) detailsBuilder.instance, extra);
    String detail = eventInfo.detail;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setDetail((CuiEventDetails) detailsBuilder.instance, detail);
    String message = eventInfo.message;
    detailsBuilder.ensureMutable();
    CuiEventDetails.setMessage((CuiEventDetails) detailsBuilder.instance, message);
    eventBuilder.ensureMutable();
    // The finished details are nested in an event, which is then appended to the shared ping.
    CuiEvent.setDetails((CuiEvent) eventBuilder.instance, (CuiEventDetails) detailsBuilder.build());
    builder.ensureMutable();
    CuiPing.addEvent((CuiPing) builder.instance, (CuiEvent) eventBuilder.build());
  }

  public final synchronized void start() {
    if (this.started) {
        return;
    } else {
        // started is set before the sampling check, so an unsampled monitor never reads app info
        // or schedules itself.
        this.started = true;
    }
    if (!isSampled()) {
        return;
    }
    zzt.zzp();
    this.appId = zzs.zzo(this.context);
    this.appVersionCode = PackageInfoReader.instance.getVersionCode(this.context);
    // The flag value serves as both the first delay and the period; for example 60000 gives a
    // first run after one minute and one run each minute after.
    long interval = ((Integer) zzba.zzc().get(AdFlags.cuiPingIntervalMillis)).intValue();
    ((ScheduledThreadPoolExecutor) AdExecutors.scheduled).scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
  }

  public final synchronized void sendPing() {
    try {
      String url = (String) zzba.zzc().get(AdFlags.cuiPingUrl);
      // The whole pending ping, every event recorded since the last clear, is serialized as the
      // protobuf request body.
      byte[] body = ((CuiPing) this.protoBuilder.build()).toByteArray();
      HttpRequest request = new HttpRequest(url, 60000, new HashMap<>(), body, "application/x-protobuf", false);
      Context context = this.context;
      String sdkVersion = this.versionInfo.zza;
      SplashListener splashListener = this.statusListener;
      Binder.getCallingUid();
      HttpClient client = new HttpClient(context, sdkVersion, splashListener);
      client.execute(request);
      CuiPingBuilder builder = this.protoBuilder;
      builder.ensureMutable();
      // Events are cleared only after execute() returns, so an exception thrown by the send skips
      // this clear.
      CuiPing.clearEvents((CuiPing) builder.instance);
    } catch (Exception e) {
      // A failure with reason 3 also drops the queued events.
      if ((e instanceof RequestException) && ((RequestException) e).reason == 3) {
          CuiPingBuilder builder = this.protoBuilder;
          builder.ensureMutable();
          CuiPing.clearEvents((CuiPing) builder.instance);
          return;
      }
      // Any other failure is reported under this tag and the events stay queued for the next
      // scheduled run.
      zzt.zzo().reportException(e, "CuiMonitor.sendCuiPing");
    }
  }

  @Override
  public final synchronized void run() {
    if (!isSampled()) {
      return;
    }
    // An empty ping is never sent.
    if (((CuiPing) this.protoBuilder.instance).getEventCount() == 0) {
      return;
    } else {
        this.sendPing();
    }
  }
}
